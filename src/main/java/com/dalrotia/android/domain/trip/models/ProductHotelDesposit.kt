/*
 * Holds a hotel deposit's currency, decimal places, amount, type, code, description, payment form
 * and details, all optional and defaulting to null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelDesposit(

    @Json(name = "currencyCode")
    var currencyCode: String? = null,

    @Json(name = "decimalPlaces")
    var decimalPlaces: Int? = null,

    @Json(name = "amount")
    var amount: Int? = null,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "IDCode")
    var IDCode: String? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "paymentForm")
    var paymentForm: PaymentFormEnum? = null,

    @Json(name = "paymentDetails")
    var paymentDetails: String? = null
) {

    /**
     * Choices: [1, 10, ID, 6, 4, 12]
     */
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
        _12("12")
    }
}
