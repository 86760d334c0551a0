/*
 * Holds shared booking data for a trip product: seven mutable, nullable properties, each
 * defaulting to null and serialized under its own property name.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Its adapter passes a presence mask to the constructor so these null defaults apply to JSON
 * members that are missing.
 */
@JsonClass(generateAdapter = true)
data class ProductCommon(
    @Json(name = "bkgChannel") var bkgChannel: BookingChannelType? = null,
    @Json(name = "originSystem") var originSystem: OriginSystemType? = null,
    @Json(name = "externalSystem") var externalSystem: ExternalSystemType? = null,
    @Json(name = "creation") var creation: ProductCreation? = null,
    @Json(name = "modification") var modification: ProductModification? = null,
    @Json(name = "confirmation") var confirmation: ProductConfirmation? = null,
    @Json(name = "descriptions") var descriptions: List<Description>? = null
)
