/*
 * Holds an optional creation timestamp, read from and written to the JSON key dateTime.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductCreation (

  @Json(name = "dateTime")
  var dateTime: ZonedDateTime? = null

)
