/*
 * Money breakdown shared by offers and traveler pricings: every amount, from base to grandTotal,
 * is a string, so "100.10" keeps its exact text and any sum must be parsed by the caller. Fees,
 * taxes and additional services are itemised in their own lists.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Price(
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "total") var total: String? = null,
    @Json(name = "totalTaxes") var totalTaxes: String? = null,
    @Json(name = "base") var base: String? = null,
    @Json(name = "fees") var fees: List<Fee>? = null,
    @Json(name = "taxes") var taxes: List<Tax>? = null,
    @Json(name = "refundableTaxes") var refundableTaxes: String? = null,
    @Json(name = "margin") var margin: String? = null,
    @Json(name = "grandTotal") var grandTotal: String? = null,
    @Json(name = "billingCurrency") var billingCurrency: String? = null,
    @Json(name = "additionalServices") var additionalServices: List<AdditionalService>? = null
)
