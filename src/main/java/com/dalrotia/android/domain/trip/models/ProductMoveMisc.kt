/*
 * Holds one product record decoded from JSON by Moshi. It groups booking-source enums, creation,
 * modification and confirmation records, descriptive text, reference numbers, and nested start,
 * end, vehicle, mileage, baggage and ticket objects. Every property is a nullable var that
 * defaults to null, so a missing key stays null and an empty instance can be filled in later.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductMoveMisc(
    @Json(name = "bkgChannel")
    var bkgChannel: BookingChannelType? = null,

    @Json(name = "originSystem")
    var originSystem: OriginSystemType? = null,

    @Json(name = "externalSystem")
    var externalSystem: ExternalSystemType? = null,

    @Json(name = "creation")
    var creation: ProductCreation? = null,

    @Json(name = "modification")
    var modification: ProductModification? = null,

    @Json(name = "confirmation")
    var confirmation: ProductConfirmation? = null,

    @Json(name = "descriptions")
    var descriptions: List<Description>? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "status")
    var status: String? = null,

    @Json(name = "NIP")
    var NIP: Int? = null,

    @Json(name = "confirmNbr")
    var confirmNbr: String? = null,

    @Json(name = "cancelNbr")
    var cancelNbr: String? = null,

    @Json(name = "overrideStatus")
    var overrideStatus: String? = null,

    @Json(name = "MBOProductCode")
    var MBOProductCode: String? = null,

    @Json(name = "serviceProvider")
    var serviceProvider: ProductMoveMiscServiceProvider? = null,

    @Json(name = "start")
    var start: ProductMoveMiscStart? = null,

    @Json(name = "end")
    var end: ProductMoveMiscEnd? = null,

    @Json(name = "vehicle")
    var vehicle: ProductMoveMiscVehicle? = null,

    @Json(name = "mileage")
    var mileage: ProductMoveMiscMileage? = null,

    @Json(name = "baggage")
    var baggage: ProductMoveMiscBaggage? = null,

    @Json(name = "checkInEndTime")
    var checkInEndTime: ZonedDateTime? = null,

    @Json(name = "ticket")
    var ticket: ProductMoveMiscTicket? = null
)
