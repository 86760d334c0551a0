/*
 * Converts a Price to and from a JSON object with eleven named members, reading each through a
 * shared Moshi adapter for String, List<Fee>, List<Tax> or List<AdditionalService>. fromJson
 * gathers values into locals and records in a bit mask which members appeared. It then builds
 * Price by reflection through Kotlin's default-argument constructor, so absent members fall back
 * to their declared defaults. That constructor is looked up once and cached in constructorRef, and
 * toJson writes every member in option order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Price
 */
class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
	/**
	 * Positions here are the indexes selectName returns, and index n clears bit n of the mask in
	 * fromJson: "margin" at 7 clears 0x80.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"currency",
			"total",
			"totalTaxes",
			"base",
			"fees",
			"taxes",
			"refundableTaxes",
			"margin",
			"grandTotal",
			"billingCurrency",
			"additionalServices")

	/**
	 * This one String adapter serves all eight String members, not only currency.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")

	private val nullableListOfFeeAdapter: JsonAdapter<List<Fee>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Fee::class.java), emptySet(), "fees")

	private val nullableListOfTaxAdapter: JsonAdapter<List<Tax>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Tax::class.java), emptySet(), "taxes")

	private val nullableListOfAdditionalServiceAdapter: JsonAdapter<List<AdditionalService>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AdditionalService::class.java), emptySet(), "additionalServices")

	@Volatile
	private var constructorRef: Constructor<Price>? = null

	/**
	 * Capacity 27 is the exact length of "GeneratedJsonAdapter(Price)": 21 + 5 + 1.
	 */
	override fun toString(): String = buildString(27) {
		append("GeneratedJsonAdapter(").append("Price").append(')')
	}
	
	override fun fromJson(reader: JsonReader): Price {
		var currency: String? = null
		var total: String? = null
		var totalTaxes: String? = null
		var base: String? = null
		var fees: List<Fee>? = null
		var taxes: List<Tax>? = null
		var refundableTaxes: String? = null
		var margin: String? = null
		var grandTotal: String? = null
		var billingCurrency: String? = null
		var additionalServices: List<AdditionalService>? = null
		// Every bit starts set, meaning use the default; reading a member clears its bit even when
		// its JSON value is null, so an explicit null overrides the default. For
		// {"total":"9","fees":[]} bits 1 and 4 clear, leaving 0xFFFFFFED.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown names are consumed with their values so the loop can continue; a
					// repeated known name overwrites the earlier value.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					currency = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					total = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					totalTaxes = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					base = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					fees = nullableListOfFeeAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					taxes = nullableListOfTaxAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				6 -> {
					refundableTaxes = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffbf.toInt()
				}
				7 -> {
					margin = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffff7f.toInt()
				}
				8 -> {
					grandTotal = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				9 -> {
					billingCurrency = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffdff.toInt()
				}
				10 ->{
					additionalServices = nullableListOfAdditionalServiceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffbff.toInt()
				}
			}
		}
		reader.endObject()
		// Parameter types must be the eleven declared ones plus the Int mask and the marker class,
		// or the lookup throws NoSuchMethodException; the trailing null passed below fills the
		// marker.
		val localConstructor: Constructor<Price> = this.constructorRef ?: Price::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		return localConstructor.newInstance(
				currency,
				total,
				totalTaxes,
				base,
				fees,
				taxes,
				refundableTaxes,
				margin,
				grandTotal,
				billingCurrency,
				additionalServices,
				mask0,
				null)
	}

	override fun toJson(writer: JsonWriter, value: Price?) {
		if (value == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("currency")
		// A null member still has its name written, and Moshi's writer drops that pair unless
		// serializeNulls is on.
		nullableStringAdapter.toJson(writer, value.currency)
		writer.name("total")
		nullableStringAdapter.toJson(writer, value.total)
		writer.name("totalTaxes")
		nullableStringAdapter.toJson(writer, value.totalTaxes)
		writer.name("base")
		nullableStringAdapter.toJson(writer, value.base)
		writer.name("fees")
		nullableListOfFeeAdapter.toJson(writer, value.fees)
		writer.name("taxes")
		nullableListOfTaxAdapter.toJson(writer, value.taxes)
		writer.name("refundableTaxes")
		nullableStringAdapter.toJson(writer, value.refundableTaxes)
		writer.name("margin")
		nullableStringAdapter.toJson(writer, value.margin)
		writer.name("grandTotal")
		nullableStringAdapter.toJson(writer, value.grandTotal)
		writer.name("billingCurrency")
		nullableStringAdapter.toJson(writer, value.billingCurrency)
		writer.name("additionalServices")
		nullableListOfAdditionalServiceAdapter.toJson(writer, value.additionalServices)
		writer.endObject()
	}
}
