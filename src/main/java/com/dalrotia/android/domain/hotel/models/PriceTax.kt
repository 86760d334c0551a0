/*
 * One tax on a hotel price: amount, percentage and currency as text, a flag for whether it is
 * included, and free-text pricing frequency and mode. Amount and percentage may both be set;
 * nothing here chooses between them.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceTax(

    @Json(name = "amount")
    var amount: String? = null,

    @Json(name = "currency")
    var currency: String? = null,

    @Json(name = "code")
    var code: String? = null,

    @Json(name = "percentage")
    var percentage: String? = null,

    @Json(name = "included")
    var included: Boolean? = null,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "pricingFrequency")
    var pricingFrequency: String? = null,

    @Json(name = "pricingMode")
    var pricingMode: String? = null

)
