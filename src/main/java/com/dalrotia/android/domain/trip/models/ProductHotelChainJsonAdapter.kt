/*
 * Converts ProductHotelChain to and from a JSON object with Moshi, and all four fields share one
 * nullable String adapter. Reading matches each key against a fixed option list and skips unknown
 * keys. It clears one mask bit per field found and finally calls the data class's
 * default-arguments constructor, which is resolved reflectively once and cached. Writing emits all
 * four keys in declaration order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductHotelChainJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductHotelChain>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("ref", "name", "code", "externalRef")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ref")

  @Volatile
  private var constructorRef: Constructor<ProductHotelChain>? = null

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ProductHotelChain").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductHotelChain {
    var ref: String? = null
    var name: String? = null
    var code: String? = null
    var externalRef: String? = null
    // Bits 0 to 3 stand for ref, name, code and externalRef. If only name appears, the mask
    // becomes -1 and ~2 = -3, so ref, code and externalRef fall back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so the branch numbers must follow the
      // order ref, name, code, externalRef.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ref = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          externalRef = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    ?: ProductHotelChain::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask and the null marker fill the constructor's two trailing parameters, which are
    // resolved with Util.DEFAULT_CONSTRUCTOR_MARKER.
    return localConstructorRef.newInstance(
        ref,
        name,
        code,
        externalRef,
        mask0,
        null
    )
  }

  /**
   * Every key is written even when its value is null. The null value itself goes to the nested
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: ProductHotelChain?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref")
    nullableStringAdapter.toJson(writer, value.ref)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("externalRef")
    nullableStringAdapter.toJson(writer, value.externalRef)
    writer.endObject()
  }
}
