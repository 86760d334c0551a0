/*
 * How far a Hotel is: a Double distance, a unit string and a free-text description.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelDistance(

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "distance")
    var distance: Double? = null,

    @Json(name = "distanceUnit")
    var distanceUnit: String? = null

)
