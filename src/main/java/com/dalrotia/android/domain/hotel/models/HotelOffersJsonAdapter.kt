/*
 * Converts JSON objects to and from HotelOffers values through Moshi. Each known key is handed to
 * a delegate adapter taken from the Moshi instance when this adapter is built, and a bit mask
 * records which of the five keys appeared. Decoding builds the result through a reflected
 * constructor that reads this mask, so absent keys fall back to HotelOffers' own defaults.
 * Encoding writes the same five keys in a fixed order.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HotelOffersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HotelOffers>() {
  /**
   * The order of the keys here sets the index that selectName returns: type is 0 and self is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "hotel",
      "available",
      "offers",
      "self",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableHotelAdapter: JsonAdapter<Hotel?> = moshi.adapter(Hotel::class.java, emptySet(),
      "hotel")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "available")

  private val nullableListOfHotelOfferAdapter: JsonAdapter<List<HotelOffer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HotelOffer::class.java), emptySet(),
      "offers")

  /**
   * Looked up on the first decode and reused after that; if two first decodes run at once, each
   * may look it up and the last write wins.
   */
  @Volatile private var constructorRef: Constructor<HotelOffers>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("HotelOffers").append(')') }

  public override fun fromJson(reader: JsonReader): HotelOffers {
    var type: String? = null
    var hotel: Hotel? = null
    var available: Boolean? = null
    var offers: List<HotelOffer>? = null
    var self: String? = null
    // All bits start set, meaning every parameter takes its default, and each key read clears its
    // own bit; for an object holding only hotel and offers, bits 1 and 3 are cleared, so type,
    // available and self keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // A key given an explicit JSON null still clears its bit, so null is passed instead of
          // the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hotel = nullableHotelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          available = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          offers = nullableListOfHotelOfferAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          self = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The trailing int and marker parameters select Kotlin's default-arguments constructor, which
    // uses the mask to choose which arguments to replace with defaults.
    val localConstructor: Constructor<HotelOffers> = this.constructorRef ?: HotelOffers::class.java.getDeclaredConstructor(String::class.java, Hotel::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      type,
      hotel,
      available,
      offers,
      self,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HotelOffers?): Unit {
    if (value_ == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe handles nulls before
      // this method is reached.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("hotel")
    nullableHotelAdapter.toJson(writer, value_.hotel)
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value_.available)
    writer.name("offers")
    nullableListOfHotelOfferAdapter.toJson(writer, value_.offers)
    writer.name("self")
    nullableStringAdapter.toJson(writer, value_.self)
    writer.endObject()
  }
}
