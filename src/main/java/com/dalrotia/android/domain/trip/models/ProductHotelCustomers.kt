/*
 * Holds hotel guests: an optional adult count and an optional list of child entries.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelCustomers(

	@Json(name ="adults")
	var adults: Int? = null,

	@Json(name ="children")
	var children: List<ProductHotelCustomersChildren>? = null
)
