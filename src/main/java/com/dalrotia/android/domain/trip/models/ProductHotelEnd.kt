/*
 * Holds one required LocalDate, read from and written to the JSON key dateTime.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class ProductHotelEnd(
    @field:Json(name = "dateTime") var dateTime: LocalDate,
)
