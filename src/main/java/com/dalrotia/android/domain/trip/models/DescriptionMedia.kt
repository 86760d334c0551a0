/*
 * A media reference with a type string and an href, both optional text.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionMedia(
    @Json(name = "type") var type: String? = null,
    @Json(name = "href") var href: String? = null
)
