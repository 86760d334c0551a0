/*
 * Converts TripParserJobIn to and from JSON for Moshi. fromJson reads each known field into a
 * local, then builds the instance through the Kotlin default-argument constructor, passing a
 * bitmask of which optional fields were absent. toJson writes all four fields in a fixed order
 * through the same adapters, resolved once from Moshi at construction.
 */
package com.dalrotia.android.domain.trip.models

import com.dalrotia.android.domain.hotel.models.Links
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TripParserJobInJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripParserJobIn>() {

    /**
     * selectName returns an index into this list, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content", "id", "self")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java, emptySet(), "self")

    /**
     * Synthetic constructor found by reflection on the first parse and reused; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TripParserJobIn>? = null

    override fun toString(): String {
        val builder = StringBuilder(37)
        builder.append("GeneratedJsonAdapter(").append("TripParserJobIn").append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): TripParserJobIn {
        var type: String? = null
        var content: String? = null
        var id: String? = null
        var self: Links? = null
        // A set bit tells the constructor to use that parameter's default; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    content = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 makes a present id override the default, even when it is
                    // null. For example, input with type, content and id leaves mask0 =
                    // 0xFFFFFFFB, so self takes its default.
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    self = nullableLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?:
                TripParserJobIn::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                        Links::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // A required field missing from the input fails here with missingProperty. An explicit
        // null already failed earlier with unexpectedNull.
        return localConstructor.newInstance(type ?: throw Util.missingProperty("type", "type", reader),
                content ?: throw Util.missingProperty("content", "content", reader), id, self, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: TripParserJobIn?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("self")
        nullableLinksAdapter.toJson(writer, value.self)

        writer.endObject()
    }
}
