package com.dalrotia.android.domain.air.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * type, id and source have no default, so JSON without them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class FlightMinusoffer(
    @Json(name = "type") var type: String,
    @Json(name = "id") var id: String,
    @Json(name = "source") var source: FlightOfferSource,
    @Json(name = "instantTicketingRequired") var instantTicketingRequired: Boolean? = null,
    @Json(name = "disablePricing") var disablePricing: Boolean? = null,
    @Json(name = "nonHomogeneous") var nonHomogeneous: Boolean? = null,
    @Json(name = "oneWay") var oneWay: Boolean? = null,
    @Json(name = "paymentCardRequired") var paymentCardRequired: Boolean? = null,
    @Json(name = "lastTicketingDate") var lastTicketingDate: String? = null,
    @Json(name = "numberOfBookableSeats") var numberOfBookableSeats: BigDecimal? = null,
    @Json(name = "itineraries") var itineraries: List<Itineraries>? = null,
    @Json(name = "price") var price: Price? = null,
    @Json(name = "pricingOptions") var pricingOptions: PricingOptions? = null,
    @Json(name = "validatingAirlineCodes") var validatingAirlineCodes: List<String>? = null,
    @Json(name = "travelerPricings") var travelerPricings: List<TravelerPricing>? = null,
    @Json(name = "fareRules") var fareRules: FareRules? = null
)
