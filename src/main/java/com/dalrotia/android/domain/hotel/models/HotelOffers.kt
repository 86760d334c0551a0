/*
 * Pairs one Hotel with an availability flag and a list of HotelOffer entries. hotel may be absent
 * here, but if present it still needs Hotel's four required fields.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelOffers(

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "hotel")
    var hotel: Hotel? = null,

    @Json(name = "available")
    var available: Boolean? = null,

    @Json(name = "offers")
    var offers: List<HotelOffer>? = null,

    @Json(name = "self")
    var self: String? = null

)
