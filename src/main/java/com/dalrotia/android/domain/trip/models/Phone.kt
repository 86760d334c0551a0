/*
 * Describes a phone contact with an optional category, addressee name, device type, number parts
 * and free text, read and written by a Moshi-generated adapter. Every field defaults to null, so
 * any key may be absent.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Phone( 

    @Json(name = "category")
    var category: CategoryEnum? = null,

    @Json(name = "addresseeName")
    var addresseeName: String? = null,

    @Json(name = "deviceType")
    var deviceType: PhoneDeviceType? = null,

    @Json(name = "countryCode")
    var countryCode: String? = null,

    @Json(name = "countryCallingCode")
    var countryCallingCode: String? = null,

    @Json(name = "areaCode")
    var areaCode: String? = null,

    @Json(name = "number")
    var number: String? = null,

    @Json(name = "extension")
    var extension: String? = null,

    @Json(name = "text")
    var text: String? = null
) {


    @JsonClass(generateAdapter = false)
    enum class CategoryEnum(val value: String) {

        @Json(name = "BUSINESS")
        BUSINESS("BUSINESS"),

        @Json(name = "PERSONAL")
        PERSONAL("PERSONAL"),

        @Json(name = "OTHER")
        OTHER("OTHER");

    }

}
