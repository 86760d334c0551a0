/*
 * Converts ProductModification to and from a JSON object with one "dateTime" key. fromJson hands
 * that value to a ZonedDateTime adapter obtained from the Moshi instance and records in a bit mask
 * whether the key appeared. It then builds the result through the class's default-arguments
 * constructor, which is looked up once and cached. toJson writes the same key through the same
 * adapter.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductModificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductModification>() {
    /**
     * selectName returns 0 for "dateTime" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(
            ZonedDateTime::class.java,
            emptySet(),
            "dateTime",
        )

    /**
     * Filled on the first fromJson call and reused afterwards; two threads racing on that first
     * call may each look it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductModification>? = null

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ProductModification").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductModification =
        reader.run {
            var dateTime: ZonedDateTime? = null
            // All bits set means every constructor parameter takes its default; each key that is
            // read clears its bit.
            var mask0 = -1
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        dateTime = nullableZonedDateTimeAdapter.fromJson(this)
                        // Clearing bit 0 makes the constructor keep the parsed dateTime, even when
                        // the JSON value was null.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                }
            }
            endObject()
            @Suppress("UNCHECKED_CAST")
            return (
                constructorRef ?: ProductModification::class.java
                    .getDeclaredConstructor(
                        ZonedDateTime::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            ).newInstance(
                dateTime,
                mask0,
                null,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        `value`: ProductModification?,
    ) {
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        nullableZonedDateTimeAdapter.toJson(writer, `value`.dateTime)
        writer.endObject()
    }
}
