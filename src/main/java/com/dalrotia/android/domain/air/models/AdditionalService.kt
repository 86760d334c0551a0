/*
 * One extra service on a Price, with its amount kept as text rather than a number.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalService(
    @Json(name = "amount") var amount: String? = null,
    @Json(name = "type") var type: String? = null
)
