/*
 * Converts ProductMoveMiscServiceProvider to and from a JSON object with four string keys, all
 * read and written by one shared nullable String adapter. fromJson accepts the keys in any order
 * and skips unknown ones. It clears one mask bit per key found, so absent keys get their
 * constructor defaults while keys present with null stay null. toJson throws on a null value and
 * writes all four keys in declaration order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductMoveMiscServiceProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMoveMiscServiceProvider>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ref", "name", "code",
      "externalRef")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ref")

  @Volatile
  private var constructorRef: Constructor<ProductMoveMiscServiceProvider>? = null

  /**
   * The capacity of 52 matches the built text: 21 characters of prefix, 30 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProductMoveMiscServiceProvider").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductMoveMiscServiceProvider {
    var ref: String? = null
    var name: String? = null
    var code: String? = null
    var externalRef: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name that is not listed there.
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
          // Bit 3 belongs to externalRef. When all four keys are present, the mask ends as
          // 0xfffffff0.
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
    val localConstructor: Constructor<ProductMoveMiscServiceProvider> =
        this.constructorRef ?: ProductMoveMiscServiceProvider::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    return localConstructor.newInstance(ref, name, code, externalRef, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ProductMoveMiscServiceProvider?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether null fields are actually written depends on the writer's serializeNulls setting.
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
