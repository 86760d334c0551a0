/*
 * Wraps the optional time of a product's modification as a ZonedDateTime; an absent key or a null
 * reads as null.
 */
package com.dalrotia.android.domain.trip.models

import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductModification(
    @Json(name = "dateTime") var dateTime: ZonedDateTime? = null
)
