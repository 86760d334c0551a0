/*
 * Layout bounds of a Deck as optional integers: width and length, start and end pairs for seat
 * rows and for wings, and a list of exit-row X values. Nothing here checks that a start is below
 * its end.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeckConfiguration(
    @Json(name = "width") var width: Int? = null,
    @Json(name = "length") var length: Int? = null,
    @Json(name = "startSeatRow") var startSeatRow: Int? = null,
    @Json(name = "endSeatRow") var endSeatRow: Int? = null,
    @Json(name = "startWingsX") var startWingsX: Int? = null,
    @Json(name = "endWingsX") var endWingsX: Int? = null,
    @Json(name = "startWingsRow") var startWingsRow: Int? = null,
    @Json(name = "endWingsRow") var endWingsRow: Int? = null,
    @Json(name = "exitRowsX") var exitRowsX: List<Int>? = null
)
