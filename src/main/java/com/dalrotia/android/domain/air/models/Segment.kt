/*
 * One flight segment: id, carrier, number, duration and stop count, with departure, arrival,
 * aircraft and operating kept as untyped maps. A number inside those maps, such as 2, reads back
 * as 2.0, while numberOfStops is a true Int; duration stays text.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Segment(
    @Json(name = "id") var id: String? = null,
    @Json(name = "departure") var departure: Map<String, Any?>? = null,
    @Json(name = "arrival") var arrival: Map<String, Any?>? = null,
    @Json(name = "carrierCode") var carrierCode: String? = null,
    @Json(name = "number") var number: String? = null,
    @Json(name = "aircraft") var aircraft: Map<String, Any?>? = null,
    @Json(name = "operating") var operating: Map<String, Any?>? = null,
    @Json(name = "duration") var duration: String? = null,
    @Json(name = "numberOfStops") var numberOfStops: Int? = null,
    @Json(name = "blacklistedInEU") var blacklistedInEU: Boolean? = null
)
