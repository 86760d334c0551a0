/*
 * Converts ProductAir to and from a JSON object using Moshi. On construction it asks Moshi once
 * for an adapter per value type and keeps them for every later call. Reading matches each key
 * against a fixed name table and passes the value to the matching child adapter. It records which
 * of the 32 keys appeared in an Int bit mask, then builds ProductAir through a reflectively found
 * Kotlin defaults constructor, cached in constructorRef, so absent keys get the class's default
 * values. Writing emits the same 32 names in table order, each value handed to its child adapter.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime
import java.lang.reflect.Constructor

/**
 * All nested types are resolved while this adapter is built, so a type Moshi cannot handle fails
 * here rather than during a read or write; the only state that changes after construction is the
 * cached constructor.
 */
class ProductAirJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ProductAir>() {

    /**
     * The position of each name is the index selectName returns, the branch number in fromJson and
     * the bit cleared in the mask, so inserting or reordering a name here means renumbering the
     * branches and their mask constants to match; 32 names fill the Int mask exactly.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("bkgChannel", "originSystem", "externalSystem", "creation",
                    "modification", "confirmation", "descriptions", "description", "bkgClass",
                    "status", "NIP", "agreement", "ruleNumber", "confirmNbr", "cancelNbr",
                    "overrideStatus", "MBOProductCode", "serviceProvider", "identifier",
                    "partnerInfo", "start", "end", "seats", "vehicle", "meal", "duration", "mileage",
                    "baggages", "checkInEndTime", "ticket", "cabinClass", "routeId")

    private val nullableBookingChannelTypeAdapter: JsonAdapter<BookingChannelType> = moshi
            .adapter(BookingChannelType::class.java, emptySet(), "bkgChannel")

    private val nullableOriginSystemTypeAdapter: JsonAdapter<OriginSystemType> = moshi
            .adapter(OriginSystemType::class.java, emptySet(), "originSystem")

    private val nullableExternalSystemTypeAdapter: JsonAdapter<ExternalSystemType> = moshi
            .adapter(ExternalSystemType::class.java, emptySet(), "externalSystem")

    private val nullableProductCreationAdapter: JsonAdapter<ProductCreation> = moshi
            .adapter(ProductCreation::class.java, emptySet(), "creation")

    private val nullableProductModificationAdapter: JsonAdapter<ProductModification> = moshi
            .adapter(ProductModification::class.java, emptySet(), "modification")

    private val nullableProductConfirmationAdapter: JsonAdapter<ProductConfirmation> = moshi
            .adapter(ProductConfirmation::class.java, emptySet(), "confirmation")

    private val nullableListOfDescriptionAdapter: JsonAdapter<List<Description>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, Description::class.java), emptySet(), "descriptions")

    /**
     * One String adapter serves every String property, not only the one named in this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi
            .adapter(String::class.java, emptySet(), "description")

    /**
     * The boxed Integer type is requested so that NIP can hold null, unlike the primitive int used
     * for the mask parameter of the constructor.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "NIP")

    private val nullableProductAirServiceProvider1Adapter: JsonAdapter<ProductAirServiceProvider1> = moshi
            .adapter(ProductAirServiceProvider1::class.java, emptySet(), "serviceProvider")

    private val nullableAirIdentifierAdapter: JsonAdapter<AirIdentifier> = moshi
            .adapter(AirIdentifier::class.java, emptySet(), "identifier")

    private val nullableProductAirPartnerInfoAdapter: JsonAdapter<ProductAirPartnerInfo> = moshi
            .adapter(ProductAirPartnerInfo::class.java, emptySet(), "partnerInfo")

    private val nullableProductAirStartAdapter: JsonAdapter<ProductAirStart> = moshi
            .adapter(ProductAirStart::class.java, emptySet(), "start")

    private val nullableProductAirEndAdapter: JsonAdapter<ProductAirEnd> = moshi
            .adapter(ProductAirEnd::class.java, emptySet(), "end")

    private val nullableListOfProductAirSeatAdapter: JsonAdapter<List<ProductAirSeat>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, ProductAirSeat::class.java), emptySet(), "seats")

    private val nullableProductAirVehicleAdapter: JsonAdapter<ProductAirVehicle> = moshi
            .adapter(ProductAirVehicle::class.java, emptySet(), "vehicle")

    private val nullableProductAirMealAdapter: JsonAdapter<ProductAirMeal> = moshi
            .adapter(ProductAirMeal::class.java, emptySet(), "meal")

    private val nullableProductAirMileageAdapter: JsonAdapter<ProductAirMileage> = moshi
            .adapter(ProductAirMileage::class.java, emptySet(), "mileage")

    private val nullableListOfProductAirBaggagesAdapter: JsonAdapter<List<ProductAirBaggages>> = moshi
            .adapter(Types.newParameterizedType(List::class.java, ProductAirBaggages::class.java), emptySet(), "baggages")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi
            .adapter(ZonedDateTime::class.java, emptySet(), "checkInEndTime")

    private val nullableProductAirTicketAdapter: JsonAdapter<ProductAirTicket> = moshi
            .adapter(ProductAirTicket::class.java, emptySet(), "ticket")

    /**
     * Filled lazily by the first fromJson call and reused after that; being volatile, a
     * constructor stored by one thread is visible to others, and if two threads look it up at once
     * each gets an equivalent constructor and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<ProductAir>? = null

    override fun toString(): String {
        return StringBuilder(32).apply {
            append("GeneratedJsonAdapter(").append("ProductAir").append(')')
        }.toString()
    }

    /**
     * Every property starts as null and keeps that value unless its key is read, but the null is
     * only a placeholder: whether the constructor uses it or its own default is decided by the
     * mask bit.
     */
    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ProductAir {
        // The volatile field is read once into a local so the rest of the call works with a single
        // value.
        var localConstructor = constructorRef
        var bkgChannel: BookingChannelType? = null
        var originSystem: OriginSystemType? = null
        var externalSystem: ExternalSystemType? = null
        var creation: ProductCreation? = null
        var modification: ProductModification? = null
        var confirmation: ProductConfirmation? = null
        var descriptions: List<Description>? = null
        var description: String? = null
        var bkgClass: String? = null
        var status: String? = null
        var NIP: Int? = null
        var agreement: String? = null
        var ruleNumber: String? = null
        var confirmNbr: String? = null
        var cancelNbr: String? = null
        var overrideStatus: String? = null
        var MBOProductCode: String? = null
        var serviceProvider: ProductAirServiceProvider1? = null
        var identifier: AirIdentifier? = null
        var partnerInfo: ProductAirPartnerInfo? = null
        var start: ProductAirStart? = null
        var end: ProductAirEnd? = null
        var seats: List<ProductAirSeat>? = null
        var vehicle: ProductAirVehicle? = null
        var meal: ProductAirMeal? = null
        var duration: String? = null
        var mileage: ProductAirMileage? = null
        var baggages: List<ProductAirBaggages>? = null
        var checkInEndTime: ZonedDateTime? = null
        var ticket: ProductAirTicket? = null
        var cabinClass: String? = null
        var routeId: String? = null
        // All 32 bits start set, meaning use the default for every parameter; each key found
        // clears its bit so the constructor takes the parsed value instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, and clearing an already cleared
            // bit changes nothing; a JSON null still clears the bit, so the constructor receives
            // whatever the adapter returned, including null, instead of the default.
            when (reader.selectName(options)) {
                0 -> {
                    bkgChannel = nullableBookingChannelTypeAdapter.fromJson(reader)
                    // Clears bit 0; for example, reading only bkgChannel and status (index 9,
                    // constant 0xfffffdff, bit value 512) turns -1 into 0xfffffffe and then
                    // 0xfffffdfe, so only those two parameters bypass their defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    originSystem = nullableOriginSystemTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    externalSystem = nullableExternalSystemTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    creation = nullableProductCreationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    modification = nullableProductModificationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    confirmation = nullableProductConfirmationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    descriptions = nullableListOfDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    bkgClass = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    NIP = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    agreement = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    ruleNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    confirmNbr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    cancelNbr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    overrideStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    MBOProductCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    serviceProvider = nullableProductAirServiceProvider1Adapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    identifier = nullableAirIdentifierAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    partnerInfo = nullableProductAirPartnerInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    start = nullableProductAirStartAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    end = nullableProductAirEndAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    seats = nullableListOfProductAirSeatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    vehicle = nullableProductAirVehicleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    meal = nullableProductAirMealAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    mileage = nullableProductAirMileageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    baggages = nullableListOfProductAirBaggagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    checkInEndTime = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    ticket = nullableProductAirTicketAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    cabinClass = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    routeId = nullableStringAdapter.fromJson(reader)
                    // Index 31 is the sign bit, so its constant is 0x7fffffff; a 33rd property
                    // would not fit in this single mask.
                    mask0 = mask0 and 0x7fffffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value, nested objects included, are skipped here to keep the
                    // reader aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the first successful read on this adapter instance pays for the reflective lookup.
        if (localConstructor == null) {
            // Parameter types must follow ProductAir's constructor order exactly, with generic
            // lists erased to List, then the primitive int mask and the DefaultConstructorMarker
            // that Kotlin appends to its defaults constructor; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            localConstructor = ProductAir::class.java.getDeclaredConstructor(BookingChannelType::class.java,
                    OriginSystemType::class.java, ExternalSystemType::class.java,
                    ProductCreation::class.java, ProductModification::class.java,
                    ProductConfirmation::class.java, List::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, ProductAirServiceProvider1::class.java, AirIdentifier::class.java,
                    ProductAirPartnerInfo::class.java, ProductAirStart::class.java,
                    ProductAirEnd::class.java, List::class.java, ProductAirVehicle::class.java,
                    ProductAirMeal::class.java, String::class.java, ProductAirMileage::class.java,
                    List::class.java, ZonedDateTime::class.java, ProductAirTicket::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // Cached only after the lookup succeeds, so a failed lookup is tried again on the next
            // call.
            constructorRef = localConstructor

        }
        // Arguments follow the same order as the parameter types above, and the mask goes in the
        // int slot; the trailing null fills the marker slot, and an exception thrown by
        // ProductAir's constructor arrives wrapped by reflection rather than directly.
        return localConstructor.newInstance(bkgChannel, originSystem, externalSystem,
                creation, modification, confirmation, descriptions, description, bkgClass,
                status, NIP, agreement, ruleNumber, confirmNbr, cancelNbr, overrideStatus,
                MBOProductCode, serviceProvider, identifier, partnerInfo,
                start, end, seats, vehicle, meal, duration, mileage,
                baggages, checkInEndTime, ticket, cabinClass, routeId, mask0, null)
    }

    /**
     * Writes all 32 names in the order of the options table regardless of which values are set;
     * whether null values appear in the output depends on how the caller configured the writer.
     */
    override fun toJson(writer: JsonWriter, value: ProductAir?) {
        if (value == null) {
            // A null ProductAir is rejected here; callers that need to write null must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value because the writer expects a name before every
        // value inside an object.
        writer.name("bkgChannel")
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

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("NIP")
        nullableIntAdapter.toJson(writer, value.NIP)

        writer.name("agreement")
        nullableStringAdapter.toJson(writer, value.agreement)

        writer.name("ruleNumber")
        nullableStringAdapter.toJson(writer, value.ruleNumber)

        writer.name("confirmNbr")
        nullableStringAdapter.toJson(writer, value.confirmNbr)

        writer.name("cancelNbr")
        nullableStringAdapter.toJson(writer, value.cancelNbr)

        writer.name("overrideStatus")
        nullableStringAdapter.toJson(writer, value.overrideStatus)

        writer.name("MBOProductCode")
        nullableStringAdapter.toJson(writer, value.MBOProductCode)

        writer.name("serviceProvider")
        nullableProductAirServiceProvider1Adapter.toJson(writer, value.serviceProvider)

        writer.name("identifier")
        nullableAirIdentifierAdapter.toJson(writer, value.identifier)

        writer.name("partnerInfo")
        nullableProductAirPartnerInfoAdapter.toJson(writer, value.partnerInfo)

        writer.name("start")
        nullableProductAirStartAdapter.toJson(writer, value.start)

        writer.name("end")
        nullableProductAirEndAdapter.toJson(writer, value.end)

        writer.name("seats")
        nullableListOfProductAirSeatAdapter.toJson(writer, value.seats)

        writer.name("vehicle")
        nullableProductAirVehicleAdapter.toJson(writer, value.vehicle)

        writer.name("meal")
        nullableProductAirMealAdapter.toJson(writer, value.meal)

        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)

        writer.name("mileage")
        nullableProductAirMileageAdapter.toJson(writer, value.mileage)

        writer.name("baggages")
        nullableListOfProductAirBaggagesAdapter.toJson(writer, value.baggages)

        writer.name("checkInEndTime")
        // The timestamp's format is whatever the ZonedDateTime adapter registered with this Moshi
        // instance produces.
        nullableZonedDateTimeAdapter.toJson(writer, value.checkInEndTime)

        writer.name("ticket")
        nullableProductAirTicketAdapter.toJson(writer, value.ticket)

        writer.name("cabinClass")
        nullableStringAdapter.toJson(writer, value.cabinClass)

        writer.name("routeId")
        nullableStringAdapter.toJson(writer, value.routeId)

        // Closes the object opened at the start of the method; the writer requires begin and end
        // calls to balance.
        writer.endObject()
    }
}
