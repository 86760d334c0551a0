/*
 * A priced item with an untyped list of service maps, a Price, and a separate per-adult Price.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferItem(
    @Json(name = "services") var services: List<Map<String, Any?>>? = null,
    @Json(name = "price") var price: Price? = null,
    @Json(name = "pricePerAdult") var pricePerAdult: Price? = null
)
