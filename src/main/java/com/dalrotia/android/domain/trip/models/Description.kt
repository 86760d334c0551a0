/*
 * Groups optional lists of description texts and media; an absent key leaves its list null rather
 * than empty.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Description(

    @Json(name = "texts")
    var texts: kotlin.collections.List<DescriptionText>? = null,

    @Json(name = "medias")
    var medias: kotlin.collections.List<DescriptionMedia>? = null

)
