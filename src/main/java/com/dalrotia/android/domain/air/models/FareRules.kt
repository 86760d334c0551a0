/*
 * A currency and an untyped list of rule maps, held by FlightMinusoffer.fareRules.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FareRules(
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "rules") var rules: List<Map<String, Any?>>? = null
)
