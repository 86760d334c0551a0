/*
 * Reads and writes ProductTrainServiceProvider as a JSON object with four optional string keys:
 * ref, name, code and externalRef. One nullable String adapter handles all four keys. fromJson
 * collects the values into locals, plus a bitmask of which keys appeared, then builds the object
 * through the Kotlin default-arguments constructor, which is looked up by reflection once and
 * cached. toJson writes the four keys in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductTrainServiceProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTrainServiceProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ref", "name", "code",
      "externalRef")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ref")

  /**
   * Cached constructor from the reflective lookup. It is volatile so a lookup made on one thread
   * is seen by others, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductTrainServiceProvider>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProductTrainServiceProvider").append(')') }

   override fun fromJson(reader: JsonReader): ProductTrainServiceProvider {
    var ref: String? = null
    var name: String? = null
    var code: String? = null
    var externalRef: String? = null
    // A set bit i means parameter i takes its declared default, and each key that is read clears
    // its bit. For example, reading only name and code leaves bits 0 and 3 set, so ref and
    // externalRef use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Names map to option indexes 0 to 3. A repeated key overwrites the earlier value, and an
      // explicit JSON null still clears the bit.
      when (reader.selectName(options)) {
        0 -> {
          ref = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          externalRef = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ProductTrainServiceProvider> = this.constructorRef ?:
        ProductTrainServiceProvider::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      ref,
      name,
      code,
      externalRef,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductTrainServiceProvider?) {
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
