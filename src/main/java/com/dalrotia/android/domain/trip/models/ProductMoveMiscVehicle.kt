/*
 * Holds a vehicle code and description from the same-named JSON keys. Both default to null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMoveMiscVehicle(
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "description")
    var description: String? = null
)
