/*
 * Converts the Issue error object between JSON and Kotlin, reading the names status, code, title,
 * detail and source and writing them back in that order. Reading records which names appeared in a
 * bit mask and builds the object through Kotlin's default-argument constructor. Absent names take
 * the class's declared defaults, while names present with null pass null. The nested source object
 * goes to Moshi's adapter for Source, and the constructor found by reflection is cached after the
 * first read.
 */
package com.dalrotia.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiResult_Error_IssueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiResult.Error.Issue>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for status
   * through 4 for source, or -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "title",
      "detail", "source")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableSourceAdapter: JsonAdapter<ApiResult.Error.Source?> =
      moshi.adapter(ApiResult.Error.Source::class.java, emptySet(), "source")

  /**
   * Filled on the first fromJson call and marked Volatile so other threads see it. If two threads
   * race, each stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiResult.Error.Issue>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiResult.Error.Issue").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ApiResult.Error.Issue {
    // All bits start set, and each name read clears its own bit. For example, reading only status
    // and title leaves -1 and ~1 and ~4 = 0xFFFFFFFA, so code, detail and source fall back to
    // their defaults.
    var mask0 = -1
    var status: Int? = null
    var code: Int? = null
    var title: String? = null
    var detail: String? = null
    var source: ApiResult.Error.Source? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          source = nullableSourceAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ApiResult.Error.Issue> = this.constructorRef ?:
        ApiResult.Error.Issue::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        java.lang.Integer::class.java, java.lang.String::class.java, java.lang.String::class.java,
        ApiResult.Error.Source::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the DefaultConstructorMarker parameter that this constructor
    // signature requires.
    return localConstructor.newInstance(
      status,
      code,
      title,
      detail,
      source,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiResult.Error.Issue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value.code)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value.detail)
    writer.name("source")
    nullableSourceAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
