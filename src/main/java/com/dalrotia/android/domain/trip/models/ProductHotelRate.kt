/*
 * Holds a hotel rate's description, code and inclusions as nullable strings that Moshi reads from
 * and writes to JSON.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelRate(

    @Json(name = "description") var description: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "inclusions") var inclusions: String? = null

)
