/*
 * Describes a distance limit with an optional unit. Each unit is matched by name to its JSON
 * string through the @Json annotations.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param unit Possible units
 */
@JsonClass(generateAdapter = true)
data class ProductCarConditionsMileageLimitation (

    @Json(name = "distance")
    var distance: kotlin.Int? = null,

    @Json(name = "unit")
    var unit: UnitEnum? = null
    ) {

    /**
     * Possible units
     *
     * Values: KM,ML
     */
    @JsonClass(generateAdapter = false)
    enum class UnitEnum(val value: kotlin.String){

        /**
         * This name is the JSON string used when reading and writing this constant.
         */
        @Json(name = "KM")
        KM("KM"),

        /**
         * The semicolon ends the list of constants.
         */
        @Json(name = "ML")
        ML("ML");
    }
}
