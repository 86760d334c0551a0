/*
 * Converts HotelSentimentSentiments to and from JSON objects with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed name table, parses its value with one shared
 * nullable-Int adapter, and clears one bit of a mask per key seen. The mask then tells the data
 * class's default-argument constructor which parameters to take from the parsed values and which
 * to fill with defaults. That constructor is found by reflection once and cached, and writing
 * emits all eleven keys in a fixed order.
 */
package com.dalrotia.android.domain.hotel.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HotelSentimentSentimentsJsonAdapter(moshi: Moshi) : JsonAdapter<HotelSentimentSentiments>() {
    /**
     * selectName returns the index of a key in this table, so the order must match the when
     * branches in fromJson and the bit that each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sleepQuality", "service",
            "facilities", "roomComforts", "valueForMoney", "catering", "swimmingPool", "location",
            "internet", "pointsOfInterest", "staff")

    /**
     * One adapter serves all eleven properties; asking for the boxed Int class lets a JSON null
     * read as null rather than fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sleepQuality")

    @Volatile
    private var constructorRef: Constructor<HotelSentimentSentiments>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HotelSentimentSentiments)"

    /**
     * Keys may arrive in any order, and a repeated key overwrites its local and clears the same
     * bit again.
     */
    override fun fromJson(reader: JsonReader): HotelSentimentSentiments {
        var sleepQuality: Int? = null
        var service: Int? = null
        var facilities: Int? = null
        var roomComforts: Int? = null
        var valueForMoney: Int? = null
        var catering: Int? = null
        var swimmingPool: Int? = null
        var location: Int? = null
        var internet: Int? = null
        var pointsOfInterest: Int? = null
        var staff: Int? = null
        // A cleared bit marks a property read from JSON; set bits make the constructor use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sleepQuality = nullableIntAdapter.fromJson(reader)
                    // Example: 0xfffffffe has only bit 0 cleared, so reading sleepQuality first
                    // turns mask0 from -1 to -2, marking parameter 0 as supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    service = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    facilities = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    roomComforts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    valueForMoney = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    catering = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    swimmingPool = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    location = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    internet = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    pointsOfInterest = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    staff = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types are those of the data class's default-argument constructor: eleven
        // boxed Ints, then the Int mask, then the marker, and they must follow the data class's
        // property order.
        val localConstructor: Constructor<HotelSentimentSentiments> = constructorRef ?:
                HotelSentimentSentiments::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Trace: with only service in the JSON, mask0 is -3, so service takes the parsed value and
        // every other property gets its default, null. The final null fills the marker slot.
        return localConstructor.newInstance(
                sleepQuality,
                service,
                facilities,
                roomComforts,
                valueForMoney,
                catering,
                swimmingPool,
                location,
                internet,
                pointsOfInterest,
                staff,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: HotelSentimentSentiments?) {
        // A null value is refused instead of being written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written in turn, and whether a null one shows up as an explicit null
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sleepQuality")
        nullableIntAdapter.toJson(writer, value.sleepQuality)
        writer.name("service")
        nullableIntAdapter.toJson(writer, value.service)
        writer.name("facilities")
        nullableIntAdapter.toJson(writer, value.facilities)
        writer.name("roomComforts")
        nullableIntAdapter.toJson(writer, value.roomComforts)
        writer.name("valueForMoney")
        nullableIntAdapter.toJson(writer, value.valueForMoney)
        writer.name("catering")
        nullableIntAdapter.toJson(writer, value.catering)
        writer.name("swimmingPool")
        nullableIntAdapter.toJson(writer, value.swimmingPool)
        writer.name("location")
        nullableIntAdapter.toJson(writer, value.location)
        writer.name("internet")
        nullableIntAdapter.toJson(writer, value.internet)
        writer.name("pointsOfInterest")
        nullableIntAdapter.toJson(writer, value.pointsOfInterest)
        writer.name("staff")
        nullableIntAdapter.toJson(writer, value.staff)
        writer.endObject()
    }
}
