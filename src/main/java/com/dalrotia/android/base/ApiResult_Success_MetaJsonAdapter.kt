/*
 * Converts the Success Meta object, holding an optional count and an optional map of link strings,
 * between JSON and Kotlin. Neither name is required, so an empty object reads as count and links
 * both null.
 */
package com.dalrotia.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ApiResult_Success_MetaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResult.Success.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "links")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "links")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiResult.Success.Meta").append(')')
    }

  /**
   * The constructor is called directly, without a mask, so absent names become null rather than
   * any declared default. A repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ApiResult.Success.Meta {
    var count: Int? = null
    var links: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> links = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiResult.Success.Meta(
        count = count,
        links = links
        )
  }

  /**
   * Both names are always written. Whether null values reach the output depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ApiResult.Success.Meta?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("links")
    nullableMapOfStringStringAdapter.toJson(writer, value.links)
    writer.endObject()
  }
}
