/*
 * Describes one child guest with an optional number, age and age code, each null when absent.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelCustomersChildren(

	@Json(name ="number")
	var number: Int? = null,

	@Json(name ="age")
	var age: Int? = null,

	@Json(name ="ageCode")
	var ageCode: String? = null
)
