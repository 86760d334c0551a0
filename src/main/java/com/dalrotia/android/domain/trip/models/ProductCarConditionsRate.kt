/*
 * Holds a car rental rate; amount is an Int kept beside a separate decimalPlaces count, and
 * nothing here combines the two.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarConditionsRate(
    @Json(name = "code") var code: String? = null,
    @Json(name = "amount") var amount: Int? = null,
    @Json(name = "decimalPlaces") var decimalPlaces: Int? = null,
    @Json(name = "currency") var currency: String? = null,
    @Json(name = "description") var description: String? = null
)
