/*
 * Converts a DeckConfiguration to and from a JSON object with Moshi. Reading gathers each of nine
 * known keys into local variables and records which keys were present in a bitmask. It then builds
 * the object through a reflective constructor that takes that mask, so absent keys get the class's
 * own defaults. Writing emits all nine keys in one fixed order. The constructor lookup is cached
 * in a volatile field and shared across calls.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeckConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<DeckConfiguration>() {
    /**
     * The position of each key here is the index that selectName returns, so this order must match
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "width", "length", "startSeatRow", "endSeatRow",
        "startWingsX", "endWingsX", "startWingsRow", "endWingsRow", "exitRowsX"
    )

    /**
     * One Int? adapter serves all eight integer properties on both the read path and the write
     * path.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "width")
    private val nullableListOfIntAdapter = moshi.adapter<List<Int>?>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "exitRowsX"
    )

    /**
     * This field starts null and is filled on the first read. Because it is volatile, other
     * threads see the stored value, and two threads racing on first use only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeckConfiguration>? = null

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(").append("DeckConfiguration").append(')') }

    /**
     * A key present with a JSON null still clears its bit. The property then counts as read and
     * stays null instead of taking its default.
     */
    override fun fromJson(reader: JsonReader): DeckConfiguration {
        var width: Int? = null
        var length: Int? = null
        var startSeatRow: Int? = null
        var endSeatRow: Int? = null
        var startWingsX: Int? = null
        var endWingsX: Int? = null
        var startWingsRow: Int? = null
        var endWingsRow: Int? = null
        var exitRowsX: List<Int>? = null
        // A cleared bit marks a property that was read; set bits let the constructor apply defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    // Each branch clears the bit matching its option index. Here width clears bit
                    // 0, and exitRowsX at index 8 clears bit 8 (0x100).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    length = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    startSeatRow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    endSeatRow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    startWingsX = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    endWingsX = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    startWingsRow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    endWingsRow = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    exitRowsX = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        // The expected parameters are the nine property types, then a primitive int for the mask,
        // then the marker type.
        val localConstructor: Constructor<DeckConfiguration> = this.constructorRef
            ?: DeckConfiguration::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For input holding only width and exitRowsX, the mask is -1 with bits 0 and 8 cleared, so
        // the other seven properties take defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            width, length, startSeatRow, endSeatRow, startWingsX, endWingsX,
            startWingsRow, endWingsRow, exitRowsX, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: DeckConfiguration?) {
        // A null top-level value is rejected here and is not written.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every property goes through its adapter in this order, even when it is null, so null
        // output is left to the writer's null handling.
        writer.name("width"); nullableIntAdapter.toJson(writer, value.width)
        writer.name("length"); nullableIntAdapter.toJson(writer, value.length)
        writer.name("startSeatRow"); nullableIntAdapter.toJson(writer, value.startSeatRow)
        writer.name("endSeatRow"); nullableIntAdapter.toJson(writer, value.endSeatRow)
        writer.name("startWingsX"); nullableIntAdapter.toJson(writer, value.startWingsX)
        writer.name("endWingsX"); nullableIntAdapter.toJson(writer, value.endWingsX)
        writer.name("startWingsRow"); nullableIntAdapter.toJson(writer, value.startWingsRow)
        writer.name("endWingsRow"); nullableIntAdapter.toJson(writer, value.endWingsRow)
        writer.name("exitRowsX"); nullableListOfIntAdapter.toJson(writer, value.exitRowsX)
        writer.endObject()
    }
}
