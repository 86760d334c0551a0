/*
 * Phone, fax and email of a Hotel as plain strings; none is checked for format.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactHotel(

    @Json(name = "phone")
    var phone: String? = null,

    @Json(name = "fax")
    var fax: String? = null,

    @Json(name = "email")
    var email: String? = null

)
