/*
 * Converts between JSON objects and ProductCarStart values through Moshi, handing each of the six
 * properties to an adapter obtained from the Moshi instance at construction. Reading collects each
 * recognised field into a local, records in a bitmask which fields appeared, and builds the object
 * through the cached reflective default-argument constructor. Writing emits all six names in a
 * fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

class ProductCarStartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCarStart>() {
    /**
     * Names are matched by position: selectName returns the index into this list, so this order
     * must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateTime",
            "providerLocationCode", "locationCodes", "address", "contact", "media")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "providerLocationCode")

    private val nullableListOfProductCarLocationCodeAdapter:
            JsonAdapter<List<ProductCarLocationCode>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductCarLocationCode::class.java), emptySet(), "locationCodes")

    private val nullableAddressAdapter: JsonAdapter<Address?> =
            moshi.adapter(Address::class.java, emptySet(), "address")

    private val nullableProductCarContactAdapter: JsonAdapter<ProductCarContact?> =
            moshi.adapter(ProductCarContact::class.java, emptySet(), "contact")

    private val nullableRelationshipAdapter: JsonAdapter<Relationship?> =
            moshi.adapter(Relationship::class.java, emptySet(), "media")

    @Volatile
    private var constructorRef: Constructor<ProductCarStart>? = null

    /**
     * Capacity 37 is the exact result length: 21 for the prefix, 15 for the class name, one for
     * the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ProductCarStart").append(')')
        }

    override fun fromJson(reader: JsonReader): ProductCarStart {
        // Starts with all bits set; each field read clears its own bit (bit 0 for dateTime up to
        // bit 5 for media), and a bit left set tells the constructor to use that parameter's
        // default.
        var mask0 = -1
        var dateTime: ZonedDateTime? = null
        var providerLocationCode: String? = null
        var locationCodes: List<ProductCarLocationCode>? = null
        var address: Address? = null
        var contact: ProductCarContact? = null
        var media: Relationship? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the default; a repeated key simply overwrites the earlier value.
                    dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    providerLocationCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    locationCodes = nullableListOfProductCarLocationCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    contact = nullableProductCarContactAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    media = nullableRelationshipAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

            }
        }
        reader.endObject()
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Signature is the six properties, then the int mask, then the marker type; for JSON
            // holding only dateTime and media the mask is 0xffffffde, so the other four take their
            // defaults.
            localConstructor = ProductCarStart::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
                    String::class.java, List::class.java, Address::class.java,
                    com.dalrotia.android.domain.trip.models.ProductCarContact::class.java,
                    Relationship::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        return localConstructor.newInstance(dateTime, providerLocationCode, locationCodes,
                address, contact, media, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ProductCarStart?) {
        // A null value is rejected rather than written as JSON null; callers with a nullable value
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every name is written even when its value is null; whether the name stays in the output
        // then depends on the writer's serializeNulls setting.
        writer.name("dateTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)

        writer.name("providerLocationCode")
        nullableStringAdapter.toJson(writer, value.providerLocationCode)

        writer.name("locationCodes")
        nullableListOfProductCarLocationCodeAdapter.toJson(writer, value.locationCodes)

        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)

        writer.name("contact")
        nullableProductCarContactAdapter.toJson(writer, value.contact)

        writer.name("media")
        nullableRelationshipAdapter.toJson(writer, value.media)

        writer.endObject()
    }
}
