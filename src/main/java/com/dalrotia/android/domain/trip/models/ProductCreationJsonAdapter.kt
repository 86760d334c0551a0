/*
 * Converts ProductCreation to and from a JSON object with Moshi, passing the dateTime value to the
 * ZonedDateTime adapter that the given Moshi instance resolves. fromJson ignores unknown keys and
 * notes in a bit mask whether dateTime was seen. It then calls the class's default-arguments
 * constructor, which is found by reflection on first use and kept in a volatile field for later
 * calls. toJson rejects a null value and otherwise writes one fixed key.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductCreationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductCreation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("dateTime")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

  @Volatile
  private var constructorRef: Constructor<ProductCreation>? = null

  /**
   * 37 matches the string length: 21 for the prefix, 15 for the name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ProductCreation").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductCreation {
    var dateTime: ZonedDateTime? = null
    // Bit 0 stands for dateTime. It stays set, so the constructor applies the default, unless the
    // key is read, and then -1 becomes -2.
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
          dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    ?: ProductCreation::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        dateTime,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCreation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)
    writer.endObject()
  }
}
