/*
 * Converts ProductCarDelivery to and from a JSON object with the keys address and contact. Each
 * value is handed to a nested adapter obtained from Moshi when this adapter is built. Reading
 * collects values into locals and records in a bit mask which keys appeared. It then builds the
 * object through Kotlin's default-arguments constructor, which is found by reflection and cached.
 * Writing emits both names in a fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ProductCarDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCarDelivery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "contact")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val nullableProductCarContactAdapter: JsonAdapter<ProductCarContact?> =
      moshi.adapter(ProductCarContact::class.java, emptySet(), "contact")

  @Volatile
  private var constructorRef: Constructor<ProductCarDelivery>? = null

  /**
   * The capacity of 40 is the exact length of the result: 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProductCarDelivery").append(')')
      }

  override fun fromJson(reader: JsonReader): ProductCarDelivery {
    var address: Address? = null
    var contact: ProductCarContact? = null
    // Bit n stays set while the key at index n is unseen, and a set bit tells the constructor to
    // use that parameter's default. If only contact arrives, the mask ends as -1 and 0xfffffffd,
    // so bit 0 stays set and address takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          address = this.nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contact = this.nullableProductCarContactAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and reused. The trailing int and marker parameters are the
    // ones Kotlin adds for default arguments, and null is passed for the marker when calling it.
    val localConstructor: Constructor<ProductCarDelivery> = this.constructorRef ?:
        ProductCarDelivery::class.java.getDeclaredConstructor(Address::class.java,
        ProductCarContact::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      address,
      contact,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCarDelivery?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    this.nullableAddressAdapter.toJson(writer, value.address)
    writer.name("contact")
    this.nullableProductCarContactAdapter.toJson(writer, value.contact)
    writer.endObject()
  }
}
