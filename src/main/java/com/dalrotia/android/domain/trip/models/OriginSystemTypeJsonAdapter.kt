/*
 * Converts OriginSystemType to and from JSON objects with "type" and "description" keys. Reading
 * dispatches each key by its index in options to the enum adapter or the String adapter, clearing
 * one mask bit per key seen. It then builds the object through the synthetic default constructor,
 * so absent keys keep their defaults. The constructor is found by reflection once and cached in a
 * volatile field. Writing emits both keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OriginSystemTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OriginSystemType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "description")

    private val nullableTypeEnumAdapter: JsonAdapter<OriginSystemType.TypeEnum?> =
        moshi.adapter(OriginSystemType.TypeEnum::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<OriginSystemType>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OriginSystemType").append(')')
    }

    override fun fromJson(reader: JsonReader): OriginSystemType {
        var localConstructorRef = constructorRef
        var type: OriginSystemType.TypeEnum? = null
        var description: String? = null
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"description":"x","extra":1}, index 1 clears bit 1 and leaves mask0 at
            // 0xfffffffd, while "extra" maps to -1 and is skipped. Bit 0 stays set, so type takes
            // its default.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = nullableTypeEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The reflected signature must list the primary constructor's parameter types in order,
        // then the int mask and the marker, or getDeclaredConstructor fails.
        if (localConstructorRef == null) {
            // Synthetic constructor that applies defaults for the parameters flagged in the mask.
            localConstructorRef = OriginSystemType::class.java.getDeclaredConstructor(
                OriginSystemType.TypeEnum::class.java,

                String::class.java,

                Integer.TYPE,

                Util.DEFAULT_CONSTRUCTOR_MARKER)

            constructorRef = localConstructorRef
        }
        // The trailing null fills the marker parameter, which only tells this synthetic
        // constructor apart from others.
        return localConstructorRef.newInstance(
            // type
            type,
            // description
            description,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: OriginSystemType?) {
        if (value == null) {
            // Callers that may hold null must wrap the adapter with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }


        writer.beginObject()
        writer.name("type")
        nullableTypeEnumAdapter.toJson(writer, value.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
