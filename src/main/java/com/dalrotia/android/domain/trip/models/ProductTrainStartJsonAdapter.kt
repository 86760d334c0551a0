/*
 * Converts ProductTrainStart to and from a JSON object with the keys dateTime, location and
 * platform. Each value goes to a nullable adapter that the Moshi instance supplies for
 * ZonedDateTime, ProductTrainLocation or String. fromJson gathers the values and a presence
 * bitmask, then calls the default-arguments constructor, which is cached after the first
 * reflective lookup. toJson writes the three keys in the same order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductTrainStartJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTrainStart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "location",
      "platform")
  /**
   * Adapters are resolved once, when this adapter is constructed, and reused for every read and
   * write.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

  private val nullableProductTrainLocationAdapter: JsonAdapter<ProductTrainLocation?> =
      moshi.adapter(ProductTrainLocation::class.java, emptySet(), "location")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "platform")

  @Volatile
  private var constructorRef: Constructor<ProductTrainStart>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductTrainStart").append(')') }

  override fun fromJson(reader: JsonReader): ProductTrainStart {
    var dateTime: ZonedDateTime? = null
    var location: ProductTrainLocation? = null
    var platform: String? = null
    // All three bits start set. Since every default is null, a missing key and an explicit null
    // both yield null. For example, {"platform":"4"} gives mask 0xfffffffb with only platform set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped along with their values; a repeated key keeps its
      // last value.
      when (reader.selectName(options)) {
        0 -> {
          dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          location = nullableProductTrainLocationAdapter.fromJson(reader)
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
    // The arguments are the three fields, the int mask and a null marker. The marker type only
    // distinguishes this synthetic constructor's signature.
    val localConstructor: Constructor<ProductTrainStart> = this.constructorRef ?:
        ProductTrainStart::class.java.getDeclaredConstructor(ZonedDateTime::class.java,
        ProductTrainLocation::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      dateTime,
      location,
      platform,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductTrainStart?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still passed to their adapters, so whether those keys appear depends on the
    // writer's serializeNulls setting.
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
