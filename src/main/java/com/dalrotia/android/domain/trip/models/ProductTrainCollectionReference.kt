/*
 * Holds a nullable reference number, read from and written to the JSON key "number".
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductTrainCollectionReference(
    @Json(name = "number")
    var number: String? = null
)
