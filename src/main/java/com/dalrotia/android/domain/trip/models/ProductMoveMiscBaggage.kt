/*
 * Holds an optional baggage quantity, mapped to the JSON key "quantity".
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductMoveMiscBaggage(
    @Json(name = "quantity")
    var quantity: Int? = null
)
