/*
 * Holds the optional delivery address and contact for a car product; both stay null unless set.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarDelivery(
    @Json(name = "address")
    var address: Address? = null,
    @Json(name = "contact")
    var contact: ProductCarContact? = null
)
