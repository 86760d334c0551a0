/*
 * Holds an optional deadline timestamp, read from and written to the JSON key deadline.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductConfirmation(
    @Json(name = "deadline")
    var deadline: ZonedDateTime? = null
)
