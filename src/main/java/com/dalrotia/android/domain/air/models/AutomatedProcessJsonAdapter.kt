/*
 * Converts AutomatedProcess to and from a JSON object with the keys code, queue, text, delay,
 * officeId and dateTime. fromJson walks the object once. It reads each known key with the adapter
 * for its type, clears that key's bit in mask0 and skips unknown keys. The values and the mask
 * then go to the constructor that takes a mask and a marker, which is looked up once and kept in
 * constructorRef. toJson writes all six keys in a fixed order.
 */
package com.dalrotia.android.domain.air.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.ZonedDateTime

internal class AutomatedProcessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutomatedProcess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "queue", "text", "delay",
      "officeId", "dateTime")

  private val nullableAutomatedProcessCodeAdapter:
      JsonAdapter<AutomatedProcessCode?> =
      moshi.adapter(AutomatedProcessCode::class.java, emptySet(), "code")

  private val nullableQueueAdapter: JsonAdapter<Queue?> =
      moshi.adapter(Queue::class.java, emptySet(), "queue")

  /**
   * Reused for text, delay and officeId, since all three are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateTime")

  /**
   * Volatile so that a constructor stored by one thread is seen by the others; two threads that
   * race here just repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AutomatedProcess>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AutomatedProcess").append(')')
    }

  override fun fromJson(reader: JsonReader): AutomatedProcess {
    var code: AutomatedProcessCode? = null
    var queue: Queue? = null
    var text: String? = null
    var delay: String? = null
    var officeId: String? = null
    var dateTime: ZonedDateTime? = null
    // Bit n stands for the option at index n, and any bit left set tells the constructor to use
    // that parameter's default. Example: if only delay (bit 3) and dateTime (bit 5) are read, -1
    // and 0xfffffff7 and 0xffffffdf gives 0xffffffd7. Code, queue, text and officeId then keep
    // their defaults.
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
        3 -> {
          delay = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          officeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          dateTime = nullableZonedDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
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
    val localConstructor: Constructor<AutomatedProcess> = this.constructorRef ?:
        AutomatedProcess::class.java.getDeclaredConstructor(AutomatedProcessCode::class.java,
        Queue::class.java, String::class.java, String::class.java, String::class.java,
        ZonedDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot in the constructor's parameter
    // list.
    return localConstructor.newInstance(code, queue, text, delay, officeId, dateTime, mask0, null)
  }

  override fun toJson(writer: JsonWriter, `value`: AutomatedProcess?) {
    // A null input throws instead of writing JSON null; wrapping the adapter with nullSafe lets
    // null be written.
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
    writer.name("delay")
    nullableStringAdapter.toJson(writer, `value`.delay)
    writer.name("officeId")
    nullableStringAdapter.toJson(writer, `value`.officeId)
    writer.name("dateTime")
    nullableZonedDateTimeAdapter.toJson(writer, `value`.dateTime)
    writer.endObject()
  }
}
