/*
 * Holds one trip step (time, place name and code, duration text, address) as a Moshi-parsed JSON
 * object in which any field may be absent.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Moshi generates the adapter at compile time; JSON keys that are missing keep the null defaults.
 */
@JsonClass(generateAdapter = true)
data class TripStep(
        @Json(name = "dateTime") var dateTime: ZonedDateTime? = null,
        @Json(name = "locationName") var locationName: String? = null,
        @Json(name = "duration") var duration: String? = null,
        @Json(name = "locationCode") var locationCode: String? = null,
        @Json(name = "address") var address: Address? = null
)
