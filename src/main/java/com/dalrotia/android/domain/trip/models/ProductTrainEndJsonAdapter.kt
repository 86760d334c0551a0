/*
 * Reads and writes ProductTrainEnd as a JSON object with "dateTime", "location" and "platform"
 * members, passing each value to a nullable adapter obtained from Moshi. fromJson clears one mask
 * bit for each member it finds. It then hands the mask to the synthetic defaults constructor,
 * which it finds once by reflection and caches in a volatile field. toJson writes all three names
 * in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductTrainEndJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductTrainEnd>() {
  /**
   * selectName returns 0, 1 or 2 in this order, and the when branches and mask bits below follow
   * it. Unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "location",
      "platform")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "dateTime")

  private val nullableProductTrainLocationAdapter: JsonAdapter<ProductTrainLocation?> =
      moshi.adapter(ProductTrainLocation::class.java, emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  @Volatile
  private var constructorRef: Constructor<ProductTrainEnd>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductTrainEnd").append(')') }

  override fun fromJson(reader: JsonReader): ProductTrainEnd {
    var dateTime: ZonedDateTime? = null
    var location: ProductTrainLocation? = null
    var platform: String? = null
    // Bit 0 stands for dateTime, bit 1 for location and bit 2 for platform. A set bit tells the
    // constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          location = nullableProductTrainLocationAdapter.fromJson(reader)
          // For example, JSON with only "location" turns -1 into 0xfffffffd. Bits 0 and 2 stay
          // set, so dateTime and platform fall back to their null defaults.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          platform = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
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
    var localConstructor: Constructor<ProductTrainEnd>? = constructorRef
    if (localConstructor == null) {
      // The parameter types follow ProductTrainEnd's primary constructor, then the int mask and
      // Kotlin's default-constructor marker.
      localConstructor = ProductTrainEnd::class.java.getDeclaredConstructor(ZonedDateTime::class.java, ProductTrainLocation::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        dateTime,
        location,
        platform,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductTrainEnd?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go to their adapters, so whether they appear as JSON null depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("dateTime")
    nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("location")
    nullableProductTrainLocationAdapter.toJson(writer, value.location)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
