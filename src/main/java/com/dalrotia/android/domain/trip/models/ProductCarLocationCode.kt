package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * code has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ProductCarLocationCode(
    @Json(name = "code") var code: String,
    @Json(name = "type") var type: String? = null
)
