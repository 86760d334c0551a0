/*
 * Carried as GetPriceQuery.data; every listed FlightMinusoffer must have type, id and source, or
 * parsing fails.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightOfferPricingInput(
    @Json(name = "type") var type: String? = null,
    @Json(name = "flightOffers") var flightOffers: List<FlightMinusoffer>? = null
)
