/*
 * Converts ProductAirEnd to and from a JSON object. Reading matches each name against a fixed
 * option list, and that list's order also sets the when branch and the bit cleared in a presence
 * mask. Unknown names are skipped. After the object closes, a cached reflective constructor gets
 * the values plus the mask, so the class's defaults fill any absent optional property. Writing
 * emits all ten names in declaration order through delegate adapters that are built once.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "nullness:initialization.field.uninitialized")
internal class ProductAirEndJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAirEnd>() {
  /**
   * selectName returns an index into this list, so a reorder must be matched in the when branches
   * and mask bits of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("locationCode", "dateTime",
      "terminal", "locationName", "airportName", "visaAlert", "cityCode", "countryCode", "address",
      "media")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationCode")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

  /**
   * All five optional string properties share this adapter; stringAdapter is separate because
   * locationCode must reject null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "terminal")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visaAlert")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter(Address::class.java, emptySet(), "address")

  private val nullableRelationshipAdapter: JsonAdapter<Relationship?> =
      moshi.adapter(Relationship::class.java, emptySet(), "media")

  /**
   * This is filled lazily on the first fromJson. Concurrent first calls may each look up the
   * constructor and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<ProductAirEnd>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductAirEnd").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductAirEnd {
    var locationCode: String? = null
    var dateTime: ZonedDateTime? = null
    var terminal: String? = null
    var locationName: String? = null
    var airportName: String? = null
    var visaAlert: Boolean? = null
    var cityCode: String? = null
    var countryCode: String? = null
    var address: Address? = null
    var media: Relationship? = null
    // When all bits are set, every optional property takes its default, and reading a property
    // clears its bit. For example, JSON with only locationCode and terminal leaves -1 and 4.inv().
    // Bit 0 is never cleared because locationCode has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once; a missing key is caught after the loop by
        // missingProperty.
        0 -> locationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationCode",
            "locationCode", reader)
        1 -> {
          dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null counts as
          // present.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          terminal = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          locationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          airportName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          visaAlert = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          media = nullableRelationshipAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Finds the default-arguments constructor: the ten property types, then the int mask and the
    // marker parameter.
    val localConstructor: Constructor<ProductAirEnd> = this.constructorRef ?:
        ProductAirEnd::class.java.getDeclaredConstructor(String::class.java, ZonedDateTime::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
        String::class.java, String::class.java, Address::class.java, Relationship::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing null fills the marker slot. Any parameter whose mask bit is still set gets its
    // declared default.
    return localConstructor.newInstance(
        locationCode ?: throw Util.missingProperty("locationCode", "locationCode", reader),
        dateTime,
        terminal,
        locationName,
        airportName,
        visaAlert,
        cityCode,
        countryCode,
        address,
        media,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductAirEnd?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, nulls included; the writer's own settings decide whether null entries
    // reach the output.
    writer.beginObject()
    writer.name("locationCode")
    stringAdapter.toJson(writer, value.locationCode)
    writer.name("dateTime")
    nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value.terminal)
    writer.name("locationName")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.name("airportName")
    nullableStringAdapter.toJson(writer, value.airportName)
    writer.name("visaAlert")
    nullableBooleanAdapter.toJson(writer, value.visaAlert)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value.cityCode)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.name("media")
    nullableRelationshipAdapter.toJson(writer, value.media)
    writer.endObject()
  }
}
