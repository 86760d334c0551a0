/*
 * Three card brands whose JSON names match their constant names; value repeats that text, and an
 * unknown brand fails to parse.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CreditCardBrand(val value: String) {
    @Json(name = "VISA") VISA("VISA"),
    @Json(name = "MASTERCARD") MASTERCARD("MASTERCARD"),
    @Json(name = "AMERICAN_EXPRESS") AMERICAN_EXPRESS("AMERICAN_EXPRESS"),
}
