/*
 * Holds a vehicle's code, description, option list and door count for Moshi.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a missing JSON key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class ProductCarVehicle(
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "options")
    var options: List<ProductCarVehicleOption>? = null,
    @Json(name = "numberOfDoors")
    var numberOfDoors: Int? = null
)
