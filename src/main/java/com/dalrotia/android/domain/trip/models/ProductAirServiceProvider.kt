/*
 * Holds an air service provider as read from JSON by Moshi.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is optional, so an empty JSON object yields an instance of all nulls.
 */
@JsonClass(generateAdapter = true)
data class ProductAirServiceProvider(
    @Json(name="ref") var ref: String? = null,
    @Json(name="code") var code: String? = null,
    @Json(name="name") var name: String? = null,
    @Json(name="baggagePolicyLink") var baggagePolicyLink: String? = null,
    @Json(name="isTLA") var isTLA: Boolean? = null
)
