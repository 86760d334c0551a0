/*
 * Converts ProductHotelContact to and from a JSON object with a single phone key. fromJson reads
 * phone if it is present, marks its presence in a bitmask, and passes both to a cached reflective
 * constructor that applies the default when the key is missing. toJson writes the phone key even
 * when the value is null, leaving the writer to decide how nulls appear.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotelContactJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelContact>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phone")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    @Volatile
    private var constructorRef: Constructor<ProductHotelContact>? = null

    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("ProductHotelContact").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductHotelContact {
        var phone: String? = null

        // Bit 0 stays set when phone is absent, which tells the constructor to use its default; a
        // present key, even with JSON null, clears the bit and gives -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFEU.toInt()
                }
                -1 -> {
                    // Keys other than phone are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is cached after the first parse; threads racing here each store the same
        // constructor.
        var localConstructor: Constructor<ProductHotelContact>? = constructorRef
        if (localConstructor == null) {
            localConstructor = ProductHotelContact::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
			phone,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelContact?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
		nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
