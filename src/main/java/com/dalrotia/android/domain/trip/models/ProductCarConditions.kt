/*
 * Holds an optional rate and an optional mileage limit, and Moshi maps them to JSON.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarConditions (

    @Json(name = "rate")
    var rate: ProductCarConditionsRate? = null,

    @Json(name = "mileageLimitation")
    var mileageLimitation: ProductCarConditionsMileageLimitation? = null
    )
