/*
 * Holds an optional phone and email for a car rental place, both read as plain strings.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarContact(
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "email") var email: String? = null
)
