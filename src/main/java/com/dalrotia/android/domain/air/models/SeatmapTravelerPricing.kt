package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Seat price and availability status for a traveler.
 *
 * @property travelerId Identifier of a traveler.
 * @property seatAvailabilityStatus Available status of the seat indicating whether the seat is available for a travel segment.
 * @property price Price of the seat for this traveler.
 */
@JsonClass(generateAdapter = true)
data class SeatmapTravelerPricing(

    /* Identifier of a traveler. */
    @Json(name = "travelerId")
    var travelerId : String? = null,

    /* Available status of the seat indicating whether the seat is available for a travel segment.  */
    @Json(name = "seatAvailabilityStatus")
    var seatAvailabilityStatus : SeatmapTravelerPricing.SeatAvailabilityStatusEnum? = null,
    @Json(name = "price")
    var price : Price? = null

) {

    @JsonClass(generateAdapter = false)
    enum class SeatAvailabilityStatusEnum(val value: String) {
        @Json(name = "AVAILABLE") AVAILABLE("AVAILABLE"), @Json(name = "BLOCKED") BLOCKED("BLOCKED"), @Json(name = "OCCUPIED") OCCUPIED("OCCUPIED");
    }
}
