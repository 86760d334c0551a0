/*
 * Converts PaymentCard to and from a JSON object whose three string fields are all required.
 * fromJson reads keys into local variables, skipping unknown ones, and builds the card only after
 * the object closes; toJson writes the fields in a fixed order. One String adapter serves every
 * field.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentCard>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vendorCode", "cardNumber",
      "expiryDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vendorCode")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentCard)"

  override fun fromJson(reader: JsonReader): PaymentCard {
    var vendorCode: String? = null
    var cardNumber: String? = null
    var expiryDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears is caught only
        // after the object ends.
        0 -> vendorCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("vendorCode", "vendorCode", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardNumber", "cardNumber", reader)
        2 -> expiryDate = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expiryDate", "expiryDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here means its key never appeared, so missingProperty is thrown; if a key
    // repeats, the last value read wins.
    return PaymentCard(
        vendorCode = vendorCode ?: throw Util.missingProperty("vendorCode", "vendorCode", reader),
        cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "cardNumber", reader),
        expiryDate = expiryDate ?: throw Util.missingProperty("expiryDate", "expiryDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentCard?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vendorCode")
    stringAdapter.toJson(writer, value.vendorCode)
    writer.name("cardNumber")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("expiryDate")
    stringAdapter.toJson(writer, value.expiryDate)
    writer.endObject()
  }
}
