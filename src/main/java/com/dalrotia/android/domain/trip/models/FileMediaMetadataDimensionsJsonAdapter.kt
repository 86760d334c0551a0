/*
 * Converts FileMediaMetadataDimensions to and from a JSON object keyed height, width and UOM.
 * Reading matches each key against a fixed option list, stores its value and clears that field's
 * bit in a mask. The values and the mask then go to the class's Kotlin defaults constructor, which
 * is looked up once and cached, so unread fields keep their null defaults. Writing emits all three
 * keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileMediaMetadataDimensionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileMediaMetadataDimensions>() {
    /**
     * selectName returns an index into this list, so its order fixes the when branches and the
     * mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "UOM")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "UOM")

    /**
     * Set on the first fromJson call and reused after that; concurrent first calls may each store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FileMediaMetadataDimensions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FileMediaMetadataDimensions)"

    override fun fromJson(reader: JsonReader): FileMediaMetadataDimensions {
        var height: Int? = null
        var width: Int? = null
        var UOM: String? = null
        // All bits set means every parameter uses its default; bit 0 is height, bit 1 width and
        // bit 2 UOM.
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
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    UOM = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<FileMediaMetadataDimensions> =
        this.constructorRef ?: FileMediaMetadataDimensions::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"width":3} leaves mask0 at 0xfffffffd, so height and UOM stay at their null
        // defaults and width is 3; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            height,
            width,
            UOM,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FileMediaMetadataDimensions?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.name("UOM")
        nullableStringAdapter.toJson(writer, value.UOM)
        writer.endObject()
    }
}
