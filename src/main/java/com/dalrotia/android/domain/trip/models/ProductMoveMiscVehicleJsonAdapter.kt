/*
 * Reads and writes ProductMoveMiscVehicle as a JSON object with the keys "code" and "description".
 * fromJson reads each present key with one shared string adapter, clears that key's bit in mask0,
 * and builds the object through a reflective constructor cached in constructorRef. toJson writes
 * both keys in order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductMoveMiscVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMoveMiscVehicle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

    /**
     * One nullable string adapter serves both fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ProductMoveMiscVehicle>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ProductMoveMiscVehicle").append(')') }

    override fun fromJson(reader: JsonReader): ProductMoveMiscVehicle {
        // All bits start set. code clears bit 0 and description clears bit 1. With only
        // description present the mask is 0xFFFFFFFD, so code takes its default and description
        // the value read.
        var mask0 = -1
        var code: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, and a repeated key keeps its last
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    description = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor: Constructor<ProductMoveMiscVehicle>? = this.constructorRef
        if (localConstructor == null) {
            localConstructor = ProductMoveMiscVehicle::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Cached so that reflection runs only on the first parse. The field is volatile, so
            // other threads see the stored constructor.
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(code, description, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductMoveMiscVehicle?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
