/*
 * Groups the filters of a SearchCriteria: flags, a maximum flight time, and nested carrier, cabin
 * and connection rules. maxFlightTime goes through BigDecimalJsonAdapter, which needs a JSON
 * number: 120 parses to BigDecimal 120 with all its digits, while the string "120" throws
 * JsonDataException. A null value passes through nullSafe.
 */
package com.dalrotia.android.domain.air.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlightFilters(
    @Json(name = "crossBorderAllowed") var crossBorderAllowed: Boolean? = null,
    @Json(name = "moreOvernightsAllowed") var moreOvernightsAllowed: Boolean? = null,
    @Json(name = "returnToDepartureAirport") var returnToDepartureAirport: Boolean? = null,
    @Json(name = "railSegmentAllowed") var railSegmentAllowed: Boolean? = null,
    @Json(name = "busSegmentAllowed") var busSegmentAllowed: Boolean? = null,
    @Json(name = "maxFlightTime") var maxFlightTime: BigDecimal? = null,
    @Json(name = "carrierRestrictions") var carrierRestrictions: CarrierRestrictions? = null,
    @Json(name = "cabinRestrictions") var cabinRestrictions: List<CabinRestriction>? = null,
    @Json(name = "connectionRestriction") var connectionRestriction: ConnectionRestriction? = null
)
