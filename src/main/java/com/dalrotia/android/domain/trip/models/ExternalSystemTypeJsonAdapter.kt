/*
 * Converts ExternalSystemType to and from a JSON object with two keys: "creation", a nested
 * ExternalSystemTypeCreation object, and "bkgReferences", an array of
 * ExternalSystemTypeBkgReferences. Both are handed to adapters obtained from Moshi at construction
 * time. fromJson clears one mask bit per key it reads and builds the object through the cached
 * default-argument constructor, so omitted keys keep their declared defaults. toJson writes both
 * keys in the same order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalSystemTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalSystemType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("creation", "bkgReferences")

    /**
     * ExternalSystemTypeCreation is marked for a generated adapter, so Moshi resolves this lookup
     * to ExternalSystemTypeCreationJsonAdapter.
     */
    private val nullableExternalSystemTypeCreationAdapter: JsonAdapter<ExternalSystemTypeCreation?> =
            moshi.adapter<ExternalSystemTypeCreation?>(ExternalSystemTypeCreation::class.java, emptySet(),
        "creation")

    /**
     * The parameterized List type makes Moshi return a collection adapter that reads a JSON array
     * and delegates each element to the ExternalSystemTypeBkgReferences adapter.
     */
    private val nullableListOfExternalSystemTypeBkgReferencesAdapter:
            JsonAdapter<List<ExternalSystemTypeBkgReferences>?> =
            moshi.adapter<List<ExternalSystemTypeBkgReferences>?>(Types.newParameterizedType(List::class.java,
        ExternalSystemTypeBkgReferences::class.java), emptySet(), "bkgReferences")

    @Volatile
    private var constructorRef: Constructor<ExternalSystemType>? = null

    /**
     * The capacity of 40 is exactly 21 prefix characters, 18 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ExternalSystemType").append(')') }

    public override fun fromJson(reader: JsonReader): ExternalSystemType {
        var creation: ExternalSystemTypeCreation? = null
        var bkgReferences: List<ExternalSystemTypeBkgReferences>? = null
        // If both keys appear, the mask becomes -1 and 0xfffffffe and 0xfffffffd, which is
        // 0xfffffffc, so bits 0 and 1 are clear and both parsed values are used.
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
                    creation = nullableExternalSystemTypeCreationAdapter.fromJson(reader)
                    // Will be used as bitmask in `newInstance` call
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    bkgReferences = nullableListOfExternalSystemTypeBkgReferencesAdapter.fromJson(reader)
                    // Will be used as bitmask in `newInstance` call
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: ExternalSystemType::class.java.getDeclaredConstructor(ExternalSystemTypeCreation::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            creation,
            bkgReferences,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: ExternalSystemType?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creation")
        nullableExternalSystemTypeCreationAdapter.toJson(writer, value.creation)
        writer.name("bkgReferences")
        // The name is written even when the list is null; whether a null then appears in the
        // output depends on the writer's null-serialization setting.
        nullableListOfExternalSystemTypeBkgReferencesAdapter.toJson(writer, value.bkgReferences)
        writer.endObject()
    }
}
