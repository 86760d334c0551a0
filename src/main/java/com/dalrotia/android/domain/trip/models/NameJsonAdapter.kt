/*
 * Converts Name to and from a JSON object with Moshi. fromJson walks the object's keys, hands each
 * known one to a shared String or Boolean adapter, and records in a bitmask which keys appeared.
 * It then builds Name through Kotlin's default-argument constructor, looked up by reflection once
 * and cached. toJson writes all ten keys in one fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NameJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Name>() {
    /**
     * The position of each key here is the index selectName returns, which both the when branches
     * and the mask bit positions follow, so reordering one breaks the others.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "isRef", "firstName", "lastName", "title", "maidenName", "middleName", "prefix",
        "suffix", "transliterationMethod")

    /**
     * One shared adapter serves all nine String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType selects the boxed Boolean so the nullable isRef property is matched, not a
     * primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRef")

    /**
     * Filled on the first fromJson call and reused after; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Name>? = null

    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("Name").append(')')
        }

    override fun fromJson(reader: JsonReader): Name {
        var type: String? = null
        var isRef: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var title: String? = null
        var maidenName: String? = null
        var middleName: String? = null
        var prefix: String? = null
        var suffix: String? = null
        var transliterationMethod: String? = null
        // All bits set means every parameter takes its default; each key read clears its own bit.
        // Reading only firstName and lastName clears bits 2 and 3, leaving -13.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unlisted name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader on the next name, even past nested
                    // objects or arrays.
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit; a repeated key keeps its later
                    // value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isRef = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maidenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    transliterationMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Kotlin's default-argument constructor takes the ten properties, then the Int mask and a
        // marker type.
        val localConstructor: Constructor<Name> = this.constructorRef ?:
            (Name::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
        // For each mask bit still set, the constructor ignores the passed value and applies the
        // declared default; the marker argument is null.
        return localConstructor.newInstance(type, isRef, firstName, lastName, title, maidenName,
                middleName, prefix, suffix, transliterationMethod, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Name?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order; null properties are handed to the adapters too rather
        // than skipped here.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("isRef")
        nullableBooleanAdapter.toJson(writer, value.isRef)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("maidenName")
        nullableStringAdapter.toJson(writer, value.maidenName)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value.prefix)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value.suffix)
        writer.name("transliterationMethod")
        nullableStringAdapter.toJson(writer, value.transliterationMethod)
        writer.endObject()
    }
}
