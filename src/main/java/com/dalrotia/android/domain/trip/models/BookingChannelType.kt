/*
 * Holds a booking channel as an optional code from a fixed set of seven values and an optional
 * free-text description, read and written under the JSON names code and description.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookingChannelType(

    @Json(name = "code")
    var code: BookingChannelType.CodeEnum? = null,

    @Json(name = "description")
    var description: kotlin.String? = null

) {

    /**
     * Values: EMA,FAX,N1A,OTH,PHO,WEB,B2B
     */

    @JsonClass(generateAdapter = false)
    enum class CodeEnum(val value: kotlin.String) {

        /**
         * Each constant's JSON name is the same text as its value string.
         */
        @Json(name = "EMA")
        EMA("EMA"),

        @Json(name = "FAX")
        FAX("FAX"),

        @Json(name = "N1A")
        N1A("N1A"),

        @Json(name = "OTH")
        OTH("OTH"),

        @Json(name = "PHO")
        PHO("PHO"),

        @Json(name = "WEB")
        WEB("WEB"),

        @Json(name = "B2B")
        B2B("B2B"),
    }
}
