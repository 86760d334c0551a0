/*
 * Holds a ticket number, null when the JSON omits it.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTrainTicket(

 	@Json(name = "number")
	var number: String? = null
)
