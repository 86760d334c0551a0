package com.dalrotia.android.domain.trip.models

import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Product for air category
 */
@JsonClass(generateAdapter = true)
data class ProductAir(
    @Json(name = "bkgChannel") var bkgChannel: BookingChannelType? = null,
    @Json(name = "originSystem") var originSystem: OriginSystemType? = null,
    @Json(name = "externalSystem") var externalSystem: ExternalSystemType? = null,
    @Json(name = "creation") var creation: ProductCreation? = null,
    @Json(name = "modification") var modification: ProductModification? = null,
    @Json(name = "confirmation") var confirmation: ProductConfirmation? = null,
    @Json(name = "descriptions") var descriptions: List<Description>? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "bkgClass") var bkgClass: String? = null,
    @Json(name = "status") var status: String? = null,
    @Json(name = "NIP") var NIP: Int? = null,
    @Json(name = "agreement") var agreement: String? = null,
    @Json(name = "ruleNumber") var ruleNumber: String? = null,
    @Json(name = "confirmNbr") var confirmNbr: String? = null,
    @Json(name = "cancelNbr") var cancelNbr: String? = null,
    @Json(name = "overrideStatus") var overrideStatus: String? = null,
    @Json(name = "MBOProductCode") var MBOProductCode: String? = null,
    @Json(name = "serviceProvider") var serviceProvider: ProductAirServiceProvider1? = null,
    @Json(name = "identifier") var identifier: AirIdentifier? = null,
    @Json(name = "partnerInfo") var partnerInfo: ProductAirPartnerInfo? = null,
    @Json(name = "start") var start: ProductAirStart? = null,
    @Json(name = "end") var end: ProductAirEnd? = null,
    @Json(name = "seats") var seats: List<ProductAirSeat>? = null,
    @Json(name = "vehicle") var vehicle: ProductAirVehicle? = null,
    @Json(name = "meal") var meal: ProductAirMeal? = null,
    @Json(name = "duration") var duration: String? = null,
    @Json(name = "mileage") var mileage: ProductAirMileage? = null,
    @Json(name = "baggages") var baggages: List<ProductAirBaggages>? = null,
    @Json(name = "checkInEndTime") var checkInEndTime: ZonedDateTime? = null,
    @Json(name = "ticket") var ticket: ProductAirTicket? = null,
    @Json(name = "cabinClass") var cabinClass: String? = null,
    @Json(name = "routeId") var routeId: String? = null
)
