/*
 * Reads and writes ProductHotelCustomers as a JSON object with an "adults" count and a "children"
 * array. fromJson reads adults as a nullable Int and children through Moshi's list adapter for
 * ProductHotelCustomersChildren, and it marks each key seen in a bit mask. Both values and the
 * mask go to the default-argument constructor, which is found once by reflection and cached.
 * toJson always emits both keys, adults first.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductHotelCustomersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductHotelCustomers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adults", "children")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "adults")

  /**
   * The adapter is requested for List<ProductHotelCustomersChildren>, so each array element is
   * decoded by the adapter that Moshi supplies for that element type.
   */
  private val nullableListOfProductHotelCustomersChildrenAdapter:
      JsonAdapter<List<ProductHotelCustomersChildren>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductHotelCustomersChildren::class.java), emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<ProductHotelCustomers>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductHotelCustomers").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductHotelCustomers {
    var adults: Int? = null
    var children: List<ProductHotelCustomersChildren>? = null
    // Bit 0 stands for adults and bit 1 for children, and a missing key leaves its bit set so that
    // the constructor uses the declared default. With only "children" present, mask0 ends as
    // 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values, and a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          adults = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          children = nullableListOfProductHotelCustomersChildrenAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The list parameter is matched as java.util.List, which is how a Kotlin List parameter
    // appears to reflection, and the primitive Int after it receives the mask.
    val localConstructor = constructorRef ?:
        ProductHotelCustomers::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      adults,
      children,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ProductHotelCustomers?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adults")
    nullableIntAdapter.toJson(writer, value.adults)
    writer.name("children")
    nullableListOfProductHotelCustomersChildrenAdapter.toJson(writer, value.children)
    writer.endObject()
  }
}
