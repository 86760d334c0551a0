/*
 * Reads and writes ProductMoveMiscTicket as a one-key JSON object. fromJson reads "number" if it
 * is present, records its presence in mask0 and builds the object through a reflective constructor
 * cached in constructorRef. toJson always writes the key.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductMoveMiscTicketJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMoveMiscTicket>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "number")

    @Volatile
    private var constructorRef: Constructor<ProductMoveMiscTicket>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductMoveMiscTicket").append(')') }

    override fun fromJson(reader: JsonReader): ProductMoveMiscTicket {
        // Bit 0 stays set when "number" is absent, so the constructor uses the field's default.
        // For example, {} passes mask -1, while {"number":null} clears it to 0xFFFFFFFE and passes
        // null explicitly.
        var mask0 = -1
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ProductMoveMiscTicket>? = this.constructorRef
        if (localConstructor == null) {
            // Looked up only on the first parse, then reused from the volatile field. The String,
            // Int mask and marker parameter types select the constructor that applies defaults.
            localConstructor = ProductMoveMiscTicket::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(number, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductMoveMiscTicket?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        this.nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
