/*
 * Latitude and longitude of a Location as optional doubles; no range is checked.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoCode(
    @Json(name = "latitude") var latitude: Double? = null,
    @Json(name = "longitude") var longitude: Double? = null
)
