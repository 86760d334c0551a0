/*
 * Holds an automated process's optional code, queue and text, each mapped to the JSON key of the
 * same name.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AutomatedProcessCommon (
  @Json(name = "code")
  var code: AutomatedProcessCode? = null,
  @Json(name = "queue")
  var queue: Queue? = null,
  @Json(name = "text")
  var text: String? = null)
