/*
 * Holds one media attachment record for Moshi to read from or write to JSON, each property under
 * the JSON key of the same name. Every property is nullable and defaults to null, so a missing key
 * and an explicit null both end up as null.
 */
package com.dalrotia.android.domain.trip.models

import com.dalrotia.android.domain.hotel.models.Links
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaFile(
        @Json(name = "type") var type: String? = null,
        @Json(name = "id") var id: String? = null,
        @Json(name = "self") var self: Links? = null,
        @Json(name = "owner") var owner: String? = null,
        @Json(name = "attachmentUri") var attachmentUri: String? = null,
        @Json(name = "description") var description: String? = null,
        @Json(name = "fileKbSize") var fileKbSize: Int? = null,
        @Json(name = "mediaMetadata") var mediaMetadata: FileMediaMetadata? = null,
        @Json(name = "expirationDateTime") var expirationDateTime: String? = null
)
