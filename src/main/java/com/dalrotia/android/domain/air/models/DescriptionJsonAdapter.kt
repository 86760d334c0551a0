/*
 * Applies the same pattern to Description with two keys. fromJson reads descriptionType and text,
 * marks seen keys in a bit mask, and builds the object through a cached reflective
 * default-argument constructor. toJson writes both keys in order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DescriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Description>() {
  private val options: JsonReader.Options = JsonReader.Options.of("descriptionType", "text")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "descriptionType")

  @Volatile
  private var constructorRef: Constructor<Description>? = null

  /**
   * 33 is the length of "GeneratedJsonAdapter(Description)": 21 + 11 + 1.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Description").append(')')
  }

  override fun fromJson(reader: JsonReader): Description {
    var descriptionType: String? = null
    var text: String? = null
    // Starts with all bits set; descriptionType clears bit 0 and text clears bit 1. An object
    // holding only text ends at 0xfffffffd, so descriptionType keeps its null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // @Json(name = "descriptionType")
          descriptionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // @Json(name = "text")
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Looked up on the first parse and kept in constructorRef; its parameters are both strings,
    // the mask and the marker, passed as null.
    val localConstructor: Constructor<Description> = this.constructorRef ?:
        Description::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        descriptionType,
        text,
        mask0,
        null
    )
  }

  /**
   * A null Description throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Description?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("descriptionType")
    nullableStringAdapter.toJson(writer, value.descriptionType)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
