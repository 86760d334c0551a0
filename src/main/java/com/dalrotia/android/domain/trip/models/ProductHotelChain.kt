/*
 * Describes a hotel chain by four optional strings, each mapped to a JSON key of the same name.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelChain(
    @Json(name = "ref")
    var ref: String? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "code")
    var code: String? = null,
    @Json(name = "externalRef")
    var externalRef: String? = null
)
