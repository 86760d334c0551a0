/*
 * A queue reference for AutomatedProcess; number is text, so leading zeros survive.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Queue(
    @Json(name = "number") var number: String? = null,
    @Json(name = "category") var category: String? = null
)
