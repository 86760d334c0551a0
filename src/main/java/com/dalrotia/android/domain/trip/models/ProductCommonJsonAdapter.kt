/*
 * Converts ProductCommon to and from a JSON object of seven optional members, each delegated to
 * its own adapter, obtained once from the Moshi instance at construction. fromJson walks the
 * names, decodes each known member into a local, records its presence in a bitmask and skips
 * unknown members. It then calls ProductCommon's default-arguments constructor, looked up by
 * reflection and cached, so members missing from the JSON keep their declared defaults. toJson
 * writes all seven names in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCommonJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCommon>() {
    /**
     * A name's index here is both what selectName returns and its bit in mask0: bkgChannel is 0
     * and bit 0, descriptions is 6 and bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bkgChannel",
        "originSystem", "externalSystem", "creation", "modification", "confirmation", "descriptions"
    )
    private val nullableBookingChannelTypeAdapter: JsonAdapter<BookingChannelType?> =
        moshi.adapter(
            BookingChannelType::class.java,
            emptySet(), "bkgChannel"
        )
    private val nullableOriginSystemTypeAdapter: JsonAdapter<OriginSystemType?> = moshi.adapter(
        OriginSystemType::class.java,
        emptySet(), "originSystem"
    )
    private val nullableExternalSystemTypeAdapter: JsonAdapter<ExternalSystemType?> =
        moshi.adapter(
            ExternalSystemType::class.java,
            emptySet(), "externalSystem"
        )
    private val nullableProductCreationAdapter: JsonAdapter<ProductCreation?> = moshi.adapter(
        ProductCreation::class.java,
        emptySet(), "creation"
    )
    private val nullableProductModificationAdapter: JsonAdapter<ProductModification?> =
        moshi.adapter(
            ProductModification::class.java,
            emptySet(), "modification"
        )
    private val nullableProductConfirmationAdapter: JsonAdapter<ProductConfirmation?> =
        moshi.adapter(
            ProductConfirmation::class.java,
            emptySet(), "confirmation"
        )
    /**
     * Types.newParameterizedType builds List<Description> so Moshi resolves a list adapter whose
     * elements go through Description's adapter rather than a raw List.
     */
    private val nullableListOfDescriptionAdapter: JsonAdapter<List<Description>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Description::class.java
            ),
            emptySet(), "descriptions"
        )

    @Volatile
    private var constructorRef: Constructor<ProductCommon>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductCommon").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCommon {
        var bkgChannel: BookingChannelType? = null
        var originSystem: OriginSystemType? = null
        var externalSystem: ExternalSystemType? = null
        var creation: ProductCreation? = null
        var modification: ProductModification? = null
        var confirmation: ProductConfirmation? = null
        var descriptions: List<Description>? = null
        // Bits 0 to 6 stand for the seven constructor parameters in order, and a set bit means use
        // the default. For example, JSON holding only creation and descriptions clears bits 3 and
        // 6: -1 and 0xfffffff7 and 0xffffffbf gives 0xffffffb7, so the other five take their
        // defaults. A member given as JSON null still clears its bit and is passed as null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bkgChannel = nullableBookingChannelTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    originSystem = nullableOriginSystemTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    externalSystem = nullableExternalSystemTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    creation = nullableProductCreationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    modification = nullableProductModificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    confirmation = nullableProductConfirmationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    descriptions = nullableListOfDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // Parameter types must match the default-arguments constructor exactly: the seven property
        // types, then the int mask, then the marker type. List::class.java stands in because
        // generic arguments are erased, and any mismatch makes getDeclaredConstructor throw
        // NoSuchMethodException.
        @Suppress("UNCHECKED_CAST") // Will never be null.
        val localConstructor: Constructor<ProductCommon> = this.constructorRef
            ?: ProductCommon::class.java.getDeclaredConstructor(
                BookingChannelType::class.java,
                OriginSystemType::class.java,
                ExternalSystemType::class.java,
                ProductCreation::class.java,
                ProductModification::class.java,
                ProductConfirmation::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow constructor order, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            bkgChannel,
            originSystem,
            externalSystem,
            creation,
            modification,
            confirmation,
            descriptions,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCommon?) {
        // Null is rejected rather than written as JSON null; callers who need nulls wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even when null, by passing it to its nullable adapter;
        // whether a null pair then appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bkgChannel")
        nullableBookingChannelTypeAdapter.toJson(writer, value.bkgChannel)
        writer.name("originSystem")
        nullableOriginSystemTypeAdapter.toJson(writer, value.originSystem)
        writer.name("externalSystem")
        nullableExternalSystemTypeAdapter.toJson(writer, value.externalSystem)
        writer.name("creation")
        nullableProductCreationAdapter.toJson(writer, value.creation)
        writer.name("modification")
        nullableProductModificationAdapter.toJson(writer, value.modification)
        writer.name("confirmation")
        nullableProductConfirmationAdapter.toJson(writer, value.confirmation)
        writer.name("descriptions")
        nullableListOfDescriptionAdapter.toJson(writer, value.descriptions)
        writer.endObject()
    }
}
