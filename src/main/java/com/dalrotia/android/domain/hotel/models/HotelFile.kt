/*
 * One media item of a Hotel; uri and category have no default, so an item missing either fails to
 * parse.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelFile(

    @Json(name = "uri")
    var uri: String,

    @Json(name = "category")
    var category: HotelFile.Category

) {

    /**
     * Only these five categories parse; any other, such as "SPA", throws JsonDataException.
     */
    @JsonClass(generateAdapter = false)
    enum class Category(val value: String) {
        @Json(name = "EXTERIOR") EXTERIOR("EXTERIOR"),
        @Json(name = "LOBBY") LOBBY("LOBBY"),
        @Json(name = "ROOM") ROOM("ROOM"),
        @Json(name = "RESTAURANT") RESTAURANT("RESTAURANT"),
        @Json(name = "POOL") POOL("POOL"),
    }

}
