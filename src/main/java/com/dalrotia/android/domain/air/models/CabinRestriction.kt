/*
 * A cabin rule inside FlightFilters; cabin and coverage are plain strings, not TravelClass values,
 * so any text parses.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CabinRestriction(
    @Json(name = "cabin") var cabin: String? = null,
    @Json(name = "coverage") var coverage: String? = null,
    @Json(name = "originDestinationIds") var originDestinationIds: List<String>? = null
)
