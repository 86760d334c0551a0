package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * the object describing the card used for the payment of the booked offer(s).
 *
 * @param vendorCode the Credit Card vendor code
 * @param cardNumber the Credit Card number
 * @param expiryDate the expiration date of the Credit Card
 */
@JsonClass(generateAdapter = true)
data class PaymentCard (

    @Json(name = "vendorCode")
    var vendorCode: kotlin.String,

    @Json(name = "cardNumber")
    var cardNumber: kotlin.String,

    @Json(name = "expiryDate")
    var expiryDate: kotlin.String

) {

}
