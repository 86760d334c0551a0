/*
 * Holds a ticket number read from the JSON key "number". It may be null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMoveMiscTicket(
    @Json(name = "number")
    var number: String? = null
)
