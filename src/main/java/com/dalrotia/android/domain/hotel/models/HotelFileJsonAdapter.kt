/*
 * Converts HotelFile values to and from JSON objects keyed "uri" and "category" through Moshi.
 * Reading walks the object's keys, hands each known value to its delegate adapter and skips the
 * rest, then builds the HotelFile only if both values were found. Writing always emits both keys
 * in a fixed order.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotelFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotelFile>() {
    /**
     * selectName returns a key's index in this list, so 0 means "uri" and 1 means "category";
     * reordering the list requires changing the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "category")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")
    private val categoryAdapter: JsonAdapter<HotelFile.Category> = moshi.adapter(HotelFile.Category::class.java,
            emptySet(), "category")

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("HotelFile").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HotelFile {
        var uri: String? = null
        var category: HotelFile.Category? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key returns -1; skipping both its name and its value keeps the
                    // reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, rather than being treated as missing.
                0 -> uri = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> category = this.categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
            }
        }
        reader.endObject()
        // Absent keys are detected only after the whole object is read; with a duplicate key, the
        // last value wins.
        return HotelFile(uri ?: throw Util.missingProperty("uri", "uri", reader), category ?: throw
        Util.missingProperty("category", "category", reader))
    }

    override fun toJson(writer: JsonWriter, value: HotelFile?) {
        // A null HotelFile cannot be written here; callers wrap the adapter with nullSafe instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        this.stringAdapter.toJson(writer, value.uri)
        writer.name("category")
        this.categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }
}
