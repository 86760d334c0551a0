/*
 * Two optional flags carried by SearchCriteria.additionalInformation; each stays null when its key
 * is absent from the JSON.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdditionalInformation(
    @Json(name = "chargeableCheckedBags") var chargeableCheckedBags: Boolean? = null,
    @Json(name = "brandedFares") var brandedFares: Boolean? = null
)
