/*
 * Converts Itineraries to and from a JSON object with a required "segments" array and an optional
 * "duration" string. Reading collects both fields, skips unknown names, and builds the instance
 * through Kotlin's default-argument constructor. That constructor is found by reflection on first
 * use and kept in a volatile field for later calls. Writing emits both keys, with null for a
 * missing duration.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItinerariesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Itineraries>() {
  private val options: JsonReader.Options = JsonReader.Options.of("segments", "duration")

  private val listOfSegmentAdapter: JsonAdapter<List<Segment>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Segment::class.java), emptySet(), "segments")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<Itineraries>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Itineraries").append(')') }

  override fun fromJson(reader: JsonReader): Itineraries {
    var segments: List<Segment>? = null
    var duration: String? = null
    // Only bit 1 (duration) is ever cleared. Bit 0 stays set, but segments has no default, so the
    // value passed for it is always used. With no "duration" key, mask0 stays -1 and duration
    // takes its null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> segments = listOfSegmentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("segments", "segments", reader)
        1 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Itineraries> = this.constructorRef ?:
        Itineraries::class.java.getDeclaredConstructor(List::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // If segments is still null here, the key never appeared, which fails with a missing-property
    // error; an explicit null was already rejected while reading.
    return localConstructor.newInstance(
        segments ?: throw Util.missingProperty("segments", "segments", reader),
        duration,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Itineraries?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("segments")
    listOfSegmentAdapter.toJson(writer, value.segments)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value.duration)
    writer.endObject()
  }
}
