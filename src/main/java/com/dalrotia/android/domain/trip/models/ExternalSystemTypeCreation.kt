package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Container that groups trip / booking creation details
 **/
@JsonClass(generateAdapter = true)
data class ExternalSystemTypeCreation(

    /**
     * Creation date and time of the booking/trip
     */
    @Json(name = "dateTime") var dateTime: ZonedDateTime? = null
)
