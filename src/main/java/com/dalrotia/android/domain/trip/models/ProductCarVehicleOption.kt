/*
 * Holds a vehicle option's code and description; both default to null when absent from JSON.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarVehicleOption(
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "description")
    var description: String? = null
)
