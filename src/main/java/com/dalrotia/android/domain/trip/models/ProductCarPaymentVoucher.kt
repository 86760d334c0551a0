/*
 * Holds a payment voucher as JSON. Every field is nullable and defaults to null, so any key may be
 * missing. The amount and decimalPlace fields are stored as Int.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarPaymentVoucher (
  @Json(name = "type")
  var type: String? = null,
  @Json(name = "amount")
  var amount: Int? = null,
  @Json(name = "currency")
  var currency: String? = null,
  @Json(name = "decimalPlace")
  var decimalPlace: Int? = null,
  @Json(name = "billingNumber")
  var billingNumber: String? = null,
  @Json(name = "providerReference")
  var providerReference: String? = null
)
