/*
 * Reads and writes HotelPrice as a JSON object through Moshi, passing each value to an adapter
 * taken from the Moshi instance at construction. Decoding collects up to five keys and marks in a
 * bit mask which ones were seen. It then passes the values and the mask to a constructor found by
 * reflection and cached. Encoding emits all five keys in a fixed order.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HotelPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "currency",
      "total",
      "base",
      "taxes",
      "variations",
  )

  /**
   * One String adapter serves currency, total and base alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  private val nullableListOfPriceTaxAdapter: JsonAdapter<List<PriceTax>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceTax::class.java), emptySet(),
      "taxes")

  private val nullablePriceVariationsAdapter: JsonAdapter<PriceVariations?> =
      moshi.adapter(PriceVariations::class.java, emptySet(), "variations")

  /**
   * Set on the first decode and reused by later ones.
   */
  @Volatile private var constructorRef: Constructor<HotelPrice>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("HotelPrice").append(')') }

  public override fun fromJson(reader: JsonReader): HotelPrice {
    var currency: String? = null
    var total: String? = null
    var base: String? = null
    var taxes: List<PriceTax>? = null
    var variations: PriceVariations? = null
    // HotelPrice defaults every field to null, so a bit left set and an explicit JSON null give
    // the same result. For example, {"total":"10"} clears only bit 1, leaving the mask at
    // 0xfffffffd (-3), and the other four fields come out null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of the keys in options; a repeated key overwrites the value
      // read before it.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value of an unrecognised key is consumed, nested objects included, so extra
          // keys are ignored.
          reader.skipValue()
        }
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          base = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          taxes = nullableListOfPriceTaxAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          variations = nullablePriceVariationsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The parameters follow the five properties, then the mask int and the marker; the null passed
    // last fills the marker slot.
    val localConstructor: Constructor<HotelPrice> = this.constructorRef ?: HotelPrice::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, PriceVariations::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      currency,
      total,
      base,
      taxes,
      variations,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HotelPrice?): Unit {
    if (value_ == null) {
      // Callers that may hold null must wrap this adapter with nullSafe.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each key is written even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value_.total)
    writer.name("base")
    nullableStringAdapter.toJson(writer, value_.base)
    writer.name("taxes")
    nullableListOfPriceTaxAdapter.toJson(writer, value_.taxes)
    writer.name("variations")
    nullablePriceVariationsAdapter.toJson(writer, value_.variations)
    writer.endObject()
  }
}
