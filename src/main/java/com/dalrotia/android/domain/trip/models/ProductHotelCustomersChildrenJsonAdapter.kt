/*
 * Reads and writes ProductHotelCustomersChildren as a JSON object with the keys "number", "age"
 * and "ageCode". fromJson collects each known key into a local and records which keys appeared in
 * a bit mask. It then builds the object through Kotlin's default-argument constructor, which is
 * looked up by reflection and cached. toJson writes the three keys back in a fixed order, whatever
 * order they were read in.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductHotelCustomersChildrenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductHotelCustomersChildren>() {
  /**
   * The option index picks the branch in fromJson: 0 is number, 1 is age and 2 is ageCode, while
   * any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "age", "ageCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ageCode")

  @Volatile
  private var constructorRef: Constructor<ProductHotelCustomersChildren>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ProductHotelCustomersChildren").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductHotelCustomersChildren {
    var number: Int? = null
    var age: Int? = null
    var ageCode: String? = null
    // All bits set means every parameter takes its default, and each key found clears its own bit.
    // For input holding only "age", mask0 ends as 0xfffffffd, so number and ageCode keep their
    // defaults. An explicit JSON null still clears the bit and passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          age = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          ageCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup is cached, so reflection runs only until a constructor is stored; concurrent
    // first calls may each look it up.
    val localConstructor = constructorRef ?:
        ProductHotelCustomersChildren::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter that the default-argument constructor requires.
    return localConstructor.newInstance(
      number,
      age,
      ageCode,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ProductHotelCustomersChildren?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableIntAdapter.toJson(writer, value.number)
    writer.name("age")
    nullableIntAdapter.toJson(writer, value.age)
    writer.name("ageCode")
    nullableStringAdapter.toJson(writer, value.ageCode)
    writer.endObject()
  }
}
