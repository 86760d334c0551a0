/*
 * Converts ProductCarPayment to and from a JSON object with a single "voucher" key. fromJson
 * decodes the voucher through Moshi's adapter for ProductCarPaymentVoucher and clears a mask bit
 * when the key appears. It then calls a reflected constructor, cached in constructorRef, so that
 * an absent key falls back to the declared default. toJson always writes the key, even when
 * voucher is null.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCarPaymentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductCarPayment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("voucher")

  private val nullableProductCarPaymentVoucherAdapter: JsonAdapter<ProductCarPaymentVoucher?> =
      moshi.adapter(ProductCarPaymentVoucher::class.java, emptySet(), "voucher")

  @Volatile
  private var constructorRef: Constructor<ProductCarPayment>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductCarPayment").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductCarPayment {
    var voucher: ProductCarPaymentVoucher? = null
    // Bit 0 belongs to voucher. While it stays set, the constructor uses voucher's default of
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          voucher = nullableProductCarPaymentVoucherAdapter.fromJson(reader)
          // For example, -1 and 0xfffffffe gives -2, which marks voucher as present even if its
          // JSON value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The parameters are the voucher, the mask and a trailing marker argument, which is passed as
    // null below.
    val localConstructor: Constructor<ProductCarPayment> = constructorRef ?:
        ProductCarPayment::class.java.getDeclaredConstructor(ProductCarPaymentVoucher::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      voucher,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCarPayment?) {
    // Null values are rejected here. Callers that need them must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("voucher")
    nullableProductCarPaymentVoucherAdapter.toJson(writer, value.voucher)
    writer.endObject()
  }
}
