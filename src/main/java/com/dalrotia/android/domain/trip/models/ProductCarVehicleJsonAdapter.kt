/*
 * Reads and writes ProductCarVehicle as a JSON object with four fields. A name index picks the
 * field, a bitmask records which fields were present, and a cached reflective constructor fills
 * the rest with their defaults, which for this class are all null. Writing emits the four names in
 * declaration order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCarVehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCarVehicle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "description", "options", "numberOfDoors")

    /**
     * Shared by both code and description, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableListOfProductCarVehicleOptionAdapter:
            JsonAdapter<List<ProductCarVehicleOption>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductCarVehicleOption::class.java), emptySet(), "options")

    /**
     * The boxed Integer class lets numberOfDoors hold a JSON null rather than a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfDoors")

    @Volatile
    private var constructorRef: Constructor<ProductCarVehicle>? = null

    /**
     * 39 is the exact result length: 21 for the prefix, 17 for the class name, one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ProductCarVehicle").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductCarVehicle {
        var mask0 = -1
        var code: String? = null
        var description: String? = null
        var options: List<ProductCarVehicleOption>? = null
        var numberOfDoors: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed because the local options list shadows the field of the same
            // name.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks code as supplied, so the constructor uses the read
                    // value, even null, instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    options = nullableListOfProductCarVehicleOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    numberOfDoors = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // numberOfDoors uses the boxed Integer class to match its nullable parameter, while
            // the mask is a primitive int; for {"code":"X","numberOfDoors":4} the mask is
            // 0xfffffff6, leaving description and options at null.
            localConstructor = ProductCarVehicle::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, List::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        return localConstructor.newInstance(code, description, options,
                numberOfDoors, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductCarVehicle?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // All four names are always written in declaration order, with null values passed to the
        // adapters unchanged.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("options")
        nullableListOfProductCarVehicleOptionAdapter.toJson(writer, value.options)

        writer.name("numberOfDoors")
        nullableIntAdapter.toJson(writer, value.numberOfDoors)

        writer.endObject()
    }
}
