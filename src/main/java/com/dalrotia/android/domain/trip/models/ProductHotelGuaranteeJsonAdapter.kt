/*
 * Converts ProductHotelGuarantee to and from JSON. fromJson clears one mask bit for each key it
 * finds. It then passes the mask to a cached reflective defaults constructor, so absent keys keep
 * their default of null. toJson always writes both keys in options order.
 */
package com.dalrotia.android.domain.trip.models

import com.dalrotia.android.domain.trip.models.ProductHotelGuarantee.PaymentFormEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotelGuaranteeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductHotelGuarantee>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentForm",
        "paymentDetails")

    private val nullablePaymentFormEnumAdapter: JsonAdapter<PaymentFormEnum?> =
        moshi.adapter(PaymentFormEnum::class.java, emptySet(), "paymentForm")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentDetails")

    @Volatile
    private var constructorRef: Constructor<ProductHotelGuarantee>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ProductHotelGuarantee").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductHotelGuarantee {
        var paymentForm: PaymentFormEnum? = null
        var paymentDetails: String? = null
        // Both low bits start set. Example: JSON with only paymentDetails clears bit 1, leaving
        // -3, so paymentForm takes its default. An explicit null for a key clears its bit just the
        // same.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // How an unrecognised paymentForm string is treated depends on the enum
                    // adapter the Moshi instance supplies.
                    paymentForm = nullablePaymentFormEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }

                1 -> {
                    paymentDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so they neither fail the parse
                    // nor touch the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up on first use and kept in constructorRef. The parameter list is the two field
        // types, the int mask and the marker, and it must change whenever the class's constructor
        // does.
        val localConstructor: Constructor<ProductHotelGuarantee> = constructorRef ?: ProductHotelGuarantee::class.java.getDeclaredConstructor(
            PaymentFormEnum::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The final null fills the marker slot.
        return localConstructor.newInstance(paymentForm,
            paymentDetails,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: ProductHotelGuarantee?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the writer, and its serializeNulls setting decides whether
        // their keys appear.
        writer.beginObject()
        writer.name("paymentForm")
        nullablePaymentFormEnumAdapter.toJson(writer, value.paymentForm)
        writer.name("paymentDetails")
        nullableStringAdapter.toJson(writer, value.paymentDetails)
        writer.endObject()
    }
}
