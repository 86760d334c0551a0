/*
 * Reads and writes PricingDetail as a JSON object with four members through shared Moshi adapters
 * for TravelClass, String and boxed Int. fromJson collects values and a presence mask, then calls
 * PricingDetail's default-argument constructor, found by reflection once and cached in
 * constructorRef. toJson emits the four members in option order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for PricingDetail
 */
class PricingDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PricingDetail>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"travelClass",
			"fareClass",
			"availability",
			"fareBasis"
	)

	private val nullableTravelClassAdapter: JsonAdapter<TravelClass?> =
			moshi.adapter(TravelClass::class.java, emptySet(), "travelClass")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "fareClass")

	/**
	 * javaObjectType gives the boxed Integer, so a JSON null can be held.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "availability")

	@Volatile
	private var constructorRef: Constructor<PricingDetail>? = null

	/**
	 * 35 is the exact length of "GeneratedJsonAdapter(PricingDetail)": 21 + 13 + 1.
	 */
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("PricingDetail").append(')')
	}
	
	override fun fromJson(reader: JsonReader): PricingDetail {
		var travelClass: TravelClass? = null
		var fareClass: String? = null
		var availability: Int? = null
		var fareBasis: String? = null
		// Because every PricingDetail default is null, the mask does not change the result here:
		// an absent member and an explicit null both yield null.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					travelClass = nullableTravelClassAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					fareClass = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					availability = nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					fareBasis = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
			}
		}
		reader.endObject()
		// Int::class.javaObjectType matches the Int? availability parameter, while
		// javaPrimitiveType matches the mask; swapping them makes the lookup fail.
		val localConstructor: Constructor<PricingDetail> = this.constructorRef ?:
		PricingDetail::class.java.getDeclaredConstructor(
				TravelClass::class.java,
				String::class.java,
				Int::class.javaObjectType,
				String::class.java,
				Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		return localConstructor.newInstance(
				travelClass,
				fareClass,
				availability,
				fareBasis,
				mask0,
				null
		)
	}

	override fun toJson(writer: JsonWriter, value: PricingDetail?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("travelClass")
		nullableTravelClassAdapter.toJson(writer, value.travelClass)
		writer.name("fareClass")
		nullableStringAdapter.toJson(writer, value.fareClass)
		writer.name("availability")
		// A null availability is written as JSON null or dropped with its name, depending on the
		// writer's serializeNulls flag.
		nullableIntAdapter.toJson(writer, value.availability)
		writer.name("fareBasis")
		nullableStringAdapter.toJson(writer, value.fareBasis)
		writer.endObject()
	}
}
