/*
 * An average HotelPrice and an untyped list of change maps, one map per price change.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceVariations(

    @Json(name = "average")
    var average: HotelPrice? = null,

    @Json(name = "changes")
    var changes: List<Map<String, Any?>>? = null

)
