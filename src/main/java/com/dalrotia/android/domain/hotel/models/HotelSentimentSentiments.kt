/*
 * Holds a hotel's sentiment values as eleven nullable integers, each read from the JSON key of the
 * same name. Every property defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds the adapter for this class, so the adapter's constructor lookup
 * must match this property list and order.
 */
@JsonClass(generateAdapter = true)
data class HotelSentimentSentiments(
    @Json(name = "sleepQuality")
    var sleepQuality: Int? = null,
    @Json(name = "service")
    var service: Int? = null,
    @Json(name = "facilities")
    var facilities: Int? = null,
    @Json(name = "roomComforts")
    var roomComforts: Int? = null,
    @Json(name = "valueForMoney")
    var valueForMoney: Int? = null,
    @Json(name = "catering")
    var catering: Int? = null,
    @Json(name = "swimmingPool")
    var swimmingPool: Int? = null,
    @Json(name = "location")
    var location: Int? = null,
    @Json(name = "internet")
    var internet: Int? = null,
    @Json(name = "pointsOfInterest")
    var pointsOfInterest: Int? = null,
    @Json(name = "staff")
    var staff: Int? = null
)
