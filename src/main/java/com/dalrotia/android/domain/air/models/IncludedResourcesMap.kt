/*
 * Holds three optional groups of included resources; each is a JSON object kept as a string-keyed
 * map of untyped values, and is null when absent.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncludedResourcesMap(
  @Json(name = "creditCardFees")
  var creditCardFees: Map<String, Any?>? = null,
  @Json(name = "bags")
  var bags: Map<String, Any?>? = null,
  @Json(name = "other-services")
  var otherServices: Map<String, Any?>? = null,
)
