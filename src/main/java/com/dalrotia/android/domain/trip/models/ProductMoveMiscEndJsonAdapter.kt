/*
 * Converts ProductMoveMiscEnd to and from a JSON object with five keys. fromJson accepts the keys
 * in any order and sends each value to the adapter for its type, taken from the Moshi instance. It
 * clears one bit of mask0 for each key it sees, then passes the five values and the mask to the
 * cached default-arguments constructor. toJson writes all five keys in the fixed order dateTime,
 * terminal, locationCode, address, media through the same adapters.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductMoveMiscEndJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductMoveMiscEnd>() {
    /**
     * A key's position in this list is both the index selectName returns and the bit cleared in
     * mask0: index n clears bit n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dateTime", "terminal", "locationCode", "address", "media")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(
            ZonedDateTime::class.java,
            emptySet(),
            "dateTime",
        )

    /**
     * This one String adapter serves both terminal and locationCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "terminal",
        )

    private val nullableAddressAdapter: JsonAdapter<Address?> =
        moshi.adapter<Address?>(
            Address::class.java,
            emptySet(),
            "address",
        )

    private val nullableRelationshipAdapter: JsonAdapter<Relationship?> =
        moshi.adapter<Relationship?>(
            Relationship::class.java,
            emptySet(),
            "media",
        )

    /**
     * Filled on the first fromJson call; concurrent first calls may each look it up and store an
     * equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductMoveMiscEnd>? = null

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("ProductMoveMiscEnd").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductMoveMiscEnd =
        reader.run {
            var dateTime: ZonedDateTime? = null
            var terminal: String? = null
            var locationCode: String? = null
            var address: Address? = null
            var media: Relationship? = null
            // Example: an object with only "terminal" and "address" clears bits 1 and 3, which
            // leaves 0xfffffff5, so dateTime, locationCode and media take their defaults.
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
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        terminal = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    2 -> {
                        locationCode = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffffb.toInt()
                    }
                    3 -> {
                        address = nullableAddressAdapter.fromJson(this)
                        mask0 = mask0 and 0xfffffff7.toInt()
                    }
                    4 -> {
                        media = nullableRelationshipAdapter.fromJson(this)
                        mask0 = mask0 and 0xffffffef.toInt()
                    }
                }
            }
            endObject()
            // The parameter types must match the constructor's order exactly: the five properties,
            // then the int mask, then the marker, which is passed as null.
            @Suppress("UNCHECKED_CAST")
            return (
                constructorRef ?: ProductMoveMiscEnd::class.java
                    .getDeclaredConstructor(
                        ZonedDateTime::class.java,
                        String::class.java,
                        String::class.java,
                        Address::class.java,
                        Relationship::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            ).newInstance(
                dateTime,
                terminal,
                locationCode,
                address,
                media,
                mask0,
                null,
            )
        }

    override fun toJson(
        writer: JsonWriter,
        `value`: ProductMoveMiscEnd?,
    ) {
        // A null value throws at once, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (`value` == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is written whether or not its property is null; what is written for a null
        // value depends on the inner adapter and the writer's settings.
        writer.beginObject()
        writer.name("dateTime")
        nullableZonedDateTimeAdapter.toJson(writer, `value`.dateTime)
        writer.name("terminal")
        nullableStringAdapter.toJson(writer, `value`.terminal)
        writer.name("locationCode")
        nullableStringAdapter.toJson(writer, `value`.locationCode)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, `value`.address)
        writer.name("media")
        nullableRelationshipAdapter.toJson(writer, `value`.media)
        writer.endObject()
    }
}
