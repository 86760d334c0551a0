/*
 * Connection limits inside FlightFilters: an optional maximum connection count and three flags.
 * Under Moshi's default, any field left null is left out of the written JSON.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionRestriction(
    @Json(name = "maxNumberOfConnections") var maxNumberOfConnections: Int? = null,
    @Json(name = "nonStopPreferred") var nonStopPreferred: Boolean? = null,
    @Json(name = "airportChangeAllowed") var airportChangeAllowed: Boolean? = null,
    @Json(name = "technicalStopsAllowed") var technicalStopsAllowed: Boolean? = null
)
