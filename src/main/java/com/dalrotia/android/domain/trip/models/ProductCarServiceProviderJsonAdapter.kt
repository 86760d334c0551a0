/*
 * Reads and writes ProductCarServiceProvider as a JSON object with the ref, name and code keys.
 * fromJson decodes each known key with one shared nullable String adapter, skips any other key,
 * and tracks the keys present in a bit mask. It hands that mask to the class's defaults
 * constructor, which is looked up by reflection on first use and kept in a volatile field. toJson
 * writes the three keys in that same order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductCarServiceProviderJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCarServiceProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ref", "name", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ref")

  @Volatile
  private var constructorRef: Constructor<ProductCarServiceProvider>? = null


  /**
   * The capacity of 47 equals the length of the finished string.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductCarServiceProvider").append(')') }


  override fun fromJson(reader: JsonReader): ProductCarServiceProvider {
    var ref: String? = null
    var name: String? = null
    var code: String? = null
    // A key missing from the JSON leaves its bit set, so that property takes its declared default,
    // which is null here. For {"name":"X"} only bit 1 clears, and mask0 becomes -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          ref = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          code = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This consumes the whole value, including nested objects or arrays, so the next hasNext
          // call sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = ProductCarServiceProvider::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      ref,
      name,
      code,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCarServiceProvider?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ref")
    this.nullableStringAdapter.toJson(writer, value.ref)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
