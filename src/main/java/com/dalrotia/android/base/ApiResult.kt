/*
 * Models an API response body as a sealed class, either a success carrying a typed payload or an
 * error carrying a list of issues, so a caller can branch on the subclass. Every field except
 * Success.data defaults to null.
 */
package com.dalrotia.android.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class ApiResult {

  /**
   * data has no default and is non-null, so a success body without a "data" key fails to parse.
   */
  @JsonClass(generateAdapter = true)
  data class Success<T : Any>(
      @Json(name = "meta") val meta: Meta? = null,
      @Json(name = "data") val data: T,
      @Json(name = "dictionaries") val dictionaries: Map<String, Any>? = null
  ) : ApiResult() {

    @JsonClass(generateAdapter = true)
    data class Meta(
        @Json(name = "count") val count: Int? = null,
        @Json(name = "links") val links: Map<String, String>? = null
    )
  }

  /**
   * issues is filled from the JSON key "errors", not "issues".
   */
  data class Error(
      @Json(name = "errors") val issues: List<Issue>? = null
  ) : ApiResult() {

    @JsonClass(generateAdapter = true)
    data class Issue(
        @Json(name = "status") val status: Int? = null,
        @Json(name = "code") val code: Int? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "detail") val detail: String? = null,
        @Json(name = "source") val source: Source? = null
    )

    @JsonClass(generateAdapter = true)
    data class Source(
        @Json(name = "pointer") val pointer: String? = null,
        @Json(name = "parameter") val parameter: String? = null,
        @Json(name = "example") val example: String? = null
    )
  }
}
