/*
 * Converts ProductHotelCode to and from JSON objects with the keys type and value. fromJson reads
 * each key into a local and records which keys were present in a bitmask. It then builds the
 * object through a cached reflective constructor, so absent keys keep their Kotlin defaults.
 * toJson writes both keys back in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotelCodeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelCode>() {

    /**
     * The index order here defines the selectName results 0 and 1 matched below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<ProductHotelCode>? = null

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("ProductHotelCode").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductHotelCode {
        var type: String? = null
        var value: String? = null

        // All bits set means every parameter takes its default, and each key that is read clears
        // its bit; for example, JSON with only value present leaves the mask at -3.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFEU.toInt()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFDU.toInt()
                }
                -1 -> {
                    // Unknown keys are discarded, so extra fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is looked up once and reused; threads racing on the first parse each
        // store the same constructor.
        var localConstructor: Constructor<ProductHotelCode>? = constructorRef
        if (localConstructor == null) {
            localConstructor = ProductHotelCode::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
			type,
			value,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelCode?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
		nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
		nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
