/*
 * Holds a mileage reading as a nullable distance and unit, both defaulting to null, with the unit
 * serialized as KM or MI.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMoveMiscMileage(
    @Json(name = "distance")
    var distance: Int? = null,
    @Json(name = "unit")
    var unit: UnitEnum? = null
) {
    /**
     * Values: KM,MI
     */
    @JsonClass(generateAdapter = false)
    enum class UnitEnum(val value: String) {
        @Json(name = "KM")
        KM(value = "KM"),
        @Json(name = "MI")
        MI(value = "MI")
    }
}
