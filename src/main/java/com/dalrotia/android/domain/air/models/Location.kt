/*
 * One place: its id, self Links, type and names, IATA code, GeoCode, Address, Distance, Analytics
 * and a relevance score. timeZoneOffset is kept as text and never parsed, and any field may be
 * absent.
 */
package com.dalrotia.android.domain.air.models

import com.dalrotia.android.domain.hotel.models.Links
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "id") var id: String? = null,
    @Json(name = "self") var self: Links? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "subType") var subType: SubTypeEnum? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "detailedName") var detailedName: String? = null,
    @Json(name = "timeZoneOffset") var timeZoneOffset: String? = null,
    @Json(name = "iataCode") var iataCode: String? = null,
    @Json(name = "geoCode") var geoCode: GeoCode? = null,
    @Json(name = "address") var address: Address? = null,
    @Json(name = "distance") var distance: Distance? = null,
    @Json(name = "analytics") var analytics: Analytics? = null,
    @Json(name = "relevance") var relevance: Double? = null
) {

    /**
     * subType must be AIRPORT, CITY, POINT_OF_INTEREST or DISTRICT; any other string, such as
     * "STATION", makes reading fail with JsonDataException instead of leaving the field null.
     */
    @JsonClass(generateAdapter = false)
    enum class SubTypeEnum(val value: String) {
        @Json(name = "AIRPORT") AIRPORT("AIRPORT"),
        @Json(name = "CITY") CITY("CITY"),
        @Json(name = "POINT_OF_INTEREST") POINT_OF_INTEREST("POINT_OF_INTEREST"),
        @Json(name = "DISTRICT") DISTRICT("DISTRICT"),
    }
}
