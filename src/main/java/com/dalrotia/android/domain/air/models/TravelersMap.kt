/*
 * Wraps an untyped travelers map; nested JSON numbers come back as Double.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelersMap(
    @Json(name = "travelers") var travelers: Map<String, Any?>? = null
)
