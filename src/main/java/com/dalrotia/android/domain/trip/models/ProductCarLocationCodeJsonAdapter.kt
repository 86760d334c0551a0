/*
 * Converts ProductCarLocationCode to and from a JSON object with "code" and "type" keys. fromJson
 * matches each key against options and decodes its value with a string adapter. It records which
 * optional fields appeared in a bit mask, then builds the object through a reflected constructor
 * that is looked up once and kept in constructorRef. toJson writes both keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCarLocationCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCarLocationCode>() {
  /**
   * The order matters, because selectName returns an index into this list: 0 is "code" and 1 is
   * "type".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ProductCarLocationCode>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductCarLocationCode").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductCarLocationCode {
    var code: String? = null
    var type: String? = null
    // Every bit starts set, and a set bit tells the constructor to use that parameter's declared
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped. A repeated key keeps its last value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for the required "code" fails here. An absent key fails later,
          // at construction.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          // For example, -1 and 0xfffffffd gives -3, which clears bit 1. The read type is then
          // used even when it is null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // If two threads race here, both find the same constructor, so the second write does no harm.
    val localConstructor: Constructor<ProductCarLocationCode> = constructorRef ?:
        ProductCarLocationCode::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      code ?: throw Util.missingProperty("code", "code", reader),
      type,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCarLocationCode?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
