/*
 * Car service provider data with an optional ref, name and code, read and written through a
 * generated Moshi adapter.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarServiceProvider(
    @Json(name = "ref") var ref: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "code") var code: String? = null
)
