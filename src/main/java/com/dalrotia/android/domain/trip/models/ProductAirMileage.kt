/*
 * Carries a flight distance and its unit; the unit goes through an enum, so only "KM" or "MI"
 * parse.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAirMileage(
    @Json(name = "distance") var distance: Int? = null,
    @Json(name = "unit") var unit: UnitEnum? = null
) {
    @JsonClass(generateAdapter = false)
    enum class UnitEnum(val value: String) {
        @Json(name = "KM")
        KM("KM"),
        @Json(name = "MI")
        MI("MI")
    }
}
