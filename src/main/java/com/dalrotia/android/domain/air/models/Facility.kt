/*
 * A non-seat item on a Deck, placed by column, row and position strings; coordinates is an untyped
 * map whose numbers come back as Double.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Facility(
    @Json(name = "code") var code: String? = null,
    @Json(name = "column") var column: String? = null,
    @Json(name = "row") var row: String? = null,
    @Json(name = "position") var position: String? = null,
    @Json(name = "coordinates") var coordinates: Map<String, Any?>? = null
)
