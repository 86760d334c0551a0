/*
 * Holds one point of a trip, namely a time, a location name and code, and an address, each
 * optional so an absent key reads as null.
 */
package com.dalrotia.android.domain.trip.models

import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripPoint(
    @Json(name = "dateTime") var dateTime: ZonedDateTime? = null,
    @Json(name = "locationName") var locationName: String? = null,
    @Json(name = "locationCode") var locationCode: String? = null,
    @Json(name = "address") var address: Address? = null
)
