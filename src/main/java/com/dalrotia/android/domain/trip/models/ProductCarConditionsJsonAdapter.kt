/*
 * Maps ProductCarConditions to and from a JSON object with the keys "rate" and
 * "mileageLimitation". Each value is handed to a nested adapter taken from Moshi for its type.
 * fromJson keeps a bit mask of which keys it saw and passes it to the defaults-aware constructor,
 * so a key that is missing gets its declared default and not a forced null. toJson writes both
 * keys every time.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCarConditionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCarConditions>() {
    /**
     * The index of each key here is the value matched in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rate", "mileageLimitation")
    private val nullableProductCarConditionsRateAdapter: JsonAdapter<ProductCarConditionsRate?> =
            moshi.adapter(ProductCarConditionsRate::class.java, emptySet(), "rate")
    private val nullableProductCarConditionsMileageLimitationAdapter:
            JsonAdapter<ProductCarConditionsMileageLimitation?> =
            moshi.adapter(ProductCarConditionsMileageLimitation::class.java, emptySet(),
            "mileageLimitation")

    @Volatile
    private var constructorRef: Constructor<ProductCarConditions>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ProductCarConditions").append(')') }

    override fun fromJson(reader: JsonReader): ProductCarConditions {
        var rate: ProductCarConditionsRate? = null
        var mileageLimitation: ProductCarConditionsMileageLimitation? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default
        var mask0 = -1
        reader.beginObject()
        // Keys may come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rate = nullableProductCarConditionsRateAdapter.fromJson(reader)
                    // Clears bit 0, the rate bit. If both keys are present, the mask becomes -4,
                    // so neither parameter falls back to its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mileageLimitation =
                            nullableProductCarConditionsMileageLimitationAdapter.fromJson(reader)
                    // Clears bit 1, the mileageLimitation bit.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the data class fields in order, followed by the mask and
        // the marker.
        val localConstructor: Constructor<ProductCarConditions> = constructorRef ?:
                ProductCarConditions::class.java.getDeclaredConstructor(
                ProductCarConditionsRate::class.java,
                ProductCarConditionsMileageLimitation::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
        return localConstructor.newInstance(
            rate,
            mileageLimitation,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCarConditions?) {
        // Nullable values must be handled by wrapping this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        nullableProductCarConditionsRateAdapter.toJson(writer, value.rate)
        writer.name("mileageLimitation")
        nullableProductCarConditionsMileageLimitationAdapter.toJson(writer, value.mileageLimitation)
        writer.endObject()
    }
}
