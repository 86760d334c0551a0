/*
 * Converts the Source object of an error between JSON and Kotlin through its three nullable string
 * names pointer, parameter and example, all read and written with one shared String adapter. As
 * with Issue, reading tracks which names are present in a bit mask and passes it to Kotlin's
 * default-argument constructor, which is looked up by reflection once and cached.
 */
package com.dalrotia.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiResult_Error_SourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResult.Error.Source>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pointer", "parameter", "example")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pointer")

  @Volatile
  private var constructorRef: Constructor<ApiResult.Error.Source>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiResult.Error.Source").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ApiResult.Error.Source {
    // Bit 0 is pointer, bit 1 parameter and bit 2 example. A name that appears twice just
    // overwrites its value and clears the same bit again. With only example present the mask ends
    // as 0xFFFFFFFB, so pointer and parameter keep their defaults.
    var mask0 = -1
    var pointer: String? = null
    var parameter: String? = null
    var example: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pointer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          parameter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          example = nullableStringAdapter.fromJson(reader)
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
    val localConstructor: Constructor<ApiResult.Error.Source> = this.constructorRef ?:
        ApiResult.Error.Source::class.java.getDeclaredConstructor(java.lang.String::class.java,
        java.lang.String::class.java, java.lang.String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which parameters to replace with defaults. The final null fills
    // the DefaultConstructorMarker slot.
    return localConstructor.newInstance(
      pointer,
      parameter,
      example,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResult.Error.Source?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pointer")
    nullableStringAdapter.toJson(writer, value.pointer)
    writer.name("parameter")
    nullableStringAdapter.toJson(writer, value.parameter)
    writer.name("example")
    nullableStringAdapter.toJson(writer, value.example)
    writer.endObject()
  }
}
