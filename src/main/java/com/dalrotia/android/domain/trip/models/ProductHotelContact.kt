/*
 * Holds a hotel contact with only an optional phone string.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelContact(

	@Json(name = "phone")
	var phone: String? = null
)
