/*
 * Converts Deck to and from a JSON object with the keys deckType, deckConfiguration, facilities
 * and seats, passing each value through a Moshi adapter for that property's type. Reading gathers
 * the values found into locals plus a bitmask. It then builds Deck through a reflectively found
 * constructor that also takes the mask, so absent keys keep their constructor defaults. Writing
 * emits all four keys in a fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeckJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Deck>() {
  /**
   * selectName returns positions in this list, so the cases 0 to 3 in fromJson and mask bits 0 to
   * 3 must stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deckType", "deckConfiguration",
      "facilities", "seats")

  private val deckTypeEnumAdapter: JsonAdapter<Deck.DeckTypeEnum?> =
      moshi.adapter(Deck.DeckTypeEnum::class.java, emptySet(), "deckType")

  private val deckConfigurationAdapter: JsonAdapter<DeckConfiguration?> =
      moshi.adapter(DeckConfiguration::class.java, emptySet(), "deckConfiguration")

  private val facilitiesAdapter: JsonAdapter<List<Facility>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Facility::class.java), emptySet(),
      "facilities")

  private val seatsAdapter: JsonAdapter<List<Seat>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Seat::class.java), emptySet(),
      "seats")

  /**
   * Filled on the first fromJson and reused after that; if two threads race, both do the lookup
   * and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Deck>? = null

  /**
   * Capacity 26 is the exact length of GeneratedJsonAdapter(Deck): 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Deck").append(')') }

  override fun fromJson(reader: JsonReader): Deck {
    var deckType: Deck.DeckTypeEnum? = null
    var deckConfiguration: DeckConfiguration? = null
    var facilities: List<Facility>? = null
    var seats: List<Seat>? = null
    // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          deckType = deckTypeEnumAdapter.fromJson(reader)
          // Example: a body with only deckType and seats leaves mask0 at 0xFFFFFFF6, so set bits 1
          // and 2 make deckConfiguration and facilities take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deckConfiguration = deckConfigurationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          facilities = facilitiesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          seats = seatsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The trailing Int and marker parameters select Kotlin's generated defaults constructor,
      // which reads the mask; the final null passed to newInstance fills the marker slot.
      localConstructor = Deck::class.java.getDeclaredConstructor(
          Deck.DeckTypeEnum::class.java,
          DeckConfiguration::class.java,
          List::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    }
    return localConstructor.newInstance(
        deckType,
        deckConfiguration,
        facilities,
        seats,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Deck?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deckType")
    deckTypeEnumAdapter.toJson(writer, value.deckType)
    writer.name("deckConfiguration")
    deckConfigurationAdapter.toJson(writer, value.deckConfiguration)
    writer.name("facilities")
    facilitiesAdapter.toJson(writer, value.facilities)
    writer.name("seats")
    seatsAdapter.toJson(writer, value.seats)
    writer.endObject()
  }
}
