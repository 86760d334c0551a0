/*
 * Converts ProductConfirmation to and from a JSON object with Moshi, passing the deadline value to
 * whichever ZonedDateTime adapter the supplied Moshi instance resolves. Reading walks the object's
 * keys and skips unknown ones. It records in a bit mask whether deadline appeared, then builds the
 * instance through the data class's default-arguments constructor. That constructor is looked up
 * once by reflection and cached in a volatile field. Writing always emits the one key in a fixed
 * shape.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductConfirmationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductConfirmation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("deadline")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "deadline")

  @Volatile
  private var constructorRef: Constructor<ProductConfirmation>? = null

  /**
   * Capacity 41 is the exact length of the resulting string: 21 for the prefix, 19 for the class
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ProductConfirmation").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductConfirmation {
    var deadline: ZonedDateTime? = null
    // All bits set means every parameter takes its default. Clearing bit 0 when deadline appears,
    // even as an explicit null, turns -1 into -2, and the parsed value is passed instead.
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
          deadline = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    ?: ProductConfirmation::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructorRef.newInstance(
        deadline,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductConfirmation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deadline")
    nullableZonedDateTimeAdapter.toJson(writer, value.deadline)
    writer.endObject()
  }
}
