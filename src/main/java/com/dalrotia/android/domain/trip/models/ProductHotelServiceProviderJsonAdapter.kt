/*
 * Converts ProductHotelServiceProvider to and from JSON with Moshi. fromJson walks the object once
 * and reads the four string fields through a shared adapter and source through an enum adapter. It
 * skips unknown keys and clears one mask bit for each field it finds. The defaults constructor,
 * cached after its first reflective lookup, then builds the object, so absent keys take the
 * class's defaults. toJson writes the five keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON serialization/deserialization adapter for [ProductHotelServiceProvider].
 */
@Suppress("UNCHECKED_CAST")
class ProductHotelServiceProviderJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelServiceProvider>() {
    /**
     * Index order is 0 ref, 1 name, 2 code, 3 externalRef, 4 source, and the mask bits in fromJson
     * follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ref",
        "name",
        "code",
        "externalRef",
        "source")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ref")

    /**
     * The source field gets its own adapter for SourceEnum, while the four string fields share
     * nullableStringAdapter.
     */
    private val nullableSourceEnumAdapter: JsonAdapter<ProductHotelServiceProvider.SourceEnum?> =
        moshi.adapter(ProductHotelServiceProvider.SourceEnum::class.java, emptySet(), "source")

    @Volatile
    private var constructorRef: Constructor<ProductHotelServiceProvider>? = null

    /**
     * 49 is the exact length: 21 characters of prefix, 27 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ProductHotelServiceProvider").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductHotelServiceProvider {
        var ref: String? = null
        var name: String? = null
        var code: String? = null
        var externalRef: String? = null
        var source: ProductHotelServiceProvider.SourceEnum? = null
        // All bits start set, and each key that is read clears bit n for its option index n.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    ref = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    externalRef = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    source = this.nullableSourceEnumAdapter.fromJson(reader)
                    // Bit 4 stands for source. If the JSON holds only ref and source, mask0 ends
                    // as 0xffffffee, so name, code and externalRef fall back to the constructor's
                    // defaults.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: cleared mask bits mark the fields read from JSON
        val localConstructor: Constructor<ProductHotelServiceProvider> = this.constructorRef
            ?: ProductHotelServiceProvider::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                ProductHotelServiceProvider.SourceEnum::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the constructor's parameter order, then the mask and a null marker,
        // so reordering them would assign values to the wrong fields.
        return localConstructor.newInstance(ref, name, code, externalRef, source, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelServiceProvider?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ref")
        nullableStringAdapter.toJson(writer, value.ref)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("externalRef")
        nullableStringAdapter.toJson(writer, value.externalRef)
        writer.name("source")
        // Each key is written even when its value is null, and whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        nullableSourceEnumAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
