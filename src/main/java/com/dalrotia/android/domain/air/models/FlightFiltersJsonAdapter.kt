/*
 * Converts FlightFilters to and from a JSON object with nine named fields, using one delegate
 * adapter per field type. Reading matches each key against the options table, decodes the value
 * with that field's adapter and clears the field's bit in a mask. It then builds the object
 * through a reflective constructor that applies defaults for the fields still marked. That
 * constructor is looked up once and cached in constructorRef. Writing emits all nine fields in a
 * fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class FlightFiltersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlightFilters>() {
    /**
     * The position of each name here is the index selectName returns, and index i pairs with bit i
     * of mask0. A new name therefore needs a matching when branch, mask bit and constructor
     * parameter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("crossBorderAllowed",
        "moreOvernightsAllowed", "returnToDepartureAirport", "railSegmentAllowed",
        "busSegmentAllowed", "maxFlightTime", "carrierRestrictions", "cabinRestrictions",
        "connectionRestriction")

    /**
     * The five flag fields share this adapter. javaObjectType gives the boxed Boolean, so a
     * missing or null value can be held as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "crossBorderAllowed")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "maxFlightTime")

    private val nullableCarrierRestrictionsAdapter: JsonAdapter<CarrierRestrictions?> =
        moshi.adapter(CarrierRestrictions::class.java, emptySet(), "carrierRestrictions")

    /**
     * The parameterized List type makes each array element decode as a CabinRestriction rather
     * than as a raw map.
     */
    private val nullableListOfCabinRestrictionAdapter: JsonAdapter<List<CabinRestriction>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CabinRestriction::class.java),
            emptySet(), "cabinRestrictions")

    private val nullableConnectionRestrictionAdapter: JsonAdapter<ConnectionRestriction?> =
        moshi.adapter(ConnectionRestriction::class.java, emptySet(), "connectionRestriction")

    /**
     * Volatile so that a constructor found on one thread is visible to others; two threads racing
     * here can each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FlightFilters>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("FlightFilters").append(')')
        }

    override fun fromJson(reader: JsonReader): FlightFilters {
        // Each cleared bit marks a field read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        var crossBorderAllowed: Boolean? = null
        var moreOvernightsAllowed: Boolean? = null
        var returnToDepartureAirport: Boolean? = null
        var railSegmentAllowed: Boolean? = null
        var busSegmentAllowed: Boolean? = null
        var maxFlightTime: BigDecimal? = null
        var carrierRestrictions: CarrierRestrictions? = null
        var cabinRestrictions: List<CabinRestriction>? = null
        var connectionRestriction: ConnectionRestriction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null still clears the bit, so the field ends up null rather than
                    // taking its default. A repeated key overwrites the earlier value.
                    crossBorderAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    moreOvernightsAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnToDepartureAirport = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    railSegmentAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    busSegmentAllowed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    maxFlightTime = nullableBigDecimalAdapter.fromJson(reader)
                    // Example: JSON with only crossBorderAllowed and maxFlightTime gives -1 and
                    // 0xfffffffe and 0xffffffdf = 0xffffffde. Bits 0 and 5 are clear, and the
                    // other seven fields take defaults.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    carrierRestrictions = nullableCarrierRestrictionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cabinRestrictions = nullableListOfCabinRestrictionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    connectionRestriction = nullableConnectionRestrictionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        // endObject runs only after hasNext reports no more names; unknown fields have already
        // been skipped.
        reader.endObject()
        // The parameter types must match FlightFilters' declared order, followed by the int mask
        // and the marker type. If they stop matching, getDeclaredConstructor throws
        // NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FlightFilters> = this.constructorRef ?:
                FlightFilters::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, BigDecimal::class.java,
                    CarrierRestrictions::class.java, List::class.java, ConnectionRestriction::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
        // mask0 tells the constructor which parameters to replace with defaults; the marker
        // argument is passed as null.
        return localConstructor.newInstance(crossBorderAllowed, moreOvernightsAllowed,
            returnToDepartureAirport, railSegmentAllowed, busSegmentAllowed, maxFlightTime,
            carrierRestrictions, cabinRestrictions, connectionRestriction, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: FlightFilters?) {
        // Nulls are rejected here rather than written, so callers who need null output wrap this
        // adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including null ones, through its own adapter. The output
        // therefore always has the same nine keys in options order.
        writer.beginObject()
        writer.name("crossBorderAllowed")
        nullableBooleanAdapter.toJson(writer, value.crossBorderAllowed)
        writer.name("moreOvernightsAllowed")
        nullableBooleanAdapter.toJson(writer, value.moreOvernightsAllowed)
        writer.name("returnToDepartureAirport")
        nullableBooleanAdapter.toJson(writer, value.returnToDepartureAirport)
        writer.name("railSegmentAllowed")
        nullableBooleanAdapter.toJson(writer, value.railSegmentAllowed)
        writer.name("busSegmentAllowed")
        nullableBooleanAdapter.toJson(writer, value.busSegmentAllowed)
        writer.name("maxFlightTime")
        nullableBigDecimalAdapter.toJson(writer, value.maxFlightTime)
        writer.name("carrierRestrictions")
        nullableCarrierRestrictionsAdapter.toJson(writer, value.carrierRestrictions)
        writer.name("cabinRestrictions")
        nullableListOfCabinRestrictionAdapter.toJson(writer, value.cabinRestrictions)
        writer.name("connectionRestriction")
        nullableConnectionRestrictionAdapter.toJson(writer, value.connectionRestriction)
        writer.endObject()
    }
}
