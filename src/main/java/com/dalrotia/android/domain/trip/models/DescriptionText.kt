/*
 * A text with its language code, both optional; neither is checked for format.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DescriptionText(
    @Json(name = "lang") var lang: String? = null,
    @Json(name = "text") var text: String? = null
)
