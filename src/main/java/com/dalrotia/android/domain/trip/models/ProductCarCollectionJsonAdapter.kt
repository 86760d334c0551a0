/*
 * Converts ProductCarCollection to and from a JSON object with the keys "address" and "contact".
 * fromJson reads the fields in any order, then builds the object through the constructor that
 * takes a bit mask, so absent keys keep the class defaults. toJson always writes both keys and
 * passes each value to its own nested adapter. The nested adapters and the key table are built
 * once per adapter and reused across calls.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCarCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCarCollection>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for "address" and 1 for "contact".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "contact")
    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")
    private val nullableProductCarContactAdapter: JsonAdapter<ProductCarContact?> =
            moshi.adapter(ProductCarContact::class.java, emptySet(), "contact")

    /**
     * This constructor is looked up by reflection on the first read and cached here for later
     * reads.
     */
    @Volatile
    private var constructorRef: Constructor<ProductCarCollection>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ProductCarCollection").append(')') }

    override fun fromJson(reader: JsonReader): ProductCarCollection {
        var address: Address? = null
        var contact: ProductCarContact? = null
        // A cleared bit marks a property read from JSON; set bits take the constructor default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    // Clears bit 0. If only "address" is present, the mask ends as -2, so contact
                    // takes its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    contact = nullableProductCarContactAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup asks for the constructor whose parameters are the two fields, an Int mask and
        // a marker.
        val localConstructor: Constructor<ProductCarCollection> = constructorRef ?:
                ProductCarCollection::class.java.getDeclaredConstructor(Address::class.java,
                ProductCarContact::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            address,
            contact,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCarCollection?) {
        // A null top-level value is rejected here, not written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.name("contact")
        nullableProductCarContactAdapter.toJson(writer, value.contact)
        writer.endObject()
    }
}
