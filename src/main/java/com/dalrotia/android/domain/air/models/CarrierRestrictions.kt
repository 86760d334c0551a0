/*
 * Carrier rules inside FlightFilters: one flag plus included and excluded lists of carrier codes;
 * nothing here stops a code appearing in both lists.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierRestrictions(
    @Json(name = "blacklistedInEUAllowed") var blacklistedInEUAllowed: Boolean? = null,
    @Json(name = "excludedCarrierCodes") var excludedCarrierCodes: List<String>? = null,
    @Json(name = "includedCarrierCodes") var includedCarrierCodes: List<String>? = null
)
