/*
 * Converts ProductMoveMisc objects to and from JSON objects with Moshi, one key for each of
 * twenty-three properties. Reading walks the object once: it matches each key against a fixed
 * option table, hands the value to a delegate adapter for that property's type, and clears a bit
 * in a mask for every key it sees. Once the object is closed, the result is built through a
 * constructor found by reflection that also takes the mask, so keys that never appeared get the
 * class's own default values. That constructor is looked up once and cached in a volatile field
 * shared by all calls. Writing emits every property under its key in a fixed order.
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

class ProductMoveMiscJsonAdapter(moshi: Moshi) : JsonAdapter<ProductMoveMisc>() {

    /**
     * The position of each name in this list is the index that selectName returns, the case label
     * in fromJson, and the bit cleared in the mask, so reordering, inserting or removing a name
     * here breaks fromJson unless all three change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bkgChannel",
            "originSystem",
            "externalSystem",
            "creation",
            "modification",
            "confirmation",
            "descriptions",
            "description",
            "name",
            "status",
            "NIP",
            "confirmNbr",
            "cancelNbr",
            "overrideStatus",
            "MBOProductCode",
            "serviceProvider",
            "start",
            "end",
            "vehicle",
            "mileage",
            "baggage",
            "checkInEndTime",
            "ticket")

    /**
     * Each delegate adapter is resolved from Moshi once, when this adapter is built, and reused on
     * every read and write; the third argument is a field name Moshi uses in error messages.
     */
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
            moshi.adapter(Types.newParameterizedType(List::class.java, Description::class.java),
                    emptySet(),
                    "descriptions")

    /**
     * A single String adapter serves all seven string keys (description, name, status, confirmNbr,
     * cancelNbr, overrideStatus, MBOProductCode), even though it was requested under the name
     * description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")


    /**
     * The boxed Integer type is used so that a JSON null or an absent NIP can be held as null
     * rather than forced to a primitive zero.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "NIP")

    private val nullableProductMoveMiscServiceProviderAdapter:
            JsonAdapter<ProductMoveMiscServiceProvider?> = moshi.adapter(ProductMoveMiscServiceProvider::class.java, emptySet(),
            "serviceProvider")

    private val nullableProductMoveMiscStartAdapter:
            JsonAdapter<ProductMoveMiscStart?> =
            moshi.adapter(ProductMoveMiscStart::class.java, emptySet(), "start")

    private val nullableProductMoveMiscEndAdapter:
            JsonAdapter<ProductMoveMiscEnd?> =
            moshi.adapter(ProductMoveMiscEnd::class.java, emptySet(), "end")

    private val nullableProductMoveMiscVehicleAdapter:
            JsonAdapter<ProductMoveMiscVehicle?> =
            moshi.adapter(ProductMoveMiscVehicle::class.java, emptySet(), "vehicle")

    private val nullableProductMoveMiscMileageAdapter:
            JsonAdapter<ProductMoveMiscMileage?> =
            moshi.adapter(ProductMoveMiscMileage::class.java, emptySet(), "mileage")

    private val nullableProductMoveMiscBaggageAdapter:
            JsonAdapter<ProductMoveMiscBaggage?> =
            moshi.adapter(ProductMoveMiscBaggage::class.java, emptySet(), "baggage")

    private val nullableZonedDateTimeAdapter:
            JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "checkInEndTime")

    private val nullableProductMoveMiscTicketAdapter:
            JsonAdapter<ProductMoveMiscTicket?> =
            moshi.adapter(ProductMoveMiscTicket::class.java, emptySet(), "ticket")

    @Volatile
    private var constructorRef: Constructor<ProductMoveMisc>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductMoveMisc").append(')')
    }

    /**
     * A key that appears twice is read twice and the later value wins; an empty object clears no
     * bits, so every property takes its default value.
     */
    override fun fromJson(reader: JsonReader): ProductMoveMisc {
        var bkgChannel: BookingChannelType? = null
        var originSystem: OriginSystemType? = null
        var externalSystem: ExternalSystemType? = null
        var creation: ProductCreation? = null
        var modification: ProductModification? = null
        var confirmation: ProductConfirmation? = null
        var descriptions: List<Description>? = null

        var description: String? = null
        var name: String? = null
        var status: String? = null
        var nip: Int? = null
        var confirmNbr: String? = null
        var cancelNbr: String? = null
        var overrideStatus: String? = null
        var mboProductCode: String? = null

        var serviceProvider: ProductMoveMiscServiceProvider? = null
        var start: ProductMoveMiscStart? = null
        var end: ProductMoveMiscEnd? = null
        var vehicle: ProductMoveMiscVehicle? = null
        var mileage: ProductMoveMiscMileage? = null
        var baggage: ProductMoveMiscBaggage? = null
        var checkInEndTime: ZonedDateTime? = null
        var ticket: ProductMoveMiscTicket? = null
        // Starts with all bits set, meaning every parameter takes its default. Reading key index n
        // clears bit n, so that parameter takes the parsed value instead, even when that value is
        // null. For example, with only "name" present, bit 8 is cleared and the mask becomes
        // 0xfffffeff. An explicit "name": null also clears bit 8, which is how an explicit null is
        // told apart from a missing key.
        var mask0 = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the option table are skipped along with their whole value, so
                    // extra fields in the payload are ignored rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bkgChannel = nullableBookingChannelTypeAdapter.fromJson(reader)
                    // Clearing bit 0 marks bkgChannel as present; each case below clears the
                    // single bit that matches its own index, from bit 1 up to bit 22.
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
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    nip = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    confirmNbr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    cancelNbr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    overrideStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    mboProductCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    serviceProvider = nullableProductMoveMiscServiceProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    start = nullableProductMoveMiscStartAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    end = nullableProductMoveMiscEndAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    vehicle = nullableProductMoveMiscVehicleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    mileage = nullableProductMoveMiscMileageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    baggage = nullableProductMoveMiscBaggageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    checkInEndTime = nullableZonedDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    ticket = nullableProductMoveMiscTicketAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
            }
        }
        // The object must be fully consumed before the result is built, so an unterminated object
        // fails here and no instance is created.
        reader.endObject()

        // Reading the volatile field once into a local keeps the null check and the later call
        // working on the same reference.
        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            // Looks up the constructor that takes the twenty-three property types in declaration
            // order, then a primitive int mask and a marker type. List is requested in raw form
            // because generic parameters are erased at runtime, and NIP uses the boxed Integer
            // type to match the nullable parameter.
            localConstructorRef =
                    ProductMoveMisc::class.java.getDeclaredConstructor(BookingChannelType::class.java,
                            OriginSystemType::class.java,
                            ExternalSystemType::class.java,
                            ProductCreation::class.java,
                            ProductModification::class.java,
                            ProductConfirmation::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            ProductMoveMiscServiceProvider::class.java,
                            ProductMoveMiscStart::class.java,
                            ProductMoveMiscEnd::class.java,
                            ProductMoveMiscVehicle::class.java,
                            ProductMoveMiscMileage::class.java,
                            ProductMoveMiscBaggage::class.java,
                            ZonedDateTime::class.java,
                            ProductMoveMiscTicket::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        }
        // Arguments must follow the lookup order exactly. The mask tells the constructor which
        // parameters to replace with their defaults, and the trailing marker argument is passed as
        // null. Any exception thrown by the constructor reaches the caller wrapped by reflection.
        return localConstructorRef.newInstance(bkgChannel,
                originSystem,
                externalSystem,
                creation,
                modification,
                confirmation,
                descriptions,
                description,
                name,
                status,
                nip,
                confirmNbr,
                cancelNbr,
                overrideStatus,
                mboProductCode,
                serviceProvider, start, end, vehicle, mileage,
                baggage,
                checkInEndTime,
                ticket, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ProductMoveMisc?) {
        // This adapter does not write null itself; callers that may hold null must wrap it with
        // nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys are written in the same order as the option table, and each value goes through the
        // same delegate adapter that reads it, so output from this method can be read back by
        // fromJson.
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
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("NIP")
        nullableIntAdapter.toJson(writer, value.NIP)
        writer.name("confirmNbr")
        nullableStringAdapter.toJson(writer, value.confirmNbr)
        writer.name("cancelNbr")
        nullableStringAdapter.toJson(writer, value.cancelNbr)
        writer.name("overrideStatus")
        nullableStringAdapter.toJson(writer, value.overrideStatus)
        writer.name("MBOProductCode")
        nullableStringAdapter.toJson(writer, value.MBOProductCode)
        writer.name("serviceProvider")
        nullableProductMoveMiscServiceProviderAdapter.toJson(writer, value.serviceProvider)
        writer.name("start")
        nullableProductMoveMiscStartAdapter.toJson(writer, value.start)
        writer.name("end")
        nullableProductMoveMiscEndAdapter.toJson(writer, value.end)
        writer.name("vehicle")
        nullableProductMoveMiscVehicleAdapter.toJson(writer, value.vehicle)
        writer.name("mileage")
        nullableProductMoveMiscMileageAdapter.toJson(writer, value.mileage)
        writer.name("baggage")
        nullableProductMoveMiscBaggageAdapter.toJson(writer, value.baggage)
        writer.name("checkInEndTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.checkInEndTime)
        writer.name("ticket")
        nullableProductMoveMiscTicketAdapter.toJson(writer, value.ticket)
        writer.endObject()
    }
}
