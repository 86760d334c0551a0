/*
 * Reads and writes SeatmapTravelerPricing as a JSON object with the keys travelerId,
 * seatAvailabilityStatus and price, passing each value to an adapter taken from the Moshi instance
 * at construction. fromJson gathers the fields into locals and records in a bit mask which keys
 * appeared. It then builds the object through the class's defaults constructor, which it looks up
 * once and caches. toJson writes the three keys in a fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SeatmapTravelerPricingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeatmapTravelerPricing>() {
    /**
     * Option indexes 0, 1 and 2 follow this order and pick the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("travelerId", "seatAvailabilityStatus",
            "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "travelerId")

    private val nullableSeatAvailabilityStatusEnumAdapter:
            JsonAdapter<SeatmapTravelerPricing.SeatAvailabilityStatusEnum?> =
            moshi.adapter(SeatmapTravelerPricing.SeatAvailabilityStatusEnum::class.java, emptySet(),
            "seatAvailabilityStatus")

    private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
            emptySet(), "price")

    /**
     * Set on the first fromJson; concurrent first calls may each look it up, and the last
     * assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<SeatmapTravelerPricing>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SeatmapTravelerPricing").append(')')
    }

    override fun fromJson(reader: JsonReader): SeatmapTravelerPricing {
        var travelerId: String? = null
        var seatAvailabilityStatus: SeatmapTravelerPricing.SeatAvailabilityStatusEnum? = null
        var price: Price? = null
        // All bits start set, so every parameter takes its default; each key found clears its bit.
        // Reading only travelerId gives -1 and 0xfffffffe = -2, which leaves bits 1 and 2 set for
        // status and price.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    travelerId = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed rather than
                    // the default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    seatAvailabilityStatus = nullableSeatAvailabilityStatusEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullablePriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor (lazily looked up)
        val localConstructor: Constructor<SeatmapTravelerPricing> = this.constructorRef ?:
                SeatmapTravelerPricing::class.java.getDeclaredConstructor(String::class.java,
                SeatmapTravelerPricing.SeatAvailabilityStatusEnum::class.java, Price::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The mask tells the constructor which arguments to replace with defaults; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
                travelerId,
                seatAvailabilityStatus,
                price,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: SeatmapTravelerPricing?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written, even when the property is null.
        writer.name("travelerId")
        nullableStringAdapter.toJson(writer, value.travelerId)
        writer.name("seatAvailabilityStatus")
        nullableSeatAvailabilityStatusEnumAdapter.toJson(writer, value.seatAvailabilityStatus)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
