/*
 * Converts ExternalSystemTypeCreation to and from a JSON object with the single key "dateTime".
 * The value is handled by the ZonedDateTime adapter that the given Moshi supplies, and that
 * adapter decides the text format. fromJson notes in a one-bit mask whether the key appeared and
 * builds the object through the cached default-argument constructor. toJson always writes the key.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ExternalSystemTypeCreationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalSystemTypeCreation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter<ZonedDateTime?>(ZonedDateTime::class.java, emptySet(), "dateTime")

    @Volatile
    private var constructorRef: Constructor<ExternalSystemTypeCreation>? = null

    /**
     * The capacity of 48 is exactly 21 prefix characters, 26 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("ExternalSystemTypeCreation").append(')') }

    public override fun fromJson(reader: JsonReader): ExternalSystemTypeCreation {
        var dateTime: ZonedDateTime? = null
        // If dateTime is absent, bit 0 stays set and the constructor applies the declared default,
        // null; if the key is present, even with a null value, the bit is cleared and the parsed
        // value is used.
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
                    dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
                    // Will be used as bitmask in `newInstance` call
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ExternalSystemTypeCreation::class.java.getDeclaredConstructor(ZonedDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            dateTime,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: ExternalSystemTypeCreation?) {
        // A null value is rejected here instead of being written as JSON null; wrapping the
        // adapter with nullSafe handles null before this point.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)
        writer.endObject()
    }
}
