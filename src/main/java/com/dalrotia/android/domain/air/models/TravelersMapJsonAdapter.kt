/*
 * Reads and writes TravelersMap as a JSON object with one "travelers" key holding a map of strings
 * to arbitrary values. fromJson notes in a bit mask whether that key appeared. It passes the mask
 * to a default-arguments constructor, which it finds by reflection once and caches in
 * constructorRef. toJson writes the key straight from the model.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TravelersMapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TravelersMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("travelers")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "travelers")

  @Volatile
  private var constructorRef: Constructor<TravelersMap>? = null

  /**
   * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TravelersMap").append(')')
  }

  override fun fromJson(reader: JsonReader): TravelersMap {
    var travelers: Map<String, Any?>? = null
    // A set bit makes its parameter take its Kotlin default. Reading "travelers" clears bit 0, so
    // -1 becomes -2, and even an explicit JSON null is then passed as null instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          travelers = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
            ?: TravelersMap::class.java.getDeclaredConstructor(Map::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructorRef.newInstance(
      /* travelers = */ travelers,
      /* mask0 = */ mask0,
      /* constructorMarker = */ null,
    )
  }

  override fun toJson(writer: JsonWriter, value: TravelersMap?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("travelers")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.travelers)
    writer.endObject()
  }
}
