/*
 * Converts ProductHotelEnd to and from a JSON object whose only used key is dateTime. The date
 * itself is handled by whatever LocalDate adapter the Moshi instance supplies. The field has no
 * default, so fromJson calls the plain constructor and throws when the value is null or missing.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate

class ProductHotelEndJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelEnd>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime")

    private val localDateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "dateTime")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductHotelEnd").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductHotelEnd {
        var dateTime: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here at once, before the rest of the object is read.
                0 -> dateTime = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "dateTime", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is found only after endObject, once every unknown key has been skipped.
        return ProductHotelEnd(dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime",
            reader))
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelEnd?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        localDateAdapter.toJson(writer, value.dateTime)
        writer.endObject()
    }
}
