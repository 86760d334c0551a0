/*
 * Optional city, country, state and region names or codes for a Location; each is a plain string
 * with no format check, and a missing key leaves null.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "cityName") var cityName: String? = null,
    @Json(name = "cityCode") var cityCode: String? = null,
    @Json(name = "countryName") var countryName: String? = null,
    @Json(name = "countryCode") var countryCode: String? = null,
    @Json(name = "stateCode") var stateCode: String? = null,
    @Json(name = "regionCode") var regionCode: String? = null
)
