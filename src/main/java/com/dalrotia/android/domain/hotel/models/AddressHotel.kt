/*
 * Postal address of a Hotel: street lines as a list, plus postal code, city, country and state. An
 * empty list and a missing key differ: only a missing key leaves null.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressHotel(

    @Json(name = "lines")
    var lines: List<String>? = null,

    @Json(name = "postalCode")
    var postalCode: String? = null,

    @Json(name = "cityName")
    var cityName: String? = null,

    @Json(name = "countryCode")
    var countryCode: String? = null,

    @Json(name = "stateCode")
    var stateCode: String? = null

)
