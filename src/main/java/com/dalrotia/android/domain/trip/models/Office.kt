/*
 * Holds an office id and its city, country and region codes, each optional and mapped to a JSON
 * key of the same name.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Office(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "cityCode")
    var cityCode: String? = null,
    @Json(name = "countryCode")
    var countryCode: String? = null,
    @Json(name = "regionCode")
    var regionCode: String? = null
)
