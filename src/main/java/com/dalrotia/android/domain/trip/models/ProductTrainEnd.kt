/*
 * Holds a nullable date-time, location and platform, each defaulting to null. The JsonClass
 * annotation has Moshi generate its JSON adapter.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductTrainEnd(
  @Json(name = "dateTime")
  var dateTime: ZonedDateTime? = null,
  @Json(name = "location")
  var location: ProductTrainLocation? = null,
  @Json(name = "platform")
  var platform: String? = null
)
