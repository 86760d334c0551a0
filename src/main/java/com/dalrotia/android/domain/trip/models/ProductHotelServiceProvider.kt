/*
 * Describes the provider of a hotel booking; its source goes through an enum, so only the three
 * listed values parse.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductHotelServiceProvider(
    @Json(name = "ref") var ref: String? = null,
    @Json(name = "name") var name: String? = null,
    @Json(name = "code") var code: String? = null,
    @Json(name = "externalRef") var externalRef: String? = null,
    @Json(name = "source") var source: SourceEnum? = null
) {
    @JsonClass(generateAdapter = false)
    enum class SourceEnum(val value: String) {
        @Json(name = "GDS")
        GDS("GDS"),
        @Json(name = "AGGREGATOR")
        AGGREGATOR("AGGREGATOR"),
        @Json(name = "DIRECT")
        DIRECT("DIRECT");
    }
}
