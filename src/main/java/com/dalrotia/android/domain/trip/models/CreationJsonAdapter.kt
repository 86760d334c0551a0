/*
 * Converts Creation to and from a JSON object. The timestamp goes through whatever ZonedDateTime
 * adapter the Moshi instance supplies, and the office goes through the Office adapter. Reading
 * skips unknown keys and tracks present keys in a bitmask. It then calls the default-argument
 * constructor so that missing fields keep their defaults. Writing emits both keys in a fixed
 * order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.ZonedDateTime

class CreationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Creation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "office")
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")
    private val nullableOfficeAdapter: JsonAdapter<Office?> = moshi.adapter(Office::class.java,
        emptySet(), "office")

    @Volatile
    private var constructorRef: Constructor<Creation>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Creation").append(')')
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): Creation {
        var dateTime: ZonedDateTime? = null
        var office: Office? = null
        // Bit 0 stands for dateTime and bit 1 for office. A cleared bit means the key was present,
        // even when its value was JSON null. Example: with only dateTime present the mask ends as
        // -2, so office keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // dateTime
                    dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // office
                    office = nullableOfficeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must match the synthetic default constructor exactly: the two
        // fields, then the Int mask, then the marker type.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<Creation> =
            this.constructorRef ?: Creation::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
                Office::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        return localConstructor.newInstance(
            dateTime,
            office,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Creation?) {
        // A null input throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)
        writer.name("office")
        nullableOfficeAdapter.toJson(writer, value.office)
        writer.endObject()
    }
}
