/*
 * Holds one air seat, mapped by Moshi to the JSON keys named in its annotations.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Start, end and number must be present; the other three default to null.
 */
@JsonClass(generateAdapter = true)
data class ProductAirSeat(
    @Json(name="start") var start: AirSeatStart,
    @Json(name="end") var end: AirSeatEnd,
    @Json(name="number") var number: String,
    @Json(name="status") var status: String? = null,
    @Json(name="serviceProvider") var serviceProvider: AirSeatServiceProvider? = null,
    @Json(name="stakeholder") var stakeholder: Relationship? = null
)
