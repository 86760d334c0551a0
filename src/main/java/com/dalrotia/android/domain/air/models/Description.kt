/*
 * Holds a description type and its text, both nullable and null when absent.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(
    @Json(name = "descriptionType")
    var descriptionType: String? = null,
    @Json(name = "text")
    var text: String? = null
)
