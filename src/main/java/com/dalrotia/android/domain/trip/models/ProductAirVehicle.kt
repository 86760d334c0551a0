/*
 * Holds an air vehicle's code and description, both null unless given; Moshi generates its
 * adapter.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAirVehicle(
    @Json(name = "code") var code: String? = null,
    @Json(name = "description") var description: String? = null
)
