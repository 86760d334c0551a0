/*
 * Converts MediaFile to and from a JSON object with Moshi. Reading matches each key by its
 * position in a name list, hands the value to a per-type delegate adapter and clears that field's
 * bit in a mask. MediaFile is then built through its Kotlin defaults constructor, which is found
 * by reflection once and cached. Writing emits all nine keys in a fixed order through the same
 * delegates.
 */
package com.dalrotia.android.domain.trip.models

import com.dalrotia.android.domain.hotel.models.Links
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MediaFileJsonAdapter(moshi: Moshi) : JsonAdapter<MediaFile>() {
    /**
     * Index n here selects the fromJson branch and mask bit 1 shl n, so reordering or inserting a
     * name must be matched in both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "id",
            "self",
            "owner",
            "attachmentUri",
            "description",
            "fileKbSize",
            "mediaMetadata",
            "expirationDateTime")
    /**
     * One String delegate serves all six String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")
    private val nullableLinksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java,
            emptySet(), "self")
    /**
     * javaObjectType requests the boxed Integer adapter, which matches the nullable Int? property.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "fileKbSize")
    private val nullableFileMediaMetadataAdapter: JsonAdapter<FileMediaMetadata> =
            moshi.adapter(FileMediaMetadata::class.java, emptySet(), "mediaMetadata")

    @Volatile
    private var constructorRef: Constructor<MediaFile>? = null

    /**
     * The capacity of 31 equals the length of the label built below.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MediaFile").append(')')
    }
    /**
     * Each local starts as null and is replaced only when its key appears; a repeated key is read
     * again, and the later value wins.
     */
    override fun fromJson(reader: JsonReader): MediaFile {
        var type: String? = null
        var id: String? = null
        var self: Links? = null
        var owner: String? = null
        var attachmentUri: String? = null
        var description: String? = null
        var fileKbSize: Int? = null
        var mediaMetadata: FileMediaMetadata? = null
        var expirationDateTime: String? = null
        // Each cleared bit marks a field that was present, so its default is not applied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()

                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()

                }
                2 -> {
                    self = nullableLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()

                }
                3 -> {
                    owner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()

                }
                4 -> {
                    attachmentUri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()

                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()

                }
                6 -> {
                    fileKbSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()

                }
                7 -> {
                    mediaMetadata = nullableFileMediaMetadataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()

                }
                8 -> {
                    expirationDateTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the value unread, so skipValue must follow to put the reader
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types must list MediaFile's nine properties in declaration order, then the Int mask
        // and the marker type, or reflection finds no such constructor.
        val localConstructor: Constructor<MediaFile> = this.constructorRef ?:
        MediaFile::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Links::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, FileMediaMetadata::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: if only id and fileKbSize were present, mask0 is -1 with bits 0x2 and 0x40
        // cleared, which gives -67, so defaults apply to the other seven.
        return localConstructor.newInstance(
                type,
                id,
                self,
                owner,
                attachmentUri,
                description,
                fileKbSize,
                mediaMetadata,
                expirationDateTime,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaFile?) {
        if (value == null) {
            // Callers that may pass null must use an adapter wrapped with nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("self")
        nullableLinksAdapter.toJson(writer, value.self)

        writer.name("owner")
        nullableStringAdapter.toJson(writer, value.owner)

        writer.name("attachmentUri")
        nullableStringAdapter.toJson(writer, value.attachmentUri)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("fileKbSize")
        nullableIntAdapter.toJson(writer, value.fileKbSize)

        writer.name("mediaMetadata")
        nullableFileMediaMetadataAdapter.toJson(writer, value.mediaMetadata)

        writer.name("expirationDateTime")
        nullableStringAdapter.toJson(writer, value.expirationDateTime)

        writer.endObject()
    }

}
