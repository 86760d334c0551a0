/*
 * Converts VirtualCreditCardDetails to and from a JSON object with six keys. fromJson matches each
 * key by its position in options. It decodes the key with the brand adapter, or with the one
 * string adapter shared by the other five fields, and clears that field's bit in mask0. The mask
 * then goes to a default-arguments constructor found by reflection and cached in constructorRef.
 * toJson writes all six keys in a fixed order, whichever of them were present when the object was
 * read.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VirtualCreditCardDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VirtualCreditCardDetails>() {
  /**
   * selectName returns the index in this list, so the order here must match both the when branches
   * and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "holder", "number",
      "expiryDate", "amount", "currencyCode")

  private val nullableCreditCardBrandAdapter: JsonAdapter<CreditCardBrand?> =
      moshi.adapter(CreditCardBrand::class.java, emptySet(), "brand")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "holder")

  @Volatile
  private var constructorRef: Constructor<VirtualCreditCardDetails>? = null

  /**
   * 46 is the exact length of the result: 21 for the prefix, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("VirtualCreditCardDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): VirtualCreditCardDetails {
    var brand: CreditCardBrand? = null
    var holder: String? = null
    var number: String? = null
    var expiryDate: String? = null
    var amount: String? = null
    var currencyCode: String? = null
    // Bit n stands for constructor parameter n, and a set bit makes that parameter take its
    // default. Example: if only "holder" and "amount" arrive, bits 1 and 4 are cleared and mask0
    // ends as -19, so the other four fields get their null defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          brand = nullableCreditCardBrandAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          holder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiryDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
            ?: VirtualCreditCardDetails::class.java.getDeclaredConstructor(CreditCardBrand::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }
    return localConstructorRef.newInstance(
      /* brand = */ brand,
      /* holder = */ holder,
      /* number = */ number,
      /* expiryDate = */ expiryDate,
      /* amount = */ amount,
      /* currencyCode = */ currencyCode,
      /* mask0 = */ mask0,
      /* constructorMarker = */ null,
    )
  }

  /**
   * A null field still gets its name written, and whether the name and the null appear in the
   * output is up to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: VirtualCreditCardDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableCreditCardBrandAdapter.toJson(writer, value.brand)
    writer.name("holder")
    nullableStringAdapter.toJson(writer, value.holder)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.name("expiryDate")
    nullableStringAdapter.toJson(writer, value.expiryDate)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
