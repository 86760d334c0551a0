/*
 * Three phone device kinds; only MOBILE, LANDLINE or FAX parse, and any other string throws
 * JsonDataException.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class PhoneDeviceType(val value: String) {
    @Json(name = "MOBILE")
    MOBILE("MOBILE"),
    @Json(name = "LANDLINE")
    LANDLINE("LANDLINE"),
    @Json(name = "FAX")
    FAX("FAX");
}
