package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data model type for the metadata about the media.
 */
@JsonClass(generateAdapter = true)
data class FileMediaMetadata(

    /** Application the metadata was taken from */
    @Json(name = "application") var application: String? = null,

    /** Caption of the media */
    @Json(name = "caption") var caption: String? = null,

    /** Presentation hint for the client */
    @Json(name = "hint") var hint: String? = null,

    /** The physical dimensions of the media */
    @Json(name = "dimensions") var dimensions: FileMediaMetadataDimensions? = null,

    /** Information about the source of the media */
    @Json(name = "mediaSource") var mediaSource: FileMediaSource? = null
)
