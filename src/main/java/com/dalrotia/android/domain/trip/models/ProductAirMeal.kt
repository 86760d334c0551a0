/*
 * Holds an air meal's optional code and description, and both are null when absent from JSON.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAirMeal (

  @Json(name = "code"        ) var code        : String? = null,
  @Json(name = "description" ) var description : String? = null

)
