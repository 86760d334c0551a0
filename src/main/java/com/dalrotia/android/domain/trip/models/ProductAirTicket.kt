/*
 * Holds an air ticket's number and issuance date for Moshi; both default to null, so either may be
 * missing from the JSON.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class ProductAirTicket(
	@Json(name = "number")                       var number: String? = null,
	@Json(name = "issuanceDate")                var issuanceDate: LocalDate? = null
)
