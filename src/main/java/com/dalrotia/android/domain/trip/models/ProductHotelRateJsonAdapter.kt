/*
 * Converts ProductHotelRate to and from JSON with Moshi's streaming API. fromJson reads known keys
 * through one nullable-string adapter, skips unknown keys, and clears one mask bit for each field
 * it finds. The mask is passed to the class's defaults constructor, which is found by reflection
 * once and then cached. toJson writes all three fields in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON serialization/deserialization adapter for [ProductHotelRate].
 */
@Suppress("UNCHECKED_CAST")
class ProductHotelRateJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelRate>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 for description, 1 for code
     * and 2 for inclusions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "code",
        "inclusions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<ProductHotelRate>? = null

    /**
     * Capacity 38 is the exact length: 21 characters of prefix, 16 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProductHotelRate").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductHotelRate {
        var description: String? = null
        var code: String? = null
        var inclusions: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    // mask0 starts with every bit set, meaning all defaults, and reading
                    // description clears bit 0. An object holding only code ends with mask0 =
                    // 0xfffffffd, so description and inclusions keep their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inclusions = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: cleared mask bits mark the fields read from JSON
        val localConstructor: Constructor<ProductHotelRate> = this.constructorRef
            ?: ProductHotelRate::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. A key given as JSON null still has its bit
        // cleared, so that field gets null rather than its default.
        return localConstructor.newInstance(description, code, inclusions, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelRate?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("inclusions")
        nullableStringAdapter.toJson(writer, value.inclusions)
        writer.endObject()
    }
}
