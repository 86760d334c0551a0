/*
 * Wraps the JSON "next" string, which stays null when that key is absent.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links (
    @Json(name = "next")
    var next: String? = null
)
