/*
 * Holds a required ZonedDateTime plus an optional terminal, location code, address and media
 * reference, each bound to the same-named JSON key.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductMoveMiscStart(
        @Json(name = "dateTime")
        var dateTime: ZonedDateTime,

        @Json(name = "terminal")
        var terminal: String? = null,

        @Json(name = "locationCode")
        var locationCode: String? = null,

        @Json(name = "address")
        var address: Address? = null,

        @Json(name = "media")
        var media: Relationship? = null
) {

}
