/*
 * Identifies a flight by carrier code, flight number and optional suffix, all as text, so a number
 * like "0042" keeps its zeros.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AirIdentifier(
    @Json(name = "carrierCode") var carrierCode: String? = null,
    @Json(name = "flightNumber") var flightNumber: String? = null,
    @Json(name = "operationalSuffix") var operationalSuffix: String? = null
)
