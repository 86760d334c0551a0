/*
 * Converts Payment to and from a JSON object with method, id and card. fromJson reads the fields
 * into locals while a bitmask records which optional keys appeared, then builds the Payment
 * through a reflectively found constructor that fills defaults for the absent ones; that
 * constructor is cached across calls. toJson writes all three fields in a fixed order, handing id
 * and card to adapters that accept null.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Payment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "id", "card")

  private val methodEnumAdapter: JsonAdapter<Payment.MethodEnum> =
      moshi.adapter(Payment.MethodEnum::class.java, emptySet(), "method")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
      moshi.adapter(PaymentCard::class.java, emptySet(), "card")

  @Volatile
  private var constructorRef: Constructor<Payment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Payment)"

  override fun fromJson(reader: JsonReader): Payment {
    // Starts with every bit set, and clearing bit 1 (id) or bit 2 (card) marks that key as
    // present; for example, JSON with only method and card leaves 0xFFFFFFFB, so id takes its
    // default of null.
    var mask0 = -1
    var method: Payment.MethodEnum? = null
    var id: Int? = null
    var card: PaymentCard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> method = methodEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method",
            "method", reader)
        1 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          card = nullablePaymentCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and kept in the volatile field, so concurrent first calls
    // at worst repeat the lookup; its trailing Int and marker parameters take the mask and a
    // marker, and defaults are applied where a bit is set.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Payment> = this.constructorRef ?:
        Payment::class.java.getDeclaredConstructor(Payment.MethodEnum::class.java,
        Int::class.javaObjectType, PaymentCard::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // method has no default, so a missing key throws here; null fills the marker argument.
    return localConstructor.newInstance(
        method ?: throw Util.missingProperty("method", "method", reader),
        id,
        card,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Payment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("method")
    methodEnumAdapter.toJson(writer, value.method)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("card")
    nullablePaymentCardAdapter.toJson(writer, value.card)
    writer.endObject()
  }
}
