/*
 * Converts the generic Success wrapper between JSON and Kotlin, choosing the adapter for its data
 * payload from the first type argument supplied at construction. meta goes through the Meta
 * adapter and dictionaries through a Map<String, Any> adapter, and both may be null. data is
 * required: reading fails when it is absent or null.
 */
package com.dalrotia.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

public class ApiResult_SuccessJsonAdapter<T : Any>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ApiResult.Success<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "data", "dictionaries")

  private val nullableMetaAdapter: JsonAdapter<ApiResult.Success.Meta?> =
      moshi.adapter(ApiResult.Success.Meta::class.java, emptySet(), "meta")

  /**
   * types[0] is the concrete type for T, so this adapter must be built with at least one type
   * argument or the array access throws.
   */
  private val tNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  /**
   * Values decode through Moshi's standard Object handling, so nested objects become maps, arrays
   * become lists and numbers become Double.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "dictionaries")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiResult.Success").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiResult.Success<T> {
    var meta: ApiResult.Success.Meta? = null
    var data_: T? = null
    var dictionaries: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = nullableMetaAdapter.fromJson(reader)
        // An explicit null for data throws JsonDataException here, while a missing data name only
        // fails after the loop, at the constructor call.
        1 -> data_ = tNullableAnyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        2 -> dictionaries = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiResult.Success<T>(
        meta = meta,
        data = data_ ?: throw Util.missingProperty("data", "data", reader),
        dictionaries = dictionaries
        )
  }

  override fun toJson(writer: JsonWriter, value: ApiResult.Success<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value.meta)
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value.data)
    writer.name("dictionaries")
    nullableMapOfStringAnyAdapter.toJson(writer, value.dictionaries)
    writer.endObject()
  }
}
