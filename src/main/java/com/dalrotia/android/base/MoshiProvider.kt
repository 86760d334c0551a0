package com.dalrotia.android.base

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The dates of the models as ISO-8601 text.
 */
object DateJsonAdapters {
  @FromJson fun zonedDateTimeFromJson(text: String): ZonedDateTime = ZonedDateTime.parse(text)

  @ToJson fun zonedDateTimeToJson(value: ZonedDateTime): String =
      value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)

  @FromJson fun localDateFromJson(text: String): LocalDate = LocalDate.parse(text)

  @ToJson fun localDateToJson(value: LocalDate): String = value.toString()
}

/**
 * BigDecimal as a JSON number, with all its digits.
 */
object BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {
  override fun fromJson(reader: JsonReader): BigDecimal {
    if (reader.peek() != JsonReader.Token.NUMBER) {
      throw JsonDataException("Expected a number but was ${reader.peek()} at path ${reader.path}")
    }
    return BigDecimal(reader.nextString())
  }

  override fun toJson(writer: JsonWriter, value: BigDecimal?) {
    writer.value(value)
  }
}

/**
 * The Moshi that reads and writes the models: the committed adapters, the adapters above, and
 * reflection for the model classes that have no committed adapter.
 */
object MoshiProvider {
  val moshi: Moshi = Moshi.Builder()
      .add(DateJsonAdapters)
      .add(BigDecimal::class.java, BigDecimalJsonAdapter.nullSafe())
      .addLast(KotlinJsonAdapterFactory())
      .build()
}
