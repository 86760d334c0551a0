/*
 * Holds the start of a hotel stay; every field has a default, so an empty object such as
 * {"start":{}} parses.
 */
package com.dalrotia.android.domain.trip.models

import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelStart(
    @Json(name = "dateTime") var dateTime: ZonedDateTime? = null,
    @Json(name = "locationCode") var locationCode: String? = null,
    @Json(name = "address") var address: Address? = null,
    @Json(name = "contact") var contact: ProductHotelContact? = null
)
