/*
 * Plain JSON model whose five nullable properties all default to null; @JsonClass asks Moshi
 * codegen to generate its adapter.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Defaults (

  @Json(name = "departureDate") var departureDate: String? = null,
  @Json(name = "oneWay") var oneWay: Boolean? = null,
  @Json(name = "duration") var duration: String? = null,
  @Json(name = "nonStop") var nonStop: Boolean? = null,
  @Json(name = "viewBy") var viewBy: ViewByEnum? = null
  
) {

  
  /**
   * No adapter is generated for this enum, and each constant's value string equals its JSON name.
   */
  @JsonClass(generateAdapter = false)
  enum class ViewByEnum(val value: String) {
    @Json(name = "COUNTRY") COUNTRY("COUNTRY"),
    @Json(name = "DATE") DATE("DATE"),
    @Json(name = "DURATION") DURATION("DURATION"),
    @Json(name = "WEEK") WEEK("WEEK"),
  }
  
}
