/*
 * Holds an optional address and an optional contact that Moshi reads and writes as JSON.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductCarCollection (

    @Json(name = "address")
    var address: Address? = null,

    @Json(name = "contact")
    var contact: ProductCarContact? = null
    )
