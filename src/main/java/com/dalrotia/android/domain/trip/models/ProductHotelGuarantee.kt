/*
 * Holds two optional fields that are null by default. PaymentFormEnum maps JSON strings to
 * constants through their @Json names, and each constant's value repeats the same string.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelGuarantee(
    @field:Json(name = "paymentForm") var paymentForm: PaymentFormEnum? = null,

    @field:Json(name = "paymentDetails") var paymentDetails: String? = null
) {

    @JsonClass(generateAdapter = false)
    enum class PaymentFormEnum(val value: String) {
        @Json(name = "1")
        _1("1"),

        @Json(name = "10")
        _10("10"),

        @Json(name = "ID")
        ID("ID"),

        @Json(name = "6")
        _6("6"),

        @Json(name = "4")
        _4("4"),

        @Json(name = "12")
        _12("12"),
    }
}
