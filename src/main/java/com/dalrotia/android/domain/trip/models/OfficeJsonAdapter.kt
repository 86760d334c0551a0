/*
 * Converts Office objects to and from JSON objects with the keys id, cityCode, countryCode and
 * regionCode, all handled by one nullable String adapter. fromJson walks the object and records in
 * an int bitmask which keys appeared. It then builds the Office through Kotlin's default-argument
 * constructor, so absent keys take the class's defaults. That constructor is looked up by
 * reflection on first use and cached in a volatile field shared by later calls. toJson writes all
 * four keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfficeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Office>() {
    /**
     * The index of each name here must match the when branches in fromJson, from "id" at 0 to
     * "regionCode" at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cityCode", "countryCode",
        "regionCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Volatile so a constructor cached by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Office>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Office").append(')')
    }

    override fun fromJson(reader: JsonReader): Office {
        var localConstructorRef = constructorRef
        var id_: String? = null
        var cityCode: String? = null
        var countryCode: String? = null
        var regionCode: String? = null
        // Each cleared bit marks a parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id_ = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into 0xfffffffe, so id_ is passed as read instead of
                    // defaulted.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    regionCode = nullableStringAdapter.fromJson(reader)
                    // If only id and regionCode appear, mask0 ends as 0xfffffff6; bits 1 and 2
                    // stay set, so cityCode and countryCode take Office's defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        if (localConstructorRef == null) {
            // Synthetic constructor that applies defaults for the parameters flagged in the mask.
            localConstructorRef = Office::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER)

            constructorRef = localConstructorRef
        }
        // A key present with a JSON null still passes null with its bit cleared, which differs
        // from an absent key that gets the default.
        return localConstructorRef.newInstance(
            // id_
            id_,
            // cityCode
            cityCode,
            // countryCode
            countryCode,
            // regionCode
            regionCode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Office?) {
        if (value == null) {
            // A null Office is rejected here rather than written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }


        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value.cityCode)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("regionCode")
        nullableStringAdapter.toJson(writer, value.regionCode)
        writer.endObject()
    }
}
