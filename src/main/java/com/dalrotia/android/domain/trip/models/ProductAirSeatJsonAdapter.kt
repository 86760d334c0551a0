/*
 * Converts ProductAirSeat to and from JSON with Moshi. Decoding reads each known key through a
 * per-type delegate adapter and records in a bit mask which optional fields appeared. It then
 * calls the class's default-argument constructor reflectively, so absent fields get their declared
 * defaults. That constructor is looked up once and cached. Encoding writes all six fields in a
 * fixed order.
 */
package com.dalrotia.android.domain.trip.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductAirSeatJsonAdapter(moshi: Moshi) : JsonAdapter<ProductAirSeat>() {

    /**
     * selectName returns the index of a key in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "start",
        "end",
        "number",
        "status",
        "serviceProvider",
        "stakeholder",
    )

    private val airSeatStartAdapter = moshi.adapter<AirSeatStart>(AirSeatStart::class.java, emptySet(), "start")
    private val airSeatEndAdapter = moshi.adapter<AirSeatEnd>(AirSeatEnd::class.java, emptySet(), "end")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "number")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "status")
    private val nullableAirSeatServiceProviderAdapter =
        moshi.adapter<AirSeatServiceProvider?>(AirSeatServiceProvider::class.java, emptySet(), "serviceProvider")
    private val nullableRelationshipAdapter =
        moshi.adapter<Relationship?>(Relationship::class.java, emptySet(), "stakeholder")

    /**
     * Filled on the first decode and reused; volatile so other threads see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductAirSeat>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductAirSeat)"

    /**
     * A required field rejects an explicit null at once, and a missing key only after the object
     * is read; a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ProductAirSeat {
        var start: AirSeatStart? = null
        var end: AirSeatEnd? = null
        var number: String? = null
        var status: String? = null
        var serviceProvider: AirSeatServiceProvider? = null
        var stakeholder: Relationship? = null

        // Bits left set tell the synthetic constructor to use the parameter's default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> start = airSeatStartAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> end = airSeatEndAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("end", "end", reader)
                2 -> number = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("number", "number", reader)
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, the status parameter's position. For example, if only status
                    // appears, mask0 ends as 0xfffffff7, and serviceProvider and stakeholder (bits
                    // 4 and 5) still take their defaults.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    serviceProvider = nullableAirSeatServiceProviderAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    stakeholder = nullableRelationshipAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // Kotlin's synthetic constructor takes the six parameters, then the default mask as an Int
        // and a DefaultConstructorMarker.
        val ctor = constructorRef ?: ProductAirSeat::class.java.getDeclaredConstructor(
            AirSeatStart::class.java,
            AirSeatEnd::class.java,
            String::class.java,
            String::class.java,
            AirSeatServiceProvider::class.java,
            Relationship::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        val args = arrayOfNulls<Any?>(8)
        args[0] = start ?: throw Util.missingProperty("start", "start", reader)
        args[1] = end ?: throw Util.missingProperty("end", "end", reader)
        args[2] = number ?: throw Util.missingProperty("number", "number", reader)
        args[3] = status
        args[4] = serviceProvider
        args[5] = stakeholder
        args[6] = mask0
        // The marker argument is passed as null; it only selects the synthetic constructor.
        args[7] = null

        return ctor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value: ProductAirSeat?) {
        // A null root value is refused; callers wanting null output must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("start")
        airSeatStartAdapter.toJson(writer, value.start)
        writer.name("end")
        airSeatEndAdapter.toJson(writer, value.end)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        // Each nullable field is named every time; whether a null value is written depends on the
        // writer's serializeNulls setting.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("serviceProvider")
        nullableAirSeatServiceProviderAdapter.toJson(writer, value.serviceProvider)
        writer.name("stakeholder")
        nullableRelationshipAdapter.toJson(writer, value.stakeholder)
        writer.endObject()
    }
}
