/*
 * Converts AutomatedProcessCommon to and from a JSON object with the keys code, queue and text.
 * fromJson reads keys in any order, passes each value to the Moshi adapter for its type, notes
 * which keys appeared in a bitmask and skips unknown keys. It then builds the object through a
 * reflective constructor that takes the mask. That constructor is looked up once and cached in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AutomatedProcessCommonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutomatedProcessCommon>() {
  /**
   * selectName returns an index into this list, so its order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "queue", "text")

  private val nullableAutomatedProcessCodeAdapter:
      JsonAdapter<AutomatedProcessCode?> =
      moshi.adapter(AutomatedProcessCode::class.java, emptySet(), "code")

  private val nullableQueueAdapter: JsonAdapter<Queue?> =
      moshi.adapter(Queue::class.java, emptySet(), "queue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<AutomatedProcessCommon>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AutomatedProcessCommon").append(')')
    }

  override fun fromJson(reader: JsonReader): AutomatedProcessCommon {
    var code: AutomatedProcessCode? = null
    var queue: Queue? = null
    var text: String? = null
    // With every bit set, every parameter takes its default, and each key read clears its bit. A
    // key that is present with an explicit null therefore passes null rather than the default.
    // Example: if only code and text appear, -1 and 0xfffffffe and 0xfffffffb gives 0xfffffffa, so
    // bit 1 stays set and queue takes its default of null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableAutomatedProcessCodeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          queue = nullableQueueAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AutomatedProcessCommon> = this.constructorRef ?:
        AutomatedProcessCommon::class.java.getDeclaredConstructor(AutomatedProcessCode::class.java,
        Queue::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(code, queue, text, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: AutomatedProcessCommon?) {
    // A null input throws here instead of writing JSON null; wrapping the adapter with nullSafe
    // handles null.
    if (`value` == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableAutomatedProcessCodeAdapter.toJson(writer, `value`.code)
    writer.name("queue")
    nullableQueueAdapter.toJson(writer, `value`.queue)
    writer.name("text")
    nullableStringAdapter.toJson(writer, `value`.text)
    writer.endObject()
  }
}
