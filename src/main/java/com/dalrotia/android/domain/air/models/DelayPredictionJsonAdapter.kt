/*
 * Reads and writes DelayPrediction as a JSON object for Moshi. fromJson matches each key against a
 * fixed option list and decodes its value with a shared String adapter or enum adapter. It records
 * in a bit mask which keys appeared, then builds the object through the class's default-argument
 * constructor, found by reflection and cached. toJson writes all five keys in a fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.dalrotia.android.domain.air.models.DelayPrediction.PredictionResultType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DelayPredictionJsonAdapter(moshi: Moshi) : JsonAdapter<DelayPrediction>() {
  /**
   * The order of this list sets the index selectName returns: type 0, subType 1, id 2, result 3,
   * probability 4. Each index also chooses the mask bit cleared in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "type",
      "subType",
      "id",
      "result",
      "probability")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")
  private val nullablePredictionResultTypeAdapter: JsonAdapter<PredictionResultType?> =
      moshi.adapter(PredictionResultType::class.java, emptySet(), "result")

  /**
   * Volatile so a constructor stored by one thread is seen by others; threads racing on first use
   * may each look it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DelayPrediction>? = null

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(DelayPrediction)": 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DelayPrediction").append(')')
  }

  override fun fromJson(reader: JsonReader): DelayPrediction {
    var type: String? = null
    var subType: String? = null
    var id: String? = null
    var result: PredictionResultType? = null
    var probability: String? = null
    // A set bit i means property i was not seen and takes its default; reading key i clears that
    // bit. Example: only id and result present gives -1 and ~4 and ~8 = 0xfffffff3, so type,
    // subType and probability use their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a key not in options; skipping both its name and value keeps unknown keys from
      // failing the parse.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // @Json(name = "type")
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // @Json(name = "subType")
          subType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // @Json(name = "id")
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // @Json(name = "result")
          result = nullablePredictionResultTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // @Json(name = "probability")
          probability = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The synthetic constructor takes the five properties, the int mask and a marker parameter,
    // which receives null in the call below.
    val localConstructor: Constructor<DelayPrediction> = this.constructorRef ?:
        DelayPrediction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, PredictionResultType::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        subType,
        id,
        result,
        probability,
        mask0,
        null
    )
  }

  /**
   * A null DelayPrediction throws instead of writing JSON null; nullSafe handles null outside this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: DelayPrediction?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)

    writer.name("subType")
    nullableStringAdapter.toJson(writer, value.subType)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.name("result")
    nullablePredictionResultTypeAdapter.toJson(writer, value.result)

    writer.name("probability")
    nullableStringAdapter.toJson(writer, value.probability)

    writer.endObject()
  }
}
