/*
 * Converts FlightMinusoffer objects to and from JSON for Moshi. fromJson matches each key against
 * a fixed name table and hands the value to a per-type adapter that is fetched from the Moshi
 * instance once, at construction. It also records in a bitmask which optional properties appeared.
 * It then builds the object through a default-argument constructor that is found by reflection and
 * cached after the first read, so absent optional properties take their declared defaults while a
 * missing type, id or source fails. toJson writes every property back in the same fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class FlightMinusofferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlightMinusoffer>() {
  /**
   * Order matters: selectName returns a key's position in this list, and the when branches in
   * fromJson depend on those positions, for example "price" is 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id",
      "source", "instantTicketingRequired", "disablePricing", "nonHomogeneous", "oneWay",
      "paymentCardRequired", "lastTicketingDate", "numberOfBookableSeats", "itineraries", "price",
      "pricingOptions", "validatingAirlineCodes", "travelerPricings", "fareRules")

  /**
   * Both type and id use this adapter; the last argument only names a property for Moshi's lookup
   * errors, so one adapter can serve several fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val flightOfferSourceAdapter: JsonAdapter<FlightOfferSource> =
      moshi.adapter(FlightOfferSource::class.java, emptySet(), "source")

  /**
   * All five Boolean properties share this adapter; javaObjectType asks for the boxed Boolean,
   * whose Moshi adapter accepts JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "instantTicketingRequired")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastTicketingDate")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "numberOfBookableSeats")

  /**
   * The parameterized List type carries the element type, so Moshi picks the adapter for
   * Itineraries elements.
   */
  private val nullableListOfItinerariesAdapter: JsonAdapter<List<Itineraries>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Itineraries::class.java),
      emptySet(), "itineraries")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "price")

  private val nullablePricingOptionsAdapter: JsonAdapter<PricingOptions?> =
      moshi.adapter(PricingOptions::class.java, emptySet(), "pricingOptions")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "validatingAirlineCodes")

  private val nullableListOfTravelerPricingAdapter: JsonAdapter<List<TravelerPricing>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TravelerPricing::class.java),
      emptySet(), "travelerPricings")

  private val nullableFareRulesAdapter: JsonAdapter<FareRules?> =
      moshi.adapter(FareRules::class.java, emptySet(), "fareRules")

  /**
   * Holds the default-argument constructor once it is found; Volatile makes a cached value visible
   * to other threads, and concurrent first reads at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FlightMinusoffer>? = null

  override fun toString(): String =
      buildString(38) {
          // The capacity of 38 is the exact result length: 21 prefix characters, 16 for the class
          // name and the closing parenthesis.
          append("GeneratedJsonAdapter(").append("FlightMinusoffer").append(')')
      }

  override fun fromJson(reader: JsonReader): FlightMinusoffer {
      // Every local starts null, so an absent key leaves null behind when the object ends.
      var type: String? = null
      var id: String? = null
      var source: FlightOfferSource? = null
      var instantTicketingRequired: Boolean? = null
      var disablePricing: Boolean? = null
      var nonHomogeneous: Boolean? = null
      var oneWay: Boolean? = null
      var paymentCardRequired: Boolean? = null
      var lastTicketingDate: String? = null
      var numberOfBookableSeats: BigDecimal? = null
      var itineraries: List<Itineraries>? = null
      var price: Price? = null
      var pricingOptions: PricingOptions? = null
      var validatingAirlineCodes: List<String>? = null
      var travelerPricings: List<TravelerPricing>? = null
      var fareRules: FareRules? = null
      // Bit i stands for constructor parameter i, and a set bit tells the default-argument
      // constructor to use the declared default. Starting at -1 sets every bit, and each optional
      // key read clears its own bit. For example, oneWay (index 6) ANDs with 0xffffffbf, which
      // clears bit 6 (value 64).
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // Duplicate keys are each read, so the last value wins; index -1 means a name outside
          // the table.
          when (reader.selectName(options)) {
              // Required fields reject an explicit JSON null here; an absent key is caught later,
              // when the constructor arguments are built.
              0 -> type = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("type", "type", reader)
              1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                  reader)
              2 -> source = flightOfferSourceAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("source", "source", reader)
              // Optional fields clear their bit even when the value is JSON null, so an explicit
              // null is passed through instead of the default.
              3 -> {
                  instantTicketingRequired = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  disablePricing = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  nonHomogeneous = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  oneWay = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  paymentCardRequired = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  lastTicketingDate = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  numberOfBookableSeats = nullableBigDecimalAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  itineraries = nullableListOfItinerariesAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  price = nullablePriceAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  pricingOptions = nullablePricingOptionsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  validatingAirlineCodes = nullableListOfStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  travelerPricings = nullableListOfTravelerPricingAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  fareRules = nullableFareRulesAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // After selectName returns -1 the unmatched name is still pending, so it must be
                  // skipped before its value.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The lookup lists the sixteen property types, then an Int mask and the marker type, which
      // is the shape of the synthetic constructor Kotlin emits for default arguments. A raw List
      // class stands for all three list parameters because generics are erased.
      val localConstructor = constructorRef ?: FlightMinusoffer::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          FlightOfferSource::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          BigDecimal::class.java,
          List::class.java,
          Price::class.java,
          PricingOptions::class.java,
          List::class.java,
          List::class.java,
          FareRules::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).apply {
          constructorRef = this
      }
      // Required properties are checked in argument order, so when both type and id are absent the
      // error names type; the final null fills the marker slot.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          source ?: throw Util.missingProperty("source", "source", reader),
          instantTicketingRequired,
          disablePricing,
          nonHomogeneous,
          oneWay,
          paymentCardRequired,
          lastTicketingDate,
          numberOfBookableSeats,
          itineraries,
          price,
          pricingOptions,
          validatingAirlineCodes,
          travelerPricings,
          fareRules,
          mask0,
          null
      )
  }

  /**
   * The parameter is nullable because of the JsonAdapter signature, but null is refused here;
   * wrapping with nullSafe() writes null instead.
   */
  override fun toJson(writer: JsonWriter, value: FlightMinusoffer?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All sixteen names are written in the table's order; Moshi drops a name whose value is null
      // unless the writer's serializeNulls is on.
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("source")
      flightOfferSourceAdapter.toJson(writer, value.source)
      writer.name("instantTicketingRequired")
      nullableBooleanAdapter.toJson(writer, value.instantTicketingRequired)
      writer.name("disablePricing")
      nullableBooleanAdapter.toJson(writer, value.disablePricing)
      writer.name("nonHomogeneous")
      nullableBooleanAdapter.toJson(writer, value.nonHomogeneous)
      writer.name("oneWay")
      nullableBooleanAdapter.toJson(writer, value.oneWay)
      writer.name("paymentCardRequired")
      nullableBooleanAdapter.toJson(writer, value.paymentCardRequired)
      writer.name("lastTicketingDate")
      nullableStringAdapter.toJson(writer, value.lastTicketingDate)
      writer.name("numberOfBookableSeats")
      nullableBigDecimalAdapter.toJson(writer, value.numberOfBookableSeats)
      writer.name("itineraries")
      nullableListOfItinerariesAdapter.toJson(writer, value.itineraries)
      writer.name("price")
      nullablePriceAdapter.toJson(writer, value.price)
      writer.name("pricingOptions")
      nullablePricingOptionsAdapter.toJson(writer, value.pricingOptions)
      writer.name("validatingAirlineCodes")
      nullableListOfStringAdapter.toJson(writer, value.validatingAirlineCodes)
      writer.name("travelerPricings")
      nullableListOfTravelerPricingAdapter.toJson(writer, value.travelerPricings)
      writer.name("fareRules")
      nullableFareRulesAdapter.toJson(writer, value.fareRules)
      writer.endObject()
  }
}
