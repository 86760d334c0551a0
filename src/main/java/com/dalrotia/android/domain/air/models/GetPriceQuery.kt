package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "data" has no default, so JSON without it fails to parse.
 */
@JsonClass(generateAdapter = true)
data class GetPriceQuery(
    @Json(name = "data") var data: FlightOfferPricingInput
)
