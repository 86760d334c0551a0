/*
 * Virtual credit card data: brand, holder, number, expiry date, amount and currency code, each
 * nullable, defaulting to null and mapped to a same-named JSON key.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VirtualCreditCardDetails(
  @Json(name = "brand") var brand: CreditCardBrand? = null,
  @Json(name = "holder") var holder: String? = null,
  @Json(name = "number") var number: String? = null,
  @Json(name = "expiryDate") var expiryDate: String? = null,
  @Json(name = "amount") var amount: String? = null,
  @Json(name = "currencyCode") var currencyCode: String? = null
)
