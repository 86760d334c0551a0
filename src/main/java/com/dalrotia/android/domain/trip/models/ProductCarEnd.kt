/*
 * Holds the end details of a car product: time, provider location code, location codes, address,
 * contact and media link, each optional and null unless set.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ProductCarEnd(
    @Json(name = "dateTime")
    var dateTime: ZonedDateTime? = null,
    @Json(name = "providerLocationCode")
    var providerLocationCode: String? = null,
    @Json(name = "locationCodes")
    var locationCodes: List<ProductCarLocationCode>? = null,
    @Json(name = "address")
    var address: Address? = null,
    @Json(name = "contact")
    var contact: ProductCarContact? = null,
    @Json(name = "media")
    var media: Relationship? = null
)
