/*
 * Converts ProductAirVehicle to and from a JSON object with code and description, both handled by
 * one shared nullable String adapter. fromJson skips unknown keys and records the known ones in a
 * bit mask. That mask goes to a reflectively found constructor, cached in a volatile field, which
 * fills absent fields with null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductAirVehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductAirVehicle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<ProductAirVehicle>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductAirVehicle").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductAirVehicle {
      var code: String? = null
      var description: String? = null
      // All bits start set and each key read clears its bit, so a missing key leaves its bit set
      // and that field defaults to null. Example: only description present gives -1 and 0xfffffffd
      // = -3, leaving bit 0 set for code.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          // selectName returns -1 for any key not in options.
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  code = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  description = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
          }
      }
      reader.endObject()
      val localConstructor: Constructor<ProductAirVehicle> = this.constructorRef ?:
          ProductAirVehicle::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      return localConstructor.newInstance(
          code,
          description,
          mask0,
          null
      )
  }

  /**
   * Throws on a null value; both keys are written each time, with null output left to the writer's
   * null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, `value`: ProductAirVehicle?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("code")
      nullableStringAdapter.toJson(writer, value.code)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value.description)
      writer.endObject()
  }
}
