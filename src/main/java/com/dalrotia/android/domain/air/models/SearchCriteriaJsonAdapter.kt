/*
 * Converts SearchCriteria objects to and from JSON objects with Moshi. Reading walks the object's
 * keys and hands each known key to a per-type delegate adapter. It records which keys appeared in
 * a bit mask, then builds the result through a reflectively found constructor that is cached after
 * first use. Writing emits all nine properties in a fixed order through the same delegates, which
 * are resolved once from the Moshi instance passed in.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "unchecked",
)
public class SearchCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCriteria>() {
    /**
     * Index order here is what selectName returns, so it must match the branch numbers in
     * fromJson; an unknown key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("excludeAllotments",
            "addOneWayOffers", "maxFlightOffers", "maxPrice", "allowAlternativeFareOptions",
            "oneFlightOfferPerDay", "additionalInformation", "pricingOptions", "flightFilters")

    /**
     * One Boolean delegate serves all four Boolean properties, in both directions.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "excludeAllotments")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "maxFlightOffers")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "maxPrice")

    private val nullableAdditionalInformationAdapter: JsonAdapter<AdditionalInformation?> =
            moshi.adapter(AdditionalInformation::class.java, emptySet(), "additionalInformation")

    private val nullablePricingOptionsAdapter: JsonAdapter<PricingOptions?> =
            moshi.adapter(PricingOptions::class.java, emptySet(), "pricingOptions")

    private val nullableFlightFiltersAdapter: JsonAdapter<FlightFilters?> =
            moshi.adapter(FlightFilters::class.java, emptySet(), "flightFilters")

    /**
     * Filled lazily on the first fromJson call; Volatile makes the stored reference visible across
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchCriteria>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "SearchCriteria" + ")"

    /**
     * Malformed input fails with whatever the reader or delegates throw; an empty object yields an
     * instance with every property at its default.
     */
    public override fun fromJson(reader: JsonReader): SearchCriteria {
        var excludeAllotments: Boolean? = null
        var addOneWayOffers: Boolean? = null
        var maxFlightOffers: BigDecimal? = null
        var maxPrice: Int? = null
        var allowAlternativeFareOptions: Boolean? = null
        var oneFlightOfferPerDay: Boolean? = null
        var additionalInformation: AdditionalInformation? = null
        var pricingOptions: PricingOptions? = null
        var flightFilters: FlightFilters? = null
        // Starts with all bits set; bit i stands for the key at index i of options and is cleared
        // when that key is read, even if its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    excludeAllotments = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    addOneWayOffers = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    maxFlightOffers = nullableBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    maxPrice = nullableIntAdapter.fromJson(reader)
                    // Example: an object holding only maxPrice leaves mask0 as -1 and 0xfffffff7,
                    // so only bit 3 is cleared and the other eight parameters keep their defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    allowAlternativeFareOptions = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    oneFlightOfferPerDay = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    additionalInformation = nullableAdditionalInformationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pricingOptions = nullablePricingOptionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    flightFilters = nullableFlightFiltersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The trailing Int and marker parameters match Kotlin's default-argument constructor: each
        // bit still set in the mask makes that parameter take its declared default, so absent keys
        // keep defaults instead of becoming null.
        val localConstructor: Constructor<SearchCriteria> = this.constructorRef ?:
                SearchCriteria::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, BigDecimal::class.java, Int::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                AdditionalInformation::class.java, PricingOptions::class.java,
                FlightFilters::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask goes in the Int slot, and the final marker argument is passed as null.
        return localConstructor.newInstance(excludeAllotments, addOneWayOffers, maxFlightOffers,
                maxPrice, allowAlternativeFareOptions, oneFlightOfferPerDay, additionalInformation,
                pricingOptions, flightFilters, mask0, null)
    }

    /**
     * Null input is rejected here; callers that need to write null must wrap this adapter with
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: SearchCriteria?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, null ones included, in the same order as options; how null
        // values appear in the output is left to the writer.
        writer.beginObject()
        writer.name("excludeAllotments")
        nullableBooleanAdapter.toJson(writer, value.excludeAllotments)
        writer.name("addOneWayOffers")
        nullableBooleanAdapter.toJson(writer, value.addOneWayOffers)
        writer.name("maxFlightOffers")
        nullableBigDecimalAdapter.toJson(writer, value.maxFlightOffers)
        writer.name("maxPrice")
        nullableIntAdapter.toJson(writer, value.maxPrice)
        writer.name("allowAlternativeFareOptions")
        nullableBooleanAdapter.toJson(writer, value.allowAlternativeFareOptions)
        writer.name("oneFlightOfferPerDay")
        nullableBooleanAdapter.toJson(writer, value.oneFlightOfferPerDay)
        writer.name("additionalInformation")
        nullableAdditionalInformationAdapter.toJson(writer, value.additionalInformation)
        writer.name("pricingOptions")
        nullablePricingOptionsAdapter.toJson(writer, value.pricingOptions)
        writer.name("flightFilters")
        nullableFlightFiltersAdapter.toJson(writer, value.flightFilters)
        writer.endObject()
    }
}
