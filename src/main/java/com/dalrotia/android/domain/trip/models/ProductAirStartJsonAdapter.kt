/*
 * Converts ProductAirStart to and from a JSON object with Moshi, and hands each property to an
 * adapter obtained once from the Moshi instance at construction. Reading matches each name against
 * a fixed option table and records in a bit mask which optional properties appeared. It then
 * builds the instance through the Kotlin default-arguments constructor, found by reflection and
 * cached. Writing emits all ten properties in declaration order. The two required properties are
 * checked on read: an explicit JSON null throws at once, and an absent key throws after the whole
 * object is consumed.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductAirStartJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAirStart>() {
  /**
   * selectName returns the index in this list, and the when branches in fromJson map indices 0 to
   * 9 to properties, so reordering these names without updating those branches would assign values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "locationCode",
      "terminal", "locationName", "airportName", "cityCode", "countryCode", "address",
      "media", "regionCode")

  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locationCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "terminal")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val nullableRelationshipAdapter: JsonAdapter<Relationship?> =
      moshi.adapter(Relationship::class.java, emptySet(), "media")

  /**
   * Filled on the first read and reused after that; Volatile makes the stored reference visible
   * across threads, and concurrent first reads may each do the reflective lookup before one write
   * wins.
   */
  @Volatile
  private var constructorRef: Constructor<ProductAirStart>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductAirStart").append(')') }

  override fun fromJson(reader: JsonReader): ProductAirStart {
    var dateTime: ZonedDateTime? = null
    var locationCode: String? = null
    var terminal: String? = null
    var locationName: String? = null
    var airportName: String? = null
    var cityCode: String? = null
    var countryCode: String? = null
    var address: Address? = null
    var media: Relationship? = null
    var regionCode: String? = null
    // Every bit starts set, which means every parameter uses its default. Bit n matches
    // constructor parameter n, so bits 0 and 1, the required fields, are never cleared. For
    // example, a payload with only dateTime, locationCode and terminal leaves -1 and 0x4.inv(),
    // which is 0xFFFFFFFB, so terminal is taken as read and the rest default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value overwrites the earlier one, here and in every
        // other branch.
        0 -> dateTime = zonedDateTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateTime", "dateTime", reader)
        1 -> locationCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("locationCode", "locationCode", reader)
        2 -> {
          terminal = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so the constructor uses the
          // passed argument rather than the default; both are null for these properties.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          locationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          airportName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          address = nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          media = nullableRelationshipAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          regionCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The default-arguments constructor takes the ten properties, an int mask and a
    // DefaultConstructorMarker, which is why Integer.TYPE and the marker class follow the property
    // types.
    val localConstructor: Constructor<ProductAirStart> = constructorRef ?:
        ProductAirStart::class.java.getDeclaredConstructor(ZonedDateTime::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Address::class.java, Relationship::class.java, String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // dateTime is checked before locationCode, so when both are absent the error names dateTime;
    // the trailing null fills the marker slot.
    return localConstructor.newInstance(dateTime ?: throw Util.missingProperty("dateTime",
        "dateTime", reader), locationCode ?: throw Util.missingProperty("locationCode",
        "locationCode", reader), terminal, locationName, airportName, cityCode, countryCode,
        address, media, regionCode, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ProductAirStart?) {
    // A top-level null is refused, and callers that need null support wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written every time, and the writer's serializeNulls setting decides
    // whether the null optional values are kept or dropped.
    writer.beginObject()
    writer.name("dateTime")
    zonedDateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("locationCode")
    stringAdapter.toJson(writer, value.locationCode)
    writer.name("terminal")
    nullableStringAdapter.toJson(writer, value.terminal)
    writer.name("locationName")
    nullableStringAdapter.toJson(writer, value.locationName)
    writer.name("airportName")
    nullableStringAdapter.toJson(writer, value.airportName)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value.cityCode)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value.countryCode)
    writer.name("address")
    nullableAddressAdapter.toJson(writer, value.address)
    writer.name("media")
    nullableRelationshipAdapter.toJson(writer, value.media)
    writer.name("regionCode")
    nullableStringAdapter.toJson(writer, value.regionCode)
    writer.endObject()
  }
}
