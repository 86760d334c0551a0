/*
 * Converts ProductHotelDesposit objects to and from JSON objects with eight optional keys.
 * fromJson reads the object once and matches each key to an index in options. It reads the value
 * with a shared adapter for that type and clears that key's bit in mask0. The mask then goes to a
 * cached reflective call on Kotlin's defaults constructor, so absent keys keep the class's
 * declared defaults. toJson writes the same eight keys in the same order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotelDespositJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelDesposit>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when branch
     * in fromJson and the bit that branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyCode",
        "decimalPlaces",
        "amount",
        "type",
        "IDCode",
        "description",
        "paymentForm",
        "paymentDetails")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Serves both decimalPlaces and amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "decimalPlaces")

    private val nullablePaymentFormEnumAdapter: JsonAdapter<ProductHotelDesposit.PaymentFormEnum?> =
        moshi.adapter(ProductHotelDesposit.PaymentFormEnum::class.java, emptySet(), "paymentForm")

    @Volatile
    private var constructorRef: Constructor<ProductHotelDesposit>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProductHotelDesposit").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductHotelDesposit {
        var currencyCode: String? = null
        var decimalPlaces: Int? = null
        var amount: Int? = null
        var type: String? = null
        var IDCode: String? = null
        var description: String? = null
        var paymentForm: ProductHotelDesposit.PaymentFormEnum? = null
        var paymentDetails: String? = null
        // Starts with every bit set, so every parameter takes its default, and each key read
        // clears its own bit. Example: JSON with only amount and type clears bits 2 and 3, leaving
        // -13, so the other six fields keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the constructor gets null
                    // instead of the default.
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }

                1 -> {
                    decimalPlaces = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }

                2 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFBL.toInt()
                }

                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7L.toInt()
                }

                4 -> {
                    IDCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEFL.toInt()
                }

                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDFL.toInt()
                }

                6 -> {
                    paymentForm = nullablePaymentFormEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBFL.toInt()
                }

                7 -> {
                    paymentDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7FL.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the eight field types, then the int mask, then the marker, and it must
        // track the class's constructor or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<ProductHotelDesposit> = constructorRef ?: ProductHotelDesposit::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java,
            ProductHotelDesposit.PaymentFormEnum::class.java,String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The arguments follow the signature order, and the trailing null fills the marker slot.
        return localConstructor.newInstance(currencyCode,
            decimalPlaces,
            amount,
            type,
            IDCode,
            description,
            paymentForm,
            paymentDetails,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelDesposit?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written each time; null fields go to the writer as nulls, and its
        // serializeNulls setting decides whether those keys appear.
        writer.beginObject()
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("decimalPlaces")
        nullableIntAdapter.toJson(writer, value.decimalPlaces)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("IDCode")
        nullableStringAdapter.toJson(writer, value.IDCode)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("paymentForm")
        nullablePaymentFormEnumAdapter.toJson(writer, value.paymentForm)
        writer.name("paymentDetails")
        nullableStringAdapter.toJson(writer, value.paymentDetails)
        writer.endObject()
    }
}
