/*
 * Holds one hotel price read from JSON: currency and amounts as strings, a tax list and
 * variations, with every field nullable and defaulting to null.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelPrice(

    @Json(name = "currency")
    var currency: String? = null,

    @Json(name = "total")
    var total: String? = null,

    @Json(name = "base")
    var base: String? = null,

    @Json(name = "taxes")
    var taxes: List<PriceTax>? = null,

    @Json(name = "variations")
    var variations: PriceVariations? = null

)
