/*
 * Holds one baggage allowance entry read from JSON; every field is optional, so an absent key
 * reads as null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAirBaggages(
    @Json(name = "quantity") var quantity: Int? = null,
    @Json(name = "weight") var weight: Int? = null,
    @Json(name = "unit") var unit: String? = null
)
