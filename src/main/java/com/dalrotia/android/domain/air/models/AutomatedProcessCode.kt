/*
 * The only two codes an AutomatedProcess accepts; any other string fails to parse with
 * JsonDataException.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AutomatedProcessCode(val value: String) {
    @Json(name = "IMMEDIATE") IMMEDIATE("IMMEDIATE"),
    @Json(name = "DELAYED") DELAYED("DELAYED"),
}
