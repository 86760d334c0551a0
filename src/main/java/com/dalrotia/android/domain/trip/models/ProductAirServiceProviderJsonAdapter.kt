/*
 * Reads and writes ProductAirServiceProvider as a JSON object through Moshi. fromJson collects the
 * five known keys into locals, skips any others, and tracks the keys it saw in a mask. The mask is
 * passed to a constructor found reflectively on first use, so absent keys fall back to the class's
 * declared defaults. toJson emits all five properties in a fixed order, using delegate adapters
 * built once from the Moshi instance.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductAirServiceProviderJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductAirServiceProvider>() {
    /**
     * selectName returns each name's position in this list, so reordering it would route values
     * into the wrong branch and clear the wrong mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ref", "code", "name",
            "baggagePolicyLink", "isTLA")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ref")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTLA")

    /**
     * Caches the reflective constructor lookup; the volatile write makes it visible across
     * threads, and a concurrent first call merely looks it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<ProductAirServiceProvider>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductAirServiceProvider").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductAirServiceProvider {
        var ref: String? = null
        var code: String? = null
        var name: String? = null
        var baggagePolicyLink: String? = null
        var isTLA: Boolean? = null
        // A value of -1 marks every constructor parameter as defaulted, and each key read clears
        // its own bit. For example, reading only ref and name gives 0xfffffffa, which leaves code,
        // baggagePolicyLink and isTLA to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and have both their name and their value skipped, so extra
            // fields in the input are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ref = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    baggagePolicyLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isTLA = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor fills in every parameter whose mask bit is still set.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                ProductAirServiceProvider::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The lookup requires ProductAirServiceProvider to have a constructor taking
                    // four Strings, a boxed Boolean, an Int mask and the marker type, or
                    // getDeclaredConstructor throws.
                    this.constructorRef = it
                }

        return localConstructor.newInstance(ref, code, name, baggagePolicyLink, isTLA, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductAirServiceProvider?) {
        // A null argument throws here, so nullable values must go through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are always written; a null property produces a JSON null only if the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("ref")
        nullableStringAdapter.toJson(writer, value.ref)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("baggagePolicyLink")
        nullableStringAdapter.toJson(writer, value.baggagePolicyLink)
        writer.name("isTLA")
        nullableBooleanAdapter.toJson(writer, value.isTLA)
        writer.endObject()
    }
}
