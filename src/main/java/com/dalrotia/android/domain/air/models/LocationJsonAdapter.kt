/*
 * Converts Location objects to and from JSON objects with Moshi, handing each property to a
 * per-type adapter taken from the supplied Moshi instance. Reading collects the thirteen known
 * properties into locals and skips unknown names. It records which names appeared in a bit mask,
 * then builds the result through a reflectively found constructor that also takes that mask.
 * Writing emits the same thirteen names in a fixed order. The constructor lookup is cached in a
 * field shared by every fromJson call.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.dalrotia.android.domain.hotel.models.Links

class LocationJsonAdapter(moshi: Moshi) : JsonAdapter<Location>() {
    /**
     * The position of each name here is the index that selectName returns and that the when in
     * fromJson matches, so reordering this list requires renumbering those branches and the mask
     * bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "self", "type", "subType",
            "name", "detailedName", "timeZoneOffset", "iataCode", "geoCode", "address", "distance",
            "analytics", "relevance")

    /**
     * One adapter serves all six plain string properties: id, type, name, detailedName,
     * timeZoneOffset and iataCode.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java,
            emptySet(), "self")

    private val nullableSubTypeEnumAdapter: JsonAdapter<Location.SubTypeEnum?> =
            moshi.adapter(Location.SubTypeEnum::class.java, emptySet(), "subType")

    private val nullableGeoCodeAdapter: JsonAdapter<GeoCode?> = moshi.adapter(GeoCode::class.java,
            emptySet(), "geoCode")

    private val nullableAddressAdapter: JsonAdapter<Address?> = moshi.adapter(Address::class.java,
            emptySet(), "address")

    private val nullableDistanceAdapter: JsonAdapter<Distance?> = moshi.adapter(Distance::class.java,
            emptySet(), "distance")

    private val nullableAnalyticsAdapter: JsonAdapter<Analytics?> =
            moshi.adapter(Analytics::class.java, emptySet(), "analytics")

    /**
     * javaObjectType asks for the boxed Double adapter, so relevance can hold and write null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "relevance")

    /**
     * Filled in by the first fromJson call and reused afterwards; Volatile makes a stored
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Location").append(')')
        }
    }

    /**
     * Each property's local stays null unless its name is read, and a name that appears twice
     * keeps the later value.
     */
    override fun fromJson(reader: JsonReader): Location {
        var id: String? = null
        var self: Links? = null
        var type: String? = null
        var subType: Location.SubTypeEnum? = null
        var name: String? = null
        var detailedName: String? = null
        var timeZoneOffset: String? = null
        var iataCode: String? = null
        var geoCode: GeoCode? = null
        var address: Address? = null
        var distance: Distance? = null
        var analytics: Analytics? = null
        var relevance: Double? = null
        // Starts with all 32 bits set, and reading property n clears bit n; for example, input
        // holding only id and name clears bits 0 and 4, leaving 0xffffffee, which is -18.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks id as present even when its JSON value is null, so an
                    // explicit null is kept instead of the property's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    self = nullableLinksAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subType = nullableSubTypeEnumAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    detailedName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timeZoneOffset = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    iataCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    geoCode = nullableGeoCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    address = nullableAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    distance = nullableDistanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    analytics = nullableAnalyticsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    relevance = nullableDoubleAdapter.fromJson(reader)

                    // Bit 12 is the last one used; bits 13 to 31 stay set.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits after this object before the instance is
        // built.
        reader.endObject()
        // Matches Kotlin's constructor for default arguments, which takes the thirteen properties
        // followed by an Int mask and a marker. A set mask bit makes that parameter take its
        // declared default.
        val localConstructor = constructorRef ?:
                    Location::class.java.getDeclaredConstructor(String::class.java, Links::class.java,
                        String::class.java, Location.SubTypeEnum::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, GeoCode::class.java, Address::class.java, Distance::class.java,
                            Analytics::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
        // For a property that was absent, the null passed here is not used, because its bit is
        // still set. For example, a mask of -18 keeps only id and name from the input.
        return localConstructor.newInstance(
                id,
                self,
                type,
                subType,
                name,
                detailedName,
                timeZoneOffset,
                iataCode,
                geoCode,
                address,
                distance,
                analytics,
                relevance,
                mask0, // mask0 of constructor
                null // DefaultConstructorMarker
        )
    }

    /**
     * Always writes all thirteen names in the order of options. Whether a null value appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Location?) {
        // A null Location is rejected here; nullSafe() wraps the adapter so that it writes null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("self")
        nullableLinksAdapter.toJson(writer, value.self)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("subType")
        nullableSubTypeEnumAdapter.toJson(writer, value.subType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("detailedName")
        nullableStringAdapter.toJson(writer, value.detailedName)
        writer.name("timeZoneOffset")
        nullableStringAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("iataCode")
        nullableStringAdapter.toJson(writer, value.iataCode)
        writer.name("geoCode")
        nullableGeoCodeAdapter.toJson(writer, value.geoCode)
        writer.name("address")
        nullableAddressAdapter.toJson(writer, value.address)
        writer.name("distance")
        nullableDistanceAdapter.toJson(writer, value.distance)
        writer.name("analytics")
        nullableAnalyticsAdapter.toJson(writer, value.analytics)
        writer.name("relevance")
        nullableDoubleAdapter.toJson(writer, value.relevance)
        writer.endObject()
    }
}
