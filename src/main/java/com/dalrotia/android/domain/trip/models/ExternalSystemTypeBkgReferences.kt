/*
 * One booking reference, pairing an owner string with a reference number kept as text.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalSystemTypeBkgReferences(
    @Json(name = "owner") var owner: String? = null,
    @Json(name = "number") var number: String? = null
)
