/*
 * A whole-number value with a free-text unit, used by Location.distance.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Distance(
    @Json(name = "value") var value: Int? = null,
    @Json(name = "unit") var unit: String? = null
)
