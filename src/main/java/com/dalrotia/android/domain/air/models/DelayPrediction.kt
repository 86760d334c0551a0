/*
 * Holds one delay prediction read from JSON. Every property is nullable and defaults to null, so
 * any key missing from the input leaves its property null. The result is limited to four delay
 * buckets.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DelayPrediction(
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "subType")
    var subType: String? = null,
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "result")
    var result: PredictionResultType? = null,
    @Json(name = "probability")
    var probability: String? = null
) {
    @JsonClass(generateAdapter = false)
    enum class PredictionResultType(val value: String) {
        @Json(name = "LESS_THAN_30_MINUTES")
        LESS_THAN_30_MINUTES("LESS_THAN_30_MINUTES"),

        @Json(name = "BETWEEN_30_AND_60_MINUTES")
        BETWEEN_30_AND_60_MINUTES("BETWEEN_30_AND_60_MINUTES"),

        @Json(name = "BETWEEN_60_AND_120_MINUTES")
        BETWEEN_60_AND_120_MINUTES("BETWEEN_60_AND_120_MINUTES"),

        @Json(name = "OVER_120_MINUTES_OR_CANCELLED")
        OVER_120_MINUTES_OR_CANCELLED("OVER_120_MINUTES_OR_CANCELLED")
    }
}
