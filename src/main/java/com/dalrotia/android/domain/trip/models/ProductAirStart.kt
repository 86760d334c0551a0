/*
 * Declares the departure point of an air segment as a Moshi-mapped data class, where each property
 * binds to the JSON key of the same name. The adapter in ProductAirStartJsonAdapter reads and
 * writes it.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * Only dateTime and locationCode have no default, so JSON that lacks either fails to parse; the
 * other eight properties fall back to null.
 */
@JsonClass(generateAdapter = true)
data class ProductAirStart (

	@Json(name = "dateTime") var dateTime: ZonedDateTime,
	@Json(name = "locationCode")    var locationCode: String,
	@Json(name = "terminal")         var terminal: String? = null,
	@Json(name = "locationName") var locationName: String? = null,
	@Json(name = "airportName") var airportName: String? = null,
	@Json(name = "cityCode") var cityCode: String? = null,
	@Json(name = "countryCode")    var countryCode: String? = null,
	@Json(name = "address")          var address: Address? = null,
	@Json(name = "media")             var media: Relationship? = null,
	@Json(name = "regionCode")       var regionCode: String? = null
)
