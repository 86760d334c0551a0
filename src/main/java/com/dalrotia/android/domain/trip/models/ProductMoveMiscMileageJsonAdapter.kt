/*
 * Converts ProductMoveMiscMileage to and from a JSON object with the keys "distance" and "unit".
 * Reading walks the object once, hands each known key to a nullable Int or enum adapter, and
 * records in a bitmask which keys appeared. It then builds the instance through Kotlin's
 * default-argument constructor, which is looked up by reflection once and cached. Writing emits
 * both keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductMoveMiscMileageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMoveMiscMileage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "unit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "distance")

  private val nullableUnitEnumAdapter: JsonAdapter<ProductMoveMiscMileage.UnitEnum?> =
      moshi.adapter(ProductMoveMiscMileage.UnitEnum::class.java, emptySet(), "unit")

  @Volatile
  private var constructorRef: Constructor<ProductMoveMiscMileage>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductMoveMiscMileage").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductMoveMiscMileage {
    var distance: Int? = null
    var unit: ProductMoveMiscMileage.UnitEnum? = null
    // Every bit starts set, and a set bit tells the default-argument constructor to use that
    // parameter's declared default. If the JSON holds only "unit", the mask ends as 0xfffffffd, so
    // bit 0 stays set and distance falls back to its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          distance = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          unit = nullableUnitEnumAdapter.fromJson(reader)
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
    // The constructor is looked up on first use and then stored. The trailing Int is the mask, and
    // the marker type selects the synthetic overload; the marker argument is passed as null below.
    val localConstructor: Constructor<ProductMoveMiscMileage> = this.constructorRef ?:
        ProductMoveMiscMileage::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        ProductMoveMiscMileage.UnitEnum::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(distance, unit, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ProductMoveMiscMileage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    nullableIntAdapter.toJson(writer, value.distance)
    writer.name("unit")
    nullableUnitEnumAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}
