/*
 * Reads and writes Defaults as a JSON object with five keys. A present key stores its value and
 * clears one bit of a mask, and the reflectively found defaults constructor fills every other
 * property. One string adapter serves both departureDate and duration, and one boxed-boolean
 * adapter serves both oneWay and nonStop.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Defaults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("departureDate", "oneWay",
      "duration", "nonStop", "viewBy")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "departureDate")

  /**
   * The boxed class matches the nullable Boolean? properties, and the constructor lookup below
   * uses the same boxed type for them.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "oneWay")

  private val viewByEnumAdapter: JsonAdapter<Defaults.ViewByEnum?> =
      moshi.adapter(Defaults.ViewByEnum::class.java, emptySet(), "viewBy")

  /**
   * Set on the first fromJson and reused; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Defaults>? = null

  /**
   * 30 is the length of GeneratedJsonAdapter(Defaults): 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Defaults").append(')') }

  override fun fromJson(reader: JsonReader): Defaults {
    var departureDate: String? = null
    var oneWay: Boolean? = null
    var duration: String? = null
    var nonStop: Boolean? = null
    var viewBy: Defaults.ViewByEnum? = null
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
          departureDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          oneWay = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          duration = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          nonStop = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          viewBy = viewByEnumAdapter.fromJson(reader)
          // Example: {"oneWay":true,"viewBy":"DATE"} clears bits 1 and 4, which leaves 0xFFFFFFED;
          // bits 0, 2 and 3 stay set, so departureDate, duration and nonStop get their declared
          // null defaults.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The parameter types must match the declared properties in order, followed by the mask Int
      // and the defaults marker; any mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      localConstructor = Defaults::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaObjectType,
          String::class.java,
          Boolean::class.javaObjectType,
          Defaults.ViewByEnum::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }
    }
    return localConstructor.newInstance(
        departureDate,
        oneWay,
        duration,
        nonStop,
        viewBy,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Defaults?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in declaration order on every call, null properties included, each
    // through the same adapter used for reading.
    writer.beginObject()
    writer.name("departureDate")
    stringAdapter.toJson(writer, value.departureDate)
    writer.name("oneWay")
    booleanAdapter.toJson(writer, value.oneWay)
    writer.name("duration")
    stringAdapter.toJson(writer, value.duration)
    writer.name("nonStop")
    booleanAdapter.toJson(writer, value.nonStop)
    writer.name("viewBy")
    viewByEnumAdapter.toJson(writer, value.viewBy)
    writer.endObject()
  }
}
