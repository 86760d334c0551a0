/*
 * A mutable JSON model with five nullable properties, each null by default and each mapped to the
 * JSON key of the same name.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ProductAirServiceProvider1JsonAdapter for this class instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class ProductAirServiceProvider1(
    @field:Json(name = "ref")
    var ref: String? = null,
    @field:Json(name = "code")
    var code: String? = null,
    @field:Json(name = "name")
    var name: String? = null,
    @field:Json(name = "baggagePolicyLink")
    var baggagePolicyLink: String? = null,
    @field:Json(name = "isTLA")
    var isTLA: Boolean? = null
)
