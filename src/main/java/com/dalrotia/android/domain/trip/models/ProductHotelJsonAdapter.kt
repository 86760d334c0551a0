/*
 * Converts ProductHotel objects to and from JSON objects with Moshi. The constructor fetches one
 * delegate adapter per distinct property type. fromJson matches each key against a fixed name
 * table, keeps the decoded values in locals, and records in two bitmasks which optional properties
 * appeared. It then builds the object through a cached reflective constructor that fills in
 * defaults for the properties that did not appear. toJson writes every property back under the
 * same names in a fixed order. The only state kept between calls is that cached constructor.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

class ProductHotelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductHotel>() {
  /**
   * The position of each name here is the number that selectName returns, and fromJson's when
   * branches depend on that order. Inserting or reordering a name shifts every branch after it.
   * "NIP" and "MBOProductCode" keep their uppercase spelling so they match the keys that toJson
   * writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "checkInEndTime",
      "checkOutEndTime", "bkgChannel", "originSystem", "externalSystem", "creation", "modification",
      "confirmation", "descriptions", "description", "bkgClass", "accomodationType",
      "bedType", "bedNumber", "amenities", "status", "NIP", "additionalServices", "cancelPolicies",
      "otherRules", "confirmNbr", "cancelNbr", "overrideStatus", "MBOProductCode",
      "serviceProvider", "chain", "end", "customers", "mealPlan", "guarantee", "deposit",
      "rate", "codes")

  /**
   * Its result is checked with an elvis throw in fromJson, because start is a required property
   * and a JSON null must be rejected there.
   */
  private val productHotelStartAdapter: JsonAdapter<ProductHotelStart> = moshi.adapter(
      ProductHotelStart::class.java, emptySet(), "start")

  /**
   * checkInEndTime and checkOutEndTime share this adapter. Both are required, so fromJson rejects
   * a null from it with unexpectedNull.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
      ZonedDateTime::class.java, emptySet(), "checkInEndTime")

  private val nullableBookingChannelTypeAdapter: JsonAdapter<BookingChannelType?> =
      moshi.adapter(BookingChannelType::class.java, emptySet(), "bkgChannel")

  private val nullableOriginSystemTypeAdapter: JsonAdapter<OriginSystemType?> =
      moshi.adapter(OriginSystemType::class.java, emptySet(), "originSystem")

  private val nullableExternalSystemTypeAdapter: JsonAdapter<ExternalSystemType?> =
      moshi.adapter(ExternalSystemType::class.java, emptySet(), "externalSystem")

  private val nullableProductCreationAdapter: JsonAdapter<ProductCreation?> =
      moshi.adapter(ProductCreation::class.java, emptySet(), "creation")

  private val nullableProductModificationAdapter: JsonAdapter<ProductModification?> =
      moshi.adapter(ProductModification::class.java, emptySet(), "modification")

  private val nullableProductConfirmationAdapter: JsonAdapter<ProductConfirmation?> =
      moshi.adapter(ProductConfirmation::class.java, emptySet(), "confirmation")

  private val nullableListOfDescriptionAdapter: JsonAdapter<List<Description>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Description::class.java), emptySet(),
      "descriptions")

  /**
   * The string properties all share this single adapter: description, bkgClass, accomodationType,
   * bedType, amenities, status, additionalServices, cancelPolicies, otherRules, confirmNbr,
   * cancelNbr, overrideStatus, MBOProductCode and mealPlan. The last argument is only the first
   * property that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Int::class.javaObjectType asks for boxed Integer so that a JSON null can be returned.
   * bedNumber and NIP share it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bedNumber")

  private val nullableProductHotelServiceProviderAdapter: JsonAdapter<ProductHotelServiceProvider?>
      = moshi.adapter(ProductHotelServiceProvider::class.java, emptySet(), "serviceProvider")

  private val nullableProductHotelChainAdapter: JsonAdapter<ProductHotelChain?> =
      moshi.adapter(ProductHotelChain::class.java, emptySet(), "chain")

  private val nullableProductHotelEndAdapter: JsonAdapter<ProductHotelEnd?> =
      moshi.adapter(ProductHotelEnd::class.java, emptySet(), "end")

  private val nullableProductHotelCustomersAdapter: JsonAdapter<ProductHotelCustomers?> =
      moshi.adapter(ProductHotelCustomers::class.java, emptySet(), "customers")

  private val nullableProductHotelGuaranteeAdapter: JsonAdapter<ProductHotelGuarantee?> =
      moshi.adapter(ProductHotelGuarantee::class.java, emptySet(), "guarantee")

  private val nullableProductHotelDespositAdapter: JsonAdapter<ProductHotelDesposit?> =
      moshi.adapter(ProductHotelDesposit::class.java, emptySet(), "deposit")

  private val nullableProductHotelRateAdapter: JsonAdapter<ProductHotelRate?> =
      moshi.adapter(ProductHotelRate::class.java, emptySet(), "rate")

  private val nullableListOfProductHotelCodeAdapter: JsonAdapter<List<ProductHotelCode>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductHotelCode::class.java),
      emptySet(), "codes")

  @Volatile
  private var constructorRef: Constructor<ProductHotel>? = null

  /**
   * The capacity of 34 is exactly the length of "GeneratedJsonAdapter(ProductHotel)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductHotel").append(')') }

  /**
   * Throws if a required property (start, checkInEndTime or checkOutEndTime) is null or absent.
   * Unknown keys are skipped. If a key repeats, the last value wins because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): ProductHotel {
    // Both masks start as -1, meaning all bits are set, which marks every optional property as
    // "use the default". Each optional property that is read clears its own bit. Its global
    // parameter index selects the bit: indices 0 to 31 go into mask0, and index 32 and above go
    // into mask1 at index minus 32.
    var mask0 = -1
    var mask1 = -1
    var start: ProductHotelStart? = null
    var checkInEndTime: ZonedDateTime? = null
    var checkOutEndTime: ZonedDateTime? = null
    var bkgChannel: BookingChannelType? = null
    var originSystem: OriginSystemType? = null
    var externalSystem: ExternalSystemType? = null
    var creation: ProductCreation? = null
    var modification: ProductModification? = null
    var confirmation: ProductConfirmation? = null
    var descriptions: List<Description>? = null
    var description: String? = null
    var bkgClass: String? = null
    var accomodationType: String? = null
    var bedType: String? = null
    var bedNumber: Int? = null
    var amenities: String? = null
    var status: String? = null
    var nIP: Int? = null
    var additionalServices: String? = null
    var cancelPolicies: String? = null
    var otherRules: String? = null
    var confirmNbr: String? = null
    var cancelNbr: String? = null
    var overrideStatus: String? = null
    var mBOProductCode: String? = null
    var serviceProvider: ProductHotelServiceProvider? = null
    var chain: ProductHotelChain? = null
    var end: ProductHotelEnd? = null
    var customers: ProductHotelCustomers? = null
    var mealPlan: String? = null
    var guarantee: ProductHotelGuarantee? = null
    var deposit: ProductHotelDesposit? = null
    var rate: ProductHotelRate? = null
    var codes: List<ProductHotelCode>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not in the table.
      when (reader.selectName(this.options)) {
        -1 -> {
          // An unknown key's name and its value must both be consumed, or the reader would be left
          // in the middle of the pair.
          reader.skipName()
          reader.skipValue()
        }
        // A present but null start fails here with unexpectedNull. An absent start is caught later
        // by missingProperty.
        0 -> start = productHotelStartAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("start", "start", reader)
        1 -> checkInEndTime = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("checkInEndTime", "checkInEndTime", reader)
        2 -> checkOutEndTime = zonedDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("checkOutEndTime", "checkOutEndTime", reader)
        3 -> {
          bkgChannel = nullableBookingChannelTypeAdapter.fromJson(reader)
          // bkgChannel is constructor parameter 3, and 0xfffffff7 clears bit 3. The bit is cleared
          // even when the JSON value is null. An explicit null is therefore passed through as
          // null, while an absent key keeps the bit set and the constructor's default is used.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          originSystem = nullableOriginSystemTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          externalSystem = nullableExternalSystemTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          creation = nullableProductCreationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modification = nullableProductModificationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          confirmation = nullableProductConfirmationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          descriptions = nullableListOfDescriptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          bkgClass = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          accomodationType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          bedType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          bedNumber = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          amenities = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          nIP = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          additionalServices = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          cancelPolicies = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          otherRules = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          confirmNbr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          cancelNbr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          overrideStatus = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          mBOProductCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          serviceProvider = nullableProductHotelServiceProviderAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          chain = nullableProductHotelChainAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          end = nullableProductHotelEndAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          customers = nullableProductHotelCustomersAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          mealPlan = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          guarantee = nullableProductHotelGuaranteeAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          deposit = nullableProductHotelDespositAdapter.fromJson(reader)
          // Parameter 31 is the top bit of mask0. 0x7fffffff already fits in an Int, so no toInt()
          // is needed, unlike the masks above.
          mask0 = mask0 and 0x7fffffff
        }
        32 -> {
          rate = nullableProductHotelRateAdapter.fromJson(reader)
          // rate is parameter 32, the first bit of the second mask. 0xfffffffe clears bit 0 of
          // mask1. codes, parameter 33, clears bit 1 next.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          codes = nullableListOfProductHotelCodeAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    // endObject runs before the required-property checks below. An absent key is therefore
    // reported only after the whole object has been consumed.
    reader.endObject()
    // The signature must mirror ProductHotel's parameters exactly, followed by two primitive int
    // masks and the marker type. Integer::class.java stands for the nullable Int properties, and
    // Integer.TYPE stands for the masks. The list parameters erase to plain List. A mismatch fails
    // the lookup with NoSuchMethodException on the first call.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ProductHotel> = this.constructorRef ?:
        ProductHotel::class.java.getDeclaredConstructor(ProductHotelStart::class.java,
        ZonedDateTime::class.java, ZonedDateTime::class.java, BookingChannelType::class.java,
        OriginSystemType::class.java, ExternalSystemType::class.java,
        ProductCreation::class.java, ProductModification::class.java,
        ProductConfirmation::class.java, List::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Integer::class.java,
        String::class.java, String::class.java, Integer::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, ProductHotelServiceProvider::class.java,
        ProductHotelChain::class.java, ProductHotelEnd::class.java,
        ProductHotelCustomers::class.java, String::class.java,
        ProductHotelGuarantee::class.java, ProductHotelDesposit::class.java,
        ProductHotelRate::class.java, List::class.java, Integer.TYPE, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Storing the constructor means later calls skip getDeclaredConstructor.
            this.constructorRef = it
    }
    // The arguments follow the same order as the signature above. The required values are
    // unwrapped with missingProperty, so any of the three that stayed null aborts construction
    // with that key's name. The masks are passed as the two trailing ints. The final null fills
    // the marker parameter.
    return localConstructor.newInstance(
        start ?: throw Util.missingProperty("start", "start", reader),
        checkInEndTime ?: throw Util.missingProperty("checkInEndTime", "checkInEndTime",
            reader),
        checkOutEndTime ?: throw Util.missingProperty("checkOutEndTime", "checkOutEndTime",
            reader),
        bkgChannel,
        originSystem,
        externalSystem,
        creation,
        modification,
        confirmation,
        descriptions,
        description,
        bkgClass,
        accomodationType,
        bedType,
        bedNumber,
        amenities,
        status,
        nIP,
        additionalServices,
        cancelPolicies,
        otherRules,
        confirmNbr,
        cancelNbr,
        overrideStatus,
        mBOProductCode,
        serviceProvider,
        chain,
        end,
        customers,
        mealPlan,
        guarantee,
        deposit,
        rate,
        codes,
        mask0,
        mask1,
        null
    )
  }

  /**
   * A null value cannot be written here. Callers that need null must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ProductHotel?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under its options key in the same order as the table. Output
    // therefore reads back through fromJson unchanged.
    writer.beginObject()
    writer.name("start")
    productHotelStartAdapter.toJson(writer, value.start)
    writer.name("checkInEndTime")
    zonedDateTimeAdapter.toJson(writer, value.checkInEndTime)
    writer.name("checkOutEndTime")
    zonedDateTimeAdapter.toJson(writer, value.checkOutEndTime)
    writer.name("bkgChannel")
    // Optional properties are written even when null. Whether a null then appears in the output
    // depends on the writer's serializeNulls setting.
    nullableBookingChannelTypeAdapter.toJson(writer, value.bkgChannel)
    writer.name("originSystem")
    nullableOriginSystemTypeAdapter.toJson(writer, value.originSystem)
    writer.name("externalSystem")
    nullableExternalSystemTypeAdapter.toJson(writer, value.externalSystem)
    writer.name("creation")
    nullableProductCreationAdapter.toJson(writer, value.creation)
    writer.name("modification")
    nullableProductModificationAdapter.toJson(writer, value.modification)
    writer.name("confirmation")
    nullableProductConfirmationAdapter.toJson(writer, value.confirmation)
    writer.name("descriptions")
    nullableListOfDescriptionAdapter.toJson(writer, value.descriptions)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("bkgClass")
    nullableStringAdapter.toJson(writer, value.bkgClass)
    writer.name("accomodationType")
    nullableStringAdapter.toJson(writer, value.accomodationType)
    writer.name("bedType")
    nullableStringAdapter.toJson(writer, value.bedType)
    writer.name("bedNumber")
    nullableIntAdapter.toJson(writer, value.bedNumber)
    writer.name("amenities")
    nullableStringAdapter.toJson(writer, value.amenities)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    // The key is the uppercase "NIP", matching options index 17, while the value is read from
    // value.NIP.
    writer.name("NIP")
    nullableIntAdapter.toJson(writer, value.NIP)
    writer.name("additionalServices")
    nullableStringAdapter.toJson(writer, value.additionalServices)
    writer.name("cancelPolicies")
    nullableStringAdapter.toJson(writer, value.cancelPolicies)
    writer.name("otherRules")
    nullableStringAdapter.toJson(writer, value.otherRules)
    writer.name("confirmNbr")
    nullableStringAdapter.toJson(writer, value.confirmNbr)
    writer.name("cancelNbr")
    nullableStringAdapter.toJson(writer, value.cancelNbr)
    writer.name("overrideStatus")
    nullableStringAdapter.toJson(writer, value.overrideStatus)
    writer.name("MBOProductCode")
    nullableStringAdapter.toJson(writer, value.MBOProductCode)
    writer.name("serviceProvider")
    nullableProductHotelServiceProviderAdapter.toJson(writer, value.serviceProvider)
    writer.name("chain")
    nullableProductHotelChainAdapter.toJson(writer, value.chain)
    writer.name("end")
    nullableProductHotelEndAdapter.toJson(writer, value.end)
    writer.name("customers")
    nullableProductHotelCustomersAdapter.toJson(writer, value.customers)
    writer.name("mealPlan")
    nullableStringAdapter.toJson(writer, value.mealPlan)
    writer.name("guarantee")
    nullableProductHotelGuaranteeAdapter.toJson(writer, value.guarantee)
    writer.name("deposit")
    nullableProductHotelDespositAdapter.toJson(writer, value.deposit)
    writer.name("rate")
    nullableProductHotelRateAdapter.toJson(writer, value.rate)
    writer.name("codes")
    nullableListOfProductHotelCodeAdapter.toJson(writer, value.codes)
    // The object is closed only after all 34 names have been written. An exception from a delegate
    // adapter leaves the writer inside the unfinished object.
    writer.endObject()
  }
}
