/*
 * A text paired with its language code, used for Hotel and HotelOffer descriptions.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextWithLanguageType(

    @Json(name = "lang")
    var lang: String? = null,

    @Json(name = "text")
    var text: String? = null

)
