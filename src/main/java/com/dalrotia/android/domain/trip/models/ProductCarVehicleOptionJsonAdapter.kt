/*
 * Reads and writes ProductCarVehicleOption as a JSON object with optional code and description
 * strings. fromJson collects both values along with a bitmask of which names appeared. It then
 * builds the object through its Kotlin default-arguments constructor, so names that are absent
 * keep their declared defaults. toJson always writes both names, in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCarVehicleOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCarVehicleOption>() {
    /**
     * selectName returns a name's position in this list, so 0 is code and 1 is description;
     * reordering the list means changing the when branches and mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )

    @Volatile
    private var constructorRef: Constructor<ProductCarVehicleOption>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProductCarVehicleOption").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCarVehicleOption {
        var code: String? = null
        var description: String? = null
        // Each set bit tells the constructor to use that parameter's default, and a name that is
        // present clears its bit. For example, if only description is present the mask is
        // 0xfffffffd (-3), so code keeps its default and description takes the value read, even
        // when that value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor is found by reflection on the first call and cached in constructorRef;
        // the trailing null passed below fills the marker parameter.
        @Suppress("UNCHECKED_CAST") // Will never be null.
        val localConstructor: Constructor<ProductCarVehicleOption> =
            this.constructorRef ?: ProductCarVehicleOption::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            code,
            description,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCarVehicleOption?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
