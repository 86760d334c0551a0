/*
 * One seat on a Deck: cabin and number as text, characteristic codes, per-traveler
 * SeatmapTravelerPricing entries, and untyped coordinates whose numbers come back as Double.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Seat(
    @Json(name = "cabin") var cabin: String? = null,
    @Json(name = "number") var number: String? = null,
    @Json(name = "characteristicsCodes") var characteristicsCodes: List<String>? = null,
    @Json(name = "travelerPricing") var travelerPricing: List<SeatmapTravelerPricing>? = null,
    @Json(name = "coordinates") var coordinates: Map<String, Any?>? = null
)
