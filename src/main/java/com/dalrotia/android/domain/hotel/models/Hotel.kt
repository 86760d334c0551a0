/*
 * One hotel with its identity, rating, description, amenities, media, position, distance, address
 * and contact. type, hotelId, chainCode and name have no default, so JSON lacking any of them
 * fails to parse; every other field may be absent.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hotel(

    @Json(name = "type")
    var type: Hotel.TypeEnum,

    @Json(name = "hotelId")
    var hotelId: String,

    @Json(name = "chainCode")
    var chainCode: String,

    @Json(name = "name")
    var name: String,

    @Json(name = "brandCode")
    var brandCode: String? = null,

    @Json(name = "dupeId")
    var dupeId: String? = null,

    @Json(name = "rating")
    var rating: Hotel.RatingEnum? = null,

    @Json(name = "description")
    var description: TextWithLanguageType? = null,

    @Json(name = "amenities")
    var amenities: List<String>? = null,

    @Json(name = "media")
    var media: List<HotelFile>? = null,

    @Json(name = "cityCode")
    var cityCode: String? = null,

    @Json(name = "latitude")
    var latitude: Double? = null,

    @Json(name = "longitude")
    var longitude: Double? = null,

    @Json(name = "hotelDistance")
    var hotelDistance: HotelDistance? = null,

    @Json(name = "address")
    var address: AddressHotel? = null,

    @Json(name = "contact")
    var contact: ContactHotel? = null

) {

    /**
     * type accepts only the lowercase string "hotel"; "HOTEL" fails.
     */
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {
        @Json(name = "hotel") HOTEL("hotel"),
    }

    /**
     * Ratings arrive as the strings "1" to "5". The constants start with an underscore because a
     * Kotlin name cannot start with a digit, and value gives back the plain text.
     */
    @JsonClass(generateAdapter = false)
    enum class RatingEnum(val value: String) {
        @Json(name = "1") _1("1"),
        @Json(name = "2") _2("2"),
        @Json(name = "3") _3("3"),
        @Json(name = "4") _4("4"),
        @Json(name = "5") _5("5"),
    }

}
