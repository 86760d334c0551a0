/*
 * Holds the payment chosen for offers: a required method plus an optional id and card, mapped to
 * JSON keys through Moshi annotations.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * the object describing the chosen payment for offer(s)
 */
@JsonClass(generateAdapter = true)
data class Payment (

    @Json(name = "method")
    var method: Payment.MethodEnum,

    @Json(name = "id")
    var id: kotlin.Int? = null,

    @Json(name = "card")
    var card: com.dalrotia.android.domain.hotel.models.PaymentCard? = null

) {

    /**
    * Payment method.
    *
    * Values: CREDITCARD
    */
    @JsonClass(generateAdapter = false)
    enum class MethodEnum(val value: kotlin.String) {
        /**
         * Moshi reads and writes this constant as the JSON string creditCard.
         */
        @Json(name = "creditCard") CREDITCARD("creditCard"),
    }

}
