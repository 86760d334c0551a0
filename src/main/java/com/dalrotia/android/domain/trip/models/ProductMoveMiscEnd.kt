/*
 * Holds five optional values, a date-time, terminal, location code, Address and media
 * Relationship, each mapped to the JSON key of the same name.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductMoveMiscEnd(
    @Json(name = "dateTime")
    var dateTime: ZonedDateTime? = null,
    @Json(name = "terminal")
    var terminal: String? = null,
    @Json(name = "locationCode")
    var locationCode: String? = null,
    @Json(name = "address")
    var address: Address? = null,
    @Json(name = "media")
    var media: Relationship? = null,
)
