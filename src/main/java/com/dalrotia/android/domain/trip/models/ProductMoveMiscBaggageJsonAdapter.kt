/*
 * Converts ProductMoveMiscBaggage to and from a JSON object holding one "quantity" key with a
 * nullable Int value. Parsing records whether the key appeared in a bit mask and calls the
 * default-arguments constructor, which is cached after the first lookup.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductMoveMiscBaggageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductMoveMiscBaggage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity")

  /**
   * The boxed java.lang.Integer type matches the nullable Int? property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<ProductMoveMiscBaggage>? = null

  /**
   * 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the class name and 1
   * for ')'.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductMoveMiscBaggage").append(')') }

  override fun fromJson(reader: JsonReader): ProductMoveMiscBaggage = reader.run {
    var quantity: Int? = null
    var mask0 = -1
    beginObject()
    // A repeated "quantity" key overwrites the earlier value, and any other key is skipped
    // together with its value.
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
        0 -> {
          quantity = nullableIntAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    endObject()
    @Suppress("UNCHECKED_CAST")
    return (constructorRef ?: ProductMoveMiscBaggage::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
        }).newInstance(quantity,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, `value`: ProductMoveMiscBaggage?) {
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, `value`.quantity)
    writer.endObject()
  }
}
