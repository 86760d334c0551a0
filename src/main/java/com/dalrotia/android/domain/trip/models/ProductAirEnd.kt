/*
 * Models one end of an air product: a required location code plus optional time, terminal, names,
 * visa flag, city and country codes, address and media link. Each optional property defaults to
 * null, so JSON may omit it.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

/**
 * The properties are var, so a decoded instance can be changed in place.
 */
@JsonClass(generateAdapter = true)
data class ProductAirEnd (

  @Json(name = "locationCode" ) var locationCode : String,
  @Json(name = "dateTime"     ) var dateTime     : ZonedDateTime? = null,
  @Json(name = "terminal"     ) var terminal     : String? = null,
  @Json(name = "locationName" ) var locationName : String? = null,
  @Json(name = "airportName"  ) var airportName  : String? = null,
  @Json(name = "visaAlert"    ) var visaAlert    : Boolean? = null,
  @Json(name = "cityCode"     ) var cityCode     : String? = null,
  @Json(name = "countryCode"  ) var countryCode  : String? = null,
  @Json(name = "address"      ) var address      : Address? = null,
  @Json(name = "media"        ) var media        : Relationship? = null

)
