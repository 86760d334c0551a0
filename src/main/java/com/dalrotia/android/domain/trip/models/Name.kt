/*
 * Holds one person's name parts as ten optional properties, each mapped by Moshi to a JSON key
 * spelled like the property.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a nullable var defaulting to null, so an empty JSON object yields a Name with
 * all fields null.
 */
@JsonClass(generateAdapter = true)
data class Name(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "isRef")
    var isRef: Boolean? = null,
    @Json(name = "firstName")
    var firstName: String? = null,
    @Json(name = "lastName")
    var lastName: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "maidenName")
    var maidenName: String? = null,
    @Json(name = "middleName")
    var middleName: String? = null,
    @Json(name = "prefix")
    var prefix: String? = null,
    @Json(name = "suffix")
    var suffix: String? = null,
    @Json(name = "transliterationMethod")
    var transliterationMethod: String? = null
)
