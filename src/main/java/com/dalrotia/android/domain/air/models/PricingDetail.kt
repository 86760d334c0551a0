/*
 * Holds one pricing entry's travel class, fare class, availability count and fare basis; every
 * property is nullable and defaults to null.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi for a generated adapter; JSON names equal property names.
 */
@JsonClass(generateAdapter = true)
data class PricingDetail(
    @param:Json(name = "travelClass") @field:Json(name = "travelClass") var travelClass: TravelClass? = null,
    @param:Json(name = "fareClass") @field:Json(name = "fareClass") var fareClass: String? = null,
    @param:Json(name = "availability") @field:Json(name = "availability") var availability: Int? = null,
    @param:Json(name = "fareBasis") @field:Json(name = "fareBasis") var fareBasis: String? = null) {
}
