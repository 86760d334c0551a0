/*
 * Reads and writes ProductAirTicket as a JSON object with the keys number and issuanceDate,
 * handing each value to an adapter from the Moshi instance. fromJson gathers values into locals,
 * marks which keys appeared in a bit mask, then builds the object through a cached reflective
 * constructor.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.lang.reflect.Constructor

class ProductAirTicketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductAirTicket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "issuanceDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java, emptySet(), "issuanceDate")

  /**
   * Set on the first fromJson; concurrent first calls may each look it up, and the last store
   * stays.
   */
  @Volatile
  private var constructorRef: Constructor<ProductAirTicket>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductAirTicket").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductAirTicket {
      var number: String? = null
      var issuanceDate: LocalDate? = null
      // A set bit means the key was absent and the constructor default applies; bit 0 is number,
      // bit 1 is issuanceDate. Example: only number present gives -1 and 0xfffffffe = -2, so bit 1
      // stays set.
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
                  number = nullableStringAdapter.fromJson(reader)
                  // Cleared even when the JSON value is null, so an explicit null is passed
                  // instead of the default.
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  issuanceDate = nullableLocalDateAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      val localConstructor: Constructor<ProductAirTicket> = this.constructorRef ?:
          ProductAirTicket::class.java.getDeclaredConstructor(String::class.java,
          LocalDate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      return localConstructor.newInstance(
          number,
          issuanceDate,
          mask0,
          null
      )
  }

  /**
   * Both keys are always written; whether null values appear depends on the writer's
   * null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, `value`: ProductAirTicket?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("number")
      nullableStringAdapter.toJson(writer, value.number)
      writer.name("issuanceDate")
      nullableLocalDateAdapter.toJson(writer, value.issuanceDate)
      writer.endObject()
  }
}
