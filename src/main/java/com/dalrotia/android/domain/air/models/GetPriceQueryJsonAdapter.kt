/*
 * Reads and writes a GetPriceQuery as a JSON object whose single "data" field is handed to the
 * FlightOfferPricingInput adapter obtained from Moshi. Reading requires "data" to be present and
 * non-null and skips unknown names. If "data" is repeated, the last value overwrites the earlier
 * ones.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetPriceQueryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetPriceQuery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val flightOfferPricingInputAdapter: JsonAdapter<FlightOfferPricingInput> =
      moshi.adapter(FlightOfferPricingInput::class.java, emptySet(), "data")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetPriceQuery").append(')') }

  override fun fromJson(reader: JsonReader): GetPriceQuery {
    var data: FlightOfferPricingInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "data" fails at once with an error naming the field, before
        // the rest of the object is read.
        0 -> data = flightOfferPricingInputAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key is reported only when the object closes, with an error separate from
    // the explicit-null case above.
    return GetPriceQuery(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: GetPriceQuery?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    flightOfferPricingInputAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
