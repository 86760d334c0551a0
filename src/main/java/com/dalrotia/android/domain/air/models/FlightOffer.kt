/*
 * Moshi data model for a flight offer; every property is optional and defaults to null, so absent
 * keys are accepted.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightOffer(
    @Json(name = "type") var type: String? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "choiceProbability") var choiceProbability: String? = null,
    @Json(name = "offerItems") var offerItems: List<OfferItem>? = null
)
