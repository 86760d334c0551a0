/*
 * Holds a hotel code as a type and value pair, both optional strings.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelCode(

	@Json(name = "type")
	var type: String? = null,

	@Json(name = "value")
	var value: String? = null
)
