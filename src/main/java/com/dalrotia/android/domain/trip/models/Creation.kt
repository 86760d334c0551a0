/*
 * Records when and at which office something was created; both parts are optional and default to
 * null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Creation(

    @Json(name = "dateTime")
    var dateTime: ZonedDateTime? = null,

    @Json(name = "office")
    var office: Office? = null

)
