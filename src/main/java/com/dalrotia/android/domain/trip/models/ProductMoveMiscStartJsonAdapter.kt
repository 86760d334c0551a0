/*
 * Reads and writes ProductMoveMiscStart as a JSON object through Moshi. fromJson decodes each
 * known key with the adapter for its type, clears that key's bit in mask0, and builds the object
 * through a reflective constructor cached in constructorRef. toJson writes all five keys in a
 * fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductMoveMiscStartJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMoveMiscStart>() {
    /**
     * selectName returns a name's index in this list, so this order must match the branches in
     * fromJson, from dateTime at 0 to media at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "terminal",
        "locationCode", "address", "media")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "terminal")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
        emptySet(), "address")

    private val nullableRelationshipAdapter: JsonAdapter<Relationship?> =
        moshi.adapter(Relationship::class.java, emptySet(), "media")

    @Volatile
    private var constructorRef: Constructor<ProductMoveMiscStart>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductMoveMiscStart").append(')') }

    override fun fromJson(reader: JsonReader): ProductMoveMiscStart {
        // Starting at -1 sets every bit, and each optional key read clears its own bit. For
        // example, reading only terminal leaves 0xFFFFFFFD, so terminal is passed as read while
        // locationCode, address and media take their defaults.
        var mask0 = -1
        var dateTime: ZonedDateTime? = null
        var terminal: String? = null
        var locationCode: String? = null
        var address: Address? = null
        var media: Relationship? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, and a repeated known key
                    // keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails here, while an absent key fails only after the whole
                    // object has been read.
                    dateTime = this.zonedDateTimeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("dateTime", "dateTime", reader)
                }
                1 -> {
                    terminal = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when null was read, so an explicit null reaches the
                    // constructor instead of the default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    locationCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    address = this.nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    media = this.nullableRelationshipAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ProductMoveMiscStart>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = ProductMoveMiscStart::class.java.getDeclaredConstructor(
                ZonedDateTime::class.java, String::class.java,
                String::class.java, Address::class.java,
                Relationship::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Volatile storage lets other threads reuse this constructor. Concurrent first calls
            // may each look it up, but they store the same constructor.
            this.constructorRef = localConstructor
        }
        // The mask follows the five fields, and the final null fills the marker parameter that
        // selects this constructor.
        return localConstructor.newInstance(
            dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader),
            terminal, locationCode, address, media, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductMoveMiscStart?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTime")
        this.zonedDateTimeAdapter.toJson(writer, value.dateTime)
        writer.name("terminal")
        this.nullableStringAdapter.toJson(writer, value.terminal)
        writer.name("locationCode")
        this.nullableStringAdapter.toJson(writer, value.locationCode)
        writer.name("address")
        this.nullableAddressAdapter.toJson(writer, value.address)
        writer.name("media")
        this.nullableRelationshipAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
