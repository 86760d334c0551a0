/*
 * Converts ProductTrainCollectionReference to and from a JSON object with one "number" member.
 * fromJson reads the object and records in a bit mask whether "number" appeared. It then builds
 * the instance through the class's synthetic defaults constructor, which it looks up by reflection
 * once and caches. toJson always writes "number" and passes the string to a nullable String
 * adapter obtained from Moshi.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductTrainCollectionReferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductTrainCollectionReference>() {
  /**
   * selectName returns 0 for "number" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  @Volatile
  private var constructorRef: Constructor<ProductTrainCollectionReference>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProductTrainCollectionReference").append(')') }

  override fun fromJson(reader: JsonReader): ProductTrainCollectionReference {
    var number: String? = null
    // When all bits are set, every parameter takes its declared default. Bit 0 is cleared whenever
    // "number" is read, even if its value is JSON null, so an explicit null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    var localConstructor: Constructor<ProductTrainCollectionReference>? = constructorRef
    if (localConstructor == null) {
      localConstructor = ProductTrainCollectionReference::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The arguments are the value, the mask and a null marker, matching the (String, int,
    // DefaultConstructorMarker) signature looked up above.
    return localConstructor.newInstance(
        number,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductTrainCollectionReference?) {
    // A null value is rejected here; wrapping the adapter with nullSafe() is how JSON null gets
    // written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.endObject()
  }
}
