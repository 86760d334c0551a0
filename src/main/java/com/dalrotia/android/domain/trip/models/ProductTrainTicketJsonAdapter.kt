/*
 * Maps ProductTrainTicket to a JSON object with a single optional number key. fromJson reads the
 * key, tracks its presence in a one-bit mask and builds the object through the cached
 * default-arguments constructor; toJson writes number back.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductTrainTicketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductTrainTicket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  @Volatile
  private var constructorRef: Constructor<ProductTrainTicket>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductTrainTicket").append(')') }

  override fun fromJson(reader: JsonReader): ProductTrainTicket {
    var number: String? = null
    // Bit 0 stays set only if number never appears, which tells the constructor to apply the
    // default. Reading the key, even as null, yields -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once by reflection on the first read and then reused. The signature is String,
    // then the int mask, then the marker, which is passed as null.
    val localConstructor: Constructor<ProductTrainTicket> = this.constructorRef ?:
        ProductTrainTicket::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      number,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductTrainTicket?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes the number key; a null value is emitted or dropped according to the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.endObject()
  }
}
