/*
 * Converts IncludedResourcesMap to and from a JSON object with the keys "creditCardFees", "bags"
 * and "other-services", and uses one shared adapter for nullable string-keyed maps for all three.
 * While reading, a bit mask records which keys appeared. The object is then built through the
 * Kotlin default-argument constructor, which is found by reflection once and cached, so absent
 * keys get the class's default values. Writing always emits all three keys, including any that are
 * null.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IncludedResourcesMapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IncludedResourcesMap>() {
  private val options: JsonReader.Options = JsonReader.Options.of("creditCardFees", "bags",
      "other-services")

  /**
   * Using Any as the value type lets nested JSON values come back as whatever Moshi's built-in
   * Object adapter produces for them.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "creditCardFees")

  @Volatile
  private var constructorRef: Constructor<IncludedResourcesMap>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IncludedResourcesMap").append(')') }

  override fun fromJson(reader: JsonReader): IncludedResourcesMap {
    var creditCardFees: Map<String, Any?>? = null
    var bags: Map<String, Any?>? = null
    var otherServices: Map<String, Any?>? = null
    // Each set bit tells the default-argument constructor to use the default for the matching
    // parameter: bit 0 is creditCardFees, bit 1 is bags and bit 2 is otherServices. If only "bags"
    // is read, mask0 ends as 0xfffffffd, so the other two fall back to their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, which gives the same null
          // as the default.
          creditCardFees = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bags = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          otherServices = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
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
    val localConstructor: Constructor<IncludedResourcesMap> = this.constructorRef ?:
        IncludedResourcesMap::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
        Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments follow the parameter types looked up above: three maps, the mask, then null
    // for the default-constructor marker.
    return localConstructor.newInstance(
        creditCardFees,
        bags,
        otherServices,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: IncludedResourcesMap?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creditCardFees")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.creditCardFees)
    writer.name("bags")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.bags)
    writer.name("other-services")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value.otherServices)
    writer.endObject()
  }
}
