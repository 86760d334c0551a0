/*
 * Holds a creation record and a list of booking references from an external system, as read by
 * ProductAir.externalSystem.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalSystemType(
    @Json(name = "creation") var creation: ExternalSystemTypeCreation? = null,
    @Json(name = "bkgReferences") var bkgReferences: List<ExternalSystemTypeBkgReferences>? = null
)
