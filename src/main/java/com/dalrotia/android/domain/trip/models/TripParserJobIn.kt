/*
 * Moshi-serialisable request body pairing a required type and content with an optional id and self
 * link, both defaulting to null.
 */
package com.dalrotia.android.domain.trip.models

import com.dalrotia.android.domain.hotel.models.Links
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripParserJobIn(
    @Json(name = "type")
    var type: String,
    @Json(name = "content")
    var content: String,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "self")
    var self: Links? = null
)
