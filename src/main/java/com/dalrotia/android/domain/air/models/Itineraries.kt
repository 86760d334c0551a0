/*
 * Holds one itinerary: its required list of segments and an optional duration string.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Itineraries(
  @Json(name = "segments")
  var segments: List<Segment>,
  @Json(name = "duration")
  var duration: String? = null,
)
