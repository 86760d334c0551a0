/*
 * Holds the code and name of a partner carrier; both are optional on read.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAirPartnerInfo(
    @Json(name = "code") var code: String? = null,
    @Json(name = "name") var name: String? = null
)
