/*
 * Converts Hotel objects to and from JSON objects with Moshi, handing each property to a child
 * adapter that is obtained once from the Moshi instance when this adapter is built. Reading
 * matches each name against a fixed option list, keeps the values in locals and records in a bit
 * mask which optional properties appeared. It then builds the Hotel through a constructor found by
 * reflection and cached for later calls. Writing emits all sixteen properties in a fixed order.
 * The option list order, the when branch numbers, the mask bits and the constructor parameter
 * order must stay aligned.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class HotelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Hotel>() {
  /**
   * selectName returns a name's index in this list, so the order must match the branch numbers in
   * fromJson; for example "rating" sits at index 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "hotelId", "chainCode",
      "name", "brandCode", "dupeId", "rating", "description", "amenities", "media", "cityCode",
      "latitude", "longitude", "hotelDistance", "address", "contact")

  private val typeEnumAdapter: JsonAdapter<Hotel.TypeEnum> =
      moshi.adapter(Hotel.TypeEnum::class.java, emptySet(), "type")

  /**
   * This one adapter serves hotelId, chainCode and name; the string passed is only the first
   * property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hotelId")

  /**
   * This adapter is shared by brandCode, dupeId and cityCode.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandCode")

  private val nullableRatingEnumAdapter: JsonAdapter<Hotel.RatingEnum?> =
      moshi.adapter(Hotel.RatingEnum::class.java, emptySet(), "rating")

  private val nullableTextWithLanguageTypeAdapter: JsonAdapter<TextWithLanguageType?> =
      moshi.adapter(TextWithLanguageType::class.java, emptySet(), "description")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "amenities")

  private val nullableListOfHotelFileAdapter: JsonAdapter<List<HotelFile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HotelFile::class.java),
      emptySet(), "media")

  /**
   * The boxed Double type lets a JSON null be read, and the adapter is shared by latitude and
   * longitude.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val nullableHotelDistanceAdapter: JsonAdapter<HotelDistance?> =
      moshi.adapter(HotelDistance::class.java, emptySet(), "hotelDistance")

  private val nullableAddressHotelAdapter: JsonAdapter<AddressHotel?> =
      moshi.adapter(AddressHotel::class.java, emptySet(), "address")

  private val nullableContactHotelAdapter: JsonAdapter<ContactHotel?> =
      moshi.adapter(ContactHotel::class.java, emptySet(), "contact")

  @Volatile
  private var constructorRef: Constructor<Hotel>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Hotel").append(')') }

  override fun fromJson(reader: JsonReader): Hotel {
    var type: Hotel.TypeEnum? = null
    var hotelId: String? = null
    var chainCode: String? = null
    var name: String? = null
    var brandCode: String? = null
    var dupeId: String? = null
    var rating: Hotel.RatingEnum? = null
    var description: TextWithLanguageType? = null
    var amenities: List<String>? = null
    var media: List<HotelFile>? = null
    var cityCode: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var hotelDistance: HotelDistance? = null
    var address: AddressHotel? = null
    var contact: ContactHotel? = null
    // All bits start set, meaning "use the default"; each optional property that is read clears
    // its own bit. If only brandCode and rating appear, mask0 becomes -1 and -17 and -65, which is
    // -81, with bits 4 and 6 cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required properties reject an explicit JSON null here; a repeated key simply overwrites
        // the earlier value.
        0 -> type = typeEnumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> hotelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hotelId",
            "hotelId", reader)
        2 -> chainCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chainCode",
            "chainCode", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> {
          brandCode = nullableStringAdapter.fromJson(reader)
          // -17 is ~16 and clears bit 4, which is brandCode's parameter position. The constructor
          // then takes the value read here, even null, instead of the Kotlin default.
          mask0 = mask0 and -17
        }
        5 -> {
          dupeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33
        }
        6 -> {
          rating = nullableRatingEnumAdapter.fromJson(reader)
          mask0 = mask0 and -65
        }
        7 -> {
          description = nullableTextWithLanguageTypeAdapter.fromJson(reader)
          mask0 = mask0 and -129
        }
        8 -> {
          amenities = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and -257
        }
        9 -> {
          media = nullableListOfHotelFileAdapter.fromJson(reader)
          mask0 = mask0 and -513
        }
        10 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -1025
        }
        11 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and -2049
        }
        12 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and -4097
        }
        13 -> {
          hotelDistance = nullableHotelDistanceAdapter.fromJson(reader)
          mask0 = mask0 and -8193
        }
        14 -> {
          address = nullableAddressHotelAdapter.fromJson(reader)
          mask0 = mask0 and -16385
        }
        15 -> {
          contact = nullableContactHotelAdapter.fromJson(reader)
          // -32769 is ~(1 shl 15) and clears the bit for contact, the sixteenth parameter.
          mask0 = mask0 and -32769
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, so the reader lands on the next name.
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so that the enclosing reader state stays consistent for the
    // caller.
    reader.endObject()
    // The signature is Kotlin's default-argument constructor: the sixteen property types, then an
    // Int mask and a marker type. Only this form can apply defaults for absent optional
    // properties.
    val localConstructor: Constructor<Hotel> = this.constructorRef ?:
        Hotel::class.java.getDeclaredConstructor(Hotel.TypeEnum::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Hotel.RatingEnum::class.java, TextWithLanguageType::class.java, List::class.java,
        List::class.java, String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
        HotelDistance::class.java, AddressHotel::class.java, ContactHotel::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required properties are checked only after the whole object is read, so an absent one raises
    // missingProperty rather than unexpectedNull. The trailing null fills the marker slot.
    return localConstructor.newInstance(
        type ?: throw Util.missingProperty("type", "type", reader),
        hotelId ?: throw Util.missingProperty("hotelId", "hotelId", reader),
        chainCode ?: throw Util.missingProperty("chainCode", "chainCode", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        brandCode,
        dupeId,
        rating,
        description,
        amenities,
        media,
        cityCode,
        latitude,
        longitude,
        hotelDistance,
        address,
        contact,
        mask0,
        null
    )
  }

  /**
   * Every property is written in the same order as the option list, each through its child
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: Hotel?) {
    // A null Hotel is rejected here; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeEnumAdapter.toJson(writer, value.type)
    writer.name("hotelId")
    stringAdapter.toJson(writer, value.hotelId)
    writer.name("chainCode")
    stringAdapter.toJson(writer, value.chainCode)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    // Optional properties are written even when null, and the writer's serializeNulls setting
    // decides whether such a name appears in the output.
    writer.name("brandCode")
    nullableStringAdapter.toJson(writer, value.brandCode)
    writer.name("dupeId")
    nullableStringAdapter.toJson(writer, value.dupeId)
    writer.name("rating")
    nullableRatingEnumAdapter.toJson(writer, value.rating)
    writer.name("description")
    nullableTextWithLanguageTypeAdapter.toJson(writer, value.description)
    writer.name("amenities")
    nullableListOfStringAdapter.toJson(writer, value.amenities)
    writer.name("media")
    nullableListOfHotelFileAdapter.toJson(writer, value.media)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value.cityCode)
    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value.longitude)
    writer.name("hotelDistance")
    nullableHotelDistanceAdapter.toJson(writer, value.hotelDistance)
    writer.name("address")
    nullableAddressHotelAdapter.toJson(writer, value.address)
    writer.name("contact")
    nullableContactHotelAdapter.toJson(writer, value.contact)
    // The object is closed after contact, the last of the sixteen properties.
    writer.endObject()
  }
}
