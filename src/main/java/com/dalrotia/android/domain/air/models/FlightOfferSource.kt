/*
 * "GDS" is the only source a FlightMinusoffer accepts; anything else fails to parse.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FlightOfferSource(val value: String) {
    @Json(name = "GDS") GDS("GDS"),
}
