/*
 * One aircraft deck: its type, its layout from DeckConfiguration, and the Facility and Seat
 * entries placed on it.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Deck(
    @Json(name = "deckType") var deckType: DeckTypeEnum? = null,
    @Json(name = "deckConfiguration") var deckConfiguration: DeckConfiguration? = null,
    @Json(name = "facilities") var facilities: List<Facility>? = null,
    @Json(name = "seats") var seats: List<Seat>? = null
) {

    /**
     * Only UPPER, MAIN and LOWER parse; any other deckType string throws JsonDataException.
     */
    @JsonClass(generateAdapter = false)
    enum class DeckTypeEnum(val value: String) {
        @Json(name = "UPPER") UPPER("UPPER"),
        @Json(name = "MAIN") MAIN("MAIN"),
        @Json(name = "LOWER") LOWER("LOWER"),
    }
}
