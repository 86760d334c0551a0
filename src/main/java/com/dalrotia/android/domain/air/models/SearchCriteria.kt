/*
 * Bundles the options of a flight search: flags, limits, additional information, pricing options
 * and flight filters. maxFlightOffers is a BigDecimal that must be a JSON number such as 250,
 * while maxPrice is an Int, so 250.5 there fails to parse.
 */
package com.dalrotia.android.domain.air.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCriteria(
    @Json(name = "excludeAllotments") var excludeAllotments: Boolean? = null,
    @Json(name = "addOneWayOffers") var addOneWayOffers: Boolean? = null,
    @Json(name = "maxFlightOffers") var maxFlightOffers: BigDecimal? = null,
    @Json(name = "maxPrice") var maxPrice: Int? = null,
    @Json(name = "allowAlternativeFareOptions") var allowAlternativeFareOptions: Boolean? = null,
    @Json(name = "oneFlightOfferPerDay") var oneFlightOfferPerDay: Boolean? = null,
    @Json(name = "additionalInformation") var additionalInformation: AdditionalInformation? = null,
    @Json(name = "pricingOptions") var pricingOptions: PricingOptions? = null,
    @Json(name = "flightFilters") var flightFilters: FlightFilters? = null
)
