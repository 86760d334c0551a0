package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Product for hotel category
 */
@JsonClass(generateAdapter = true)
data class ProductHotel(
        /**
         * The start date including the time zone information and the place
         */
        @field:Json(name = "start" ) var start : ProductHotelStart,
        /**
         * The check in end time
         */
        @field:Json(name = "checkInEndTime" ) var checkInEndTime : ZonedDateTime,
        /**
         * The check out end time
         */
        @field:Json(name = "checkOutEndTime" ) var checkOutEndTime : ZonedDateTime,
        /**
         * Booking Channel
         */
        @field:Json(name = "bkgChannel") var bkgChannel: BookingChannelType? = null,
        /**
         * Origin System responsible for the object creation
         */
        @field:Json(name = "originSystem") var originSystem: OriginSystemType? = null,
        /**
         * External System that is related to the products object
         */
        @field:Json(name = "externalSystem") var externalSystem: ExternalSystemType? = null,
        /**
         * Creation information for a product
         */
        @field:Json(name = "creation") var creation: ProductCreation? = null,
        /**
         * Modification information for a product
         */
        @field:Json(name = "modification") var modification: ProductModification? = null,
        /**
         * Confirmation information for a product
         */
        @field:Json(name = "confirmation") var confirmation: ProductConfirmation? = null,
        /**
         * Product descriptions in multiple formats
         */
        @field:Json(name = "descriptions") var descriptions: List<Description>? = null,
        /**
         * description of the service
         */
        @field:Json(name = "description") var description: String? = null,
        /**
         * Booking class
         */
        @field:Json(name = "bkgClass") var bkgClass: String? = null,
        /**
         * Type of the accomodation
         */
        @field:Json(name = "accomodationType") var accomodationType: String? = null,
        /**
         * Type of the Bed
         */
        @field:Json(name = "bedType") var bedType: String? = null,
        /**
         * Number of beds
         */
        @field:Json(name = "bedNumber") var bedNumber: Int? = null,
        /**
         * Additional information regarding amenities at the hotel
         */
        @field:Json(name = "amenities") var amenities: String? = null,
        /**
         * Status of the product
         */
        @field:Json(name = "status") var status: String? = null,
        @field:Json(name = "NIP") var NIP: Int? = null,
        /**
         * Additional services
         */
        @field:Json(name = "additionalServices") var additionalServices: String? = null,
        /**
         * Cancellation policies
         */
        @field:Json(name = "cancelPolicies") var cancelPolicies: String? = null,
        /**
         * Other information on rules and restrictions
         */
        @field:Json(name = "otherRules") var otherRules: String? = null,
        /**
         * confirmation number
         */
        @field:Json(name = "confirmNbr") var confirmNbr: String? = null,
        /**
         * cancel number
         */
        @field:Json(name = "cancelNbr") var cancelNbr: String? = null,
        /**
         * Override status
         */
        @field:Json(name = "overrideStatus") var overrideStatus: String? = null,
        @field:Json(name = "MBOProductCode") var MBOProductCode: String? = null,
        @field:Json(name = "serviceProvider") var serviceProvider: ProductHotelServiceProvider? = null,
        @field:Json(name = "chain") var chain: ProductHotelChain? = null,
        @field:Json(name = "end") var end: ProductHotelEnd? = null,
        @field:Json(name = "customers") var customers: ProductHotelCustomers? = null,
        @field:Json(name = "mealPlan") var mealPlan: String? = null,
        @field:Json(name = "guarantee" ) var guarantee: ProductHotelGuarantee? = null,
        @field:Json(name = "deposit"   ) var deposit   : ProductHotelDesposit? = null,
        @field:Json(name = "rate"      ) var rate      : ProductHotelRate? = null,
        @field:Json(name = "codes") var codes: List<ProductHotelCode>? = null
)
