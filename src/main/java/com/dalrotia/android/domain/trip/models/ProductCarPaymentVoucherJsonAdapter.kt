/*
 * Converts ProductCarPaymentVoucher to and from JSON objects for Moshi. Reading walks the object's
 * names and decodes the six known fields with a shared nullable String or Int adapter. It records
 * which fields were present in a bit mask, then passes the values and the mask to the class's
 * defaults constructor, which is found by reflection once and cached. Writing emits all six names
 * in a fixed order from the instance's properties.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductCarPaymentVoucherJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductCarPaymentVoucher>() {
  /**
   * The order of these names fixes the index that selectName returns and the mask bit each field
   * clears, so it must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "amount", "currency",
      "decimalPlace", "billingNumber", "providerReference")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * The boxed Integer type lets a JSON null decode to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "amount")

  @Volatile
  private var constructorRef: Constructor<ProductCarPaymentVoucher>? = null


  /**
   * The capacity of 46 equals the length of the finished string.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ProductCarPaymentVoucher").append(')') }


  override fun fromJson(reader: JsonReader): ProductCarPaymentVoucher {
    var type: String? = null
    var amount: Int? = null
    var currency: String? = null
    var decimalPlace: Int? = null
    var billingNumber: String? = null
    var providerReference: String? = null
    // Every bit starts set, which means the constructor uses the default; each field found clears
    // its bit. For {"amount":500,"currency":null}, bits 1 and 2 clear, giving -7. An explicit null
    // still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          amount = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          currency = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          decimalPlace = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          billingNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          providerReference = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The reflection lookup runs only while the cache is empty, and later calls reuse the stored
    // constructor.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // This parameter list must match the Kotlin defaults constructor: the six properties, then
      // the Int mask, then the marker type. That is why newInstance passes mask0 and a trailing
      // null.
      constructorRef = ProductCarPaymentVoucher::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      type,
      amount,
      currency,
      decimalPlace,
      billingNumber,
      providerReference,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCarPaymentVoucher?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // Null properties go through the String or Int adapter to the writer, so whether they appear
    // as null depends on the writer's serializeNulls setting.
    this.nullableStringAdapter.toJson(writer, value.type)
    writer.name("amount")
    this.nullableIntAdapter.toJson(writer, value.amount)
    writer.name("currency")
    this.nullableStringAdapter.toJson(writer, value.currency)
    writer.name("decimalPlace")
    this.nullableIntAdapter.toJson(writer, value.decimalPlace)
    writer.name("billingNumber")
    this.nullableStringAdapter.toJson(writer, value.billingNumber)
    writer.name("providerReference")
    this.nullableStringAdapter.toJson(writer, value.providerReference)
    writer.endObject()
  }
}
