/*
 * Converts FileMediaMetadata to and from a JSON object keyed application, caption, hint,
 * dimensions and mediaSource. The three string keys share one adapter, while dimensions and
 * mediaSource go to adapters Moshi supplies for those types, so nested objects are read and
 * written recursively. Each key that is read clears its bit in a mask, and the values plus the
 * mask go to the class's cached defaults constructor, so absent keys take whatever defaults
 * FileMediaMetadata declares. Writing emits all five keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FileMediaMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileMediaMetadata>() {
    /**
     * Indexes from selectName follow this order, which matches the when branches and mask bits 0
     * through 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("application",
        "caption", "hint", "dimensions", "mediaSource")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "application")

    private val nullableFileMediaMetadataDimensionsAdapter:
            JsonAdapter<FileMediaMetadataDimensions?> =
        moshi.adapter(FileMediaMetadataDimensions::class.java, emptySet(), "dimensions")

    private val nullableFileMediaSourceAdapter: JsonAdapter<FileMediaSource?> =
        moshi.adapter(FileMediaSource::class.java, emptySet(), "mediaSource")

    @Volatile
    private var constructorRef: Constructor<FileMediaMetadata>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FileMediaMetadata)"

    override fun fromJson(reader: JsonReader): FileMediaMetadata {
        var application: String? = null
        var caption: String? = null
        var hint: String? = null
        var dimensions: FileMediaMetadataDimensions? = null
        var mediaSource: FileMediaSource? = null
        // All bits set means every parameter defaults; bits 0 to 4 follow the option order, and
        // each branch below clears one.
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
                    application = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so null is passed
                    // instead of the declared default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dimensions = nullableFileMediaMetadataDimensionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mediaSource = nullableFileMediaSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // These types must match the synthetic constructor's parameters exactly, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<FileMediaMetadata> =
        this.constructorRef ?: FileMediaMetadata::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                FileMediaMetadataDimensions::class.java,
                FileMediaSource::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"caption":"a","dimensions":{}} clears bits 1 and 3, giving mask0 0xfffffff5,
        // so application, hint and mediaSource take their defaults while dimensions is a
        // FileMediaMetadataDimensions with every field null.
        return localConstructor.newInstance(
            application,
            caption,
            hint,
            dimensions,
            mediaSource,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: FileMediaMetadata?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application")
        nullableStringAdapter.toJson(writer, value.application)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("dimensions")
        nullableFileMediaMetadataDimensionsAdapter.toJson(writer, value.dimensions)
        writer.name("mediaSource")
        nullableFileMediaSourceAdapter.toJson(writer, value.mediaSource)
        writer.endObject()
    }
}
