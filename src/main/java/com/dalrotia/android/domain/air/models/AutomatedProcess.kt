/*
 * One automated step with an IMMEDIATE or DELAYED code, an optional Queue, free text and an office
 * id; dateTime is parsed from ISO-8601 text by DateJsonAdapters, while delay stays an unparsed
 * string.
 */
package com.dalrotia.android.domain.air.models

import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomatedProcess(
    @Json(name = "code") var code: AutomatedProcessCode? = null,
    @Json(name = "queue") var queue: Queue? = null,
    @Json(name = "text") var text: String? = null,
    @Json(name = "delay") var delay: String? = null,
    @Json(name = "officeId") var officeId: String? = null,
    @Json(name = "dateTime") var dateTime: ZonedDateTime? = null
)
