/*
 * Holds the payment part of a car product, with an optional voucher.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarPayment (
    @Json(name = "voucher")
    var voucher: ProductCarPaymentVoucher? = null
)
