/*
 * Converts ExternalSystemTypeBkgReferences to and from a JSON object with the keys "owner" and
 * "number", which share one nullable string adapter. fromJson records in a bitmask which keys were
 * present. It then passes the mask to the class's default-argument constructor, which is looked up
 * by reflection once and cached, so absent keys keep the class's declared defaults. toJson writes
 * both keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalSystemTypeBkgReferencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalSystemTypeBkgReferences>() {
    /**
     * selectName matches a key against this list and returns 0 for owner, 1 for number, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("owner", "number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "owner")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; two racing
     * first calls may each look it up, and the later store remains.
     */
    @Volatile
    private var constructorRef: Constructor<ExternalSystemTypeBkgReferences>? = null

    /**
     * The capacity of 53 is the exact length of the result: 21 characters for the prefix, 31 for
     * the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ExternalSystemTypeBkgReferences").append(')')
        }

    public override fun fromJson(reader: JsonReader): ExternalSystemTypeBkgReferences {
        var owner: String? = null
        var number: String? = null
        // All bits start set, so every parameter takes its default, and reading a key clears that
        // key's bit. If only "number" appears, mask0 ends as -1 and 0xfffffffd, so bit 0 stays set
        // and owner falls back to its default.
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
                    // An explicit JSON null still clears the bit, so null replaces the declared
                    // default instead of leaving it in place.
                    owner = nullableStringAdapter.fromJson(reader)
                    // Will be used as bitmask in `newInstance` call
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    // Will be used as bitmask in `newInstance` call
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup must list the parameter types in the synthetic constructor's order: the
        // values, then the mask, then the marker, which is passed as null.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ExternalSystemTypeBkgReferences::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            owner,
            number,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: ExternalSystemTypeBkgReferences?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owner")
        nullableStringAdapter.toJson(writer, value.owner)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value.number)
        writer.endObject()
    }
}
