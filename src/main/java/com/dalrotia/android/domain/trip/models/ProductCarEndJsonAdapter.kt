/*
 * Converts ProductCarEnd to and from a JSON object with six keys, passing each value to a nested
 * adapter taken from Moshi at construction. The list adapter is requested for the parameterized
 * type List<ProductCarLocationCode>, so its elements are read as that class. fromJson fills locals
 * and clears one mask bit per key it sees. It then calls Kotlin's default-arguments constructor,
 * which is found by reflection and cached. toJson emits all six names in one fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import org.threeten.bp.ZonedDateTime

class ProductCarEndJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCarEnd>() {
  /**
   * Positions in this list are the indices selectName returns, from dateTime at 0 to media at 5.
   * Reordering the list without changing the when branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime", "providerLocationCode",
      "locationCodes", "address", "contact", "media")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "providerLocationCode")

  private val nullableListOfProductCarLocationCodeAdapter: JsonAdapter<List<ProductCarLocationCode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductCarLocationCode::class.java),
      emptySet(), "locationCodes")

  private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
      emptySet(), "address")

  private val nullableProductCarContactAdapter: JsonAdapter<ProductCarContact?> =
      moshi.adapter(ProductCarContact::class.java, emptySet(), "contact")

  private val nullableRelationshipAdapter: JsonAdapter<Relationship?> =
      moshi.adapter(Relationship::class.java, emptySet(), "media")

  /**
   * Caches the reflective constructor lookup. Volatile makes a stored reference visible to other
   * threads, and threads that race simply look up the same constructor more than once.
   */
  @Volatile
  private var constructorRef: Constructor<ProductCarEnd>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductCarEnd").append(')')
      }

  override fun fromJson(reader: JsonReader): ProductCarEnd {
    var dateTime: ZonedDateTime? = null
    var providerLocationCode: String? = null
    var locationCodes: List<ProductCarLocationCode>? = null
    var address: Address? = null
    var contact: ProductCarContact? = null
    var media: Relationship? = null
    // Bit n stays set while the key at index n is unseen, and a set bit makes the constructor use
    // that parameter's default. If only dateTime and media arrive, bits 0 and 5 are cleared,
    // giving 0xffffffde, so the four middle parameters take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          dateTime = this.nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          providerLocationCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          locationCodes = this.nullableListOfProductCarLocationCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          address = this.nullableAddressAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          contact = this.nullableProductCarContactAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          media = this.nullableRelationshipAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // The parameter types mirror the six properties, followed by the int mask and the marker type
    // that Kotlin adds to constructors with default arguments. List is given raw because
    // reflection sees the erased type.
    val localConstructor: Constructor<ProductCarEnd> = this.constructorRef ?:
        ProductCarEnd::class.java.getDeclaredConstructor(
        ZonedDateTime::class.java,
        String::class.java,
        List::class.java,
        Address::class.java,
        ProductCarContact::class.java,
        Relationship::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
      dateTime,
      providerLocationCode,
      locationCodes,
      address,
      contact,
      media,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductCarEnd?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    this.nullableZonedDateTimeAdapter.toJson(writer, value.dateTime)
    writer.name("providerLocationCode")
    this.nullableStringAdapter.toJson(writer, value.providerLocationCode)
    writer.name("locationCodes")
    this.nullableListOfProductCarLocationCodeAdapter.toJson(writer, value.locationCodes)
    writer.name("address")
    this.nullableAddressAdapter.toJson(writer, value.address)
    writer.name("contact")
    this.nullableProductCarContactAdapter.toJson(writer, value.contact)
    writer.name("media")
    this.nullableRelationshipAdapter.toJson(writer, value.media)
    writer.endObject()
  }
}
