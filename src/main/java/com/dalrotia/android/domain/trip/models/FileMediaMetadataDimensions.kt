/*
 * Holds nullable height, width and UOM values bound to same-named JSON keys, each null by default.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FileMediaMetadataDimensions(
    @Json(name = "height") var height : Int? = null,
    @Json(name = "width") var width : Int? = null,
    @Json(name = "UOM") var UOM : String? = null
)
