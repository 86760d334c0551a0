package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so any absent key simply stays null.
 */
@JsonClass(generateAdapter = true)
data class FileMediaSource(
    @Json(name = "code") var code : String? = null,
    @Json(name = "version") var version : String? = null,
    @Json(name = "filename") var filename : String? = null,
    @Json(name = "symbology") var symbology : String? = null,
    @Json(name = "copyright") var copyright : String? = null
)
