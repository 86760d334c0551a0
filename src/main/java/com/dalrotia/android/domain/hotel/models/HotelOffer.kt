/*
 * One stay offer: ids, check-in and check-out dates, rate code, description, a HotelPrice and a
 * self link. The dates stay text and are not parsed through DateJsonAdapters. room, guests and
 * policies are untyped maps whose numbers, such as 2, come back as 2.0.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotelOffer(

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "checkInDate")
    var checkInDate: String? = null,

    @Json(name = "checkOutDate")
    var checkOutDate: String? = null,

    @Json(name = "rateCode")
    var rateCode: String? = null,

    @Json(name = "description")
    var description: TextWithLanguageType? = null,

    @Json(name = "room")
    var room: Map<String, Any?>? = null,

    @Json(name = "guests")
    var guests: Map<String, Any?>? = null,

    @Json(name = "price")
    var price: HotelPrice? = null,

    @Json(name = "policies")
    var policies: Map<String, Any?>? = null,

    @Json(name = "self")
    var self: String? = null

)
