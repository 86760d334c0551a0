/*
 * Holds a train station's code, name and address; all are optional, so a location without an
 * address still parses.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTrainLocation(
    @Json(name = "code") var code: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "address") var address: Address? = null
)
