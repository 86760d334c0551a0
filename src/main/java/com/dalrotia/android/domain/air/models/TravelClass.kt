/*
 * Four cabin classes whose JSON names equal their constant names; any other string, such as
 * "COACH", fails with JsonDataException.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TravelClass(val value: String) {
    @Json(name = "ECONOMY") ECONOMY("ECONOMY"),
    @Json(name = "PREMIUM_ECONOMY") PREMIUM_ECONOMY("PREMIUM_ECONOMY"),
    @Json(name = "BUSINESS") BUSINESS("BUSINESS"),
    @Json(name = "FIRST") FIRST("FIRST"),
}
