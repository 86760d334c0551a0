/*
 * Converts BookingChannelType to and from a JSON object with Moshi. fromJson reads keys in any
 * order and hands each known value to a per-field adapter. It skips unknown keys and records in a
 * bitmask which fields appeared. It then builds the object through the Kotlin default-argument
 * constructor, which is found by reflection and cached, so absent fields keep their declared
 * defaults. toJson writes both fields in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BookingChannelTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BookingChannelType>() {
    /**
     * selectName returns 0 for code, 1 for description, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description")
    private val nullableCodeEnumAdapter: JsonAdapter<BookingChannelType.CodeEnum?> =
        moshi.adapter(BookingChannelType.CodeEnum::class.java, emptySet(), "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<BookingChannelType>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BookingChannelType").append(')')
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): BookingChannelType {
        var code: BookingChannelType.CodeEnum? = null
        var description: String? = null
        // All bits start set, meaning every parameter takes its default, and each field read
        // clears its own bit. Example: with only description present the mask ends as -3 with bit
        // 0 still set, so code falls back to null; with both present it ends as -4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // code
                    code = nullableCodeEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // description
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or it would be read as the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The reflective lookup runs only while the cache is empty. Concurrent first calls may
        // each look it up, and the last write is kept.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BookingChannelType> =
            this.constructorRef ?: BookingChannelType::class.java.getDeclaredConstructor(
                BookingChannelType.CodeEnum::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    this.constructorRef = it
                }
        // The trailing null fills the constructor's marker parameter.
        return localConstructor.newInstance(
            code,
            description,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BookingChannelType?) {
        // A null value throws instead of being written; callers that need JSON null must wrap the
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableCodeEnumAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
