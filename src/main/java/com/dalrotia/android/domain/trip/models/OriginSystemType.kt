/*
 * Holds an optional origin-system type and a free-text description, read and written by a
 * generated Moshi adapter. The nested enum gives each constant its wire string twice: through
 * @Json for Moshi and through value for code that needs the raw text.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OriginSystemType( 

    @Json(name = "type")
    var type: TypeEnum? = null,

    @Json(name = "description")
    var description: String? = null
) {


    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {

        @Json(name = "TRIPCONCIERGE MANUAL")
        TRIPCONCIERGE_MANUAL("TRIPCONCIERGE MANUAL"),

        @Json(name = "AMADEUS INTEGRATED PARTNER")
        AMADEUS_INTEGRATED_PARTNER("AMADEUS INTEGRATED PARTNER"),

        @Json(name = "AETM WEB")
        AETM_WEB("AETM WEB"),

        @Json(name = "AETM MOBILE")
        AETM_MOBILE("AETM MOBILE"),

        @Json(name = "EPOWER")
        EPOWER("EPOWER"),

        @Json(name = "ERETAIL")
        ERETAIL("ERETAIL"),

        @Json(name = "SELL CLASSIC")
        SELL_CLASSIC("SELL CLASSIC"),

        @Json(name = "SELL CONNECT")
        SELL_CONNECT("SELL CONNECT"),

        /**
         * Identifiers cannot contain "-", so the hyphen is spelled MINUS in the constant name,
         * while the wire name keeps it.
         */
        @Json(name = "CROSS-SELL NOTIFIER")
        CROSSMINUSSELL_NOTIFIER("CROSS-SELL NOTIFIER"),

        @Json(name = "TOMA")
        TOMA("TOMA"),

        @Json(name = "IRIS")
        IRIS("IRIS"),

        @Json(name = "B2W")
        B2W("B2W"),

        @Json(name = "OTHER")
        OTHER("OTHER");

    }

}
