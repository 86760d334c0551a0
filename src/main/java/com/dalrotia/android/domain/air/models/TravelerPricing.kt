/*
 * Pricing for one traveler in an offer: ids and type as strings, a Price, and an untyped list of
 * fare details with one map per entry; associatedAdultId is plain text.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelerPricing(
    @Json(name = "travelerId") var travelerId: String? = null,
    @Json(name = "fareOption") var fareOption: String? = null,
    @Json(name = "travelerType") var travelerType: String? = null,
    @Json(name = "associatedAdultId") var associatedAdultId: String? = null,
    @Json(name = "price") var price: Price? = null,
    @Json(name = "fareDetailsBySegment") var fareDetailsBySegment: List<Map<String, Any?>>? = null
)
