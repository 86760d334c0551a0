/*
 * Fare preferences used by FlightMinusoffer and SearchCriteria: a list of fare-type strings and
 * four flags, each of which may be null.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingOptions(
    @Json(name = "fareType") var fareType: List<String>? = null,
    @Json(name = "includedCheckedBagsOnly") var includedCheckedBagsOnly: Boolean? = null,
    @Json(name = "refundableFare") var refundableFare: Boolean? = null,
    @Json(name = "noRestrictionFare") var noRestrictionFare: Boolean? = null,
    @Json(name = "noPenaltyFare") var noPenaltyFare: Boolean? = null
)
