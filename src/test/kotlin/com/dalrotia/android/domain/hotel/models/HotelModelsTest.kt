/*
 * Checks the hotel models' Moshi adapters: a full hotel-offers document read and written back, the
 * handling of nulls and absent keys, and the required fields of a payment.
 */
package com.dalrotia.android.domain.hotel.models

import com.dalrotia.android.base.MoshiProvider
import com.dalrotia.android.base.assertSameJson
import com.dalrotia.android.base.committedAdapter
import com.squareup.moshi.JsonDataException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HotelModelsTest {
  private val moshi = MoshiProvider.moshi

  @Test
  fun `H1 reads the offers of a hotel and writes them back`() {
    // Leading whitespace and line breaks in the raw JSON don't matter, since the write-back is
    // compared as a tree.
    val json = """
      {"type":"hotel-offers",
       "hotel":{"type":"hotel","hotelId":"MCLONGHM","chainCode":"MC","name":"Grand Hotel",
         "brandCode":"MC","dupeId":"700031300","rating":"5",
         "description":{"lang":"EN","text":"A hotel by the sea"},
         "amenities":["SPA","POOL"],
         "media":[{"uri":"https://example.test/1.jpg","category":"EXTERIOR"},
                  {"uri":"https://example.test/2.jpg","category":"ROOM"}],
         "cityCode":"NCE","latitude":43.69,"longitude":7.26,
         "hotelDistance":{"distance":1.5,"distanceUnit":"KM"},
         "address":{"lines":["1 Promenade"],"postalCode":"06000","cityName":"NICE","countryCode":"FR"},
         "contact":{"phone":"+33 4 00 00 00 00","email":"desk@example.test"}},
       "available":true,
       "offers":[
         {"id":"OFFER1","checkInDate":"2026-12-24","checkOutDate":"2026-12-26","rateCode":"RAC",
          "room":{"type":"A1K"},"guests":{"adults":2},
          "price":{"currency":"EUR","total":"300.00","base":"270.00",
            "taxes":[{"amount":"30.00","currency":"EUR","code":"CITY_TAX","included":true}],
            "variations":{"average":{"base":"135.00"},"changes":[{"startDate":"2026-12-24","base":"135.00"}]}}},
         {"id":"OFFER2","rateCode":"PRO",
          "price":{"currency":"EUR","total":"250.00",
            "taxes":[{"percentage":"10.00","code":"VAT","included":false}]}}],
       "self":"https://example.test/hotel-offers?hotelIds=MCLONGHM"}
    """
    val adapter = committedAdapter<HotelOffers>()

    val offers = adapter.fromJson(json)!!

    val hotel = offers.hotel!!
    // The string "5" is read into the constant _5 of Hotel.RatingEnum.
    assertEquals(Hotel.RatingEnum._5, hotel.rating)
    assertEquals(listOf(HotelFile.Category.EXTERIOR, HotelFile.Category.ROOM), hotel.media?.map { it.category })
    assertEquals(43.69, hotel.latitude)
    assertEquals("NICE", hotel.address?.cityName)
    assertEquals("desk@example.test", hotel.contact?.email)
    assertEquals(1.5, hotel.hotelDistance?.distance)
    assertEquals("A hotel by the sea", hotel.description?.text)
    // The first offer's tax has an amount of "30.00"; the second has only a percentage, so its
    // amount reads as null.
    assertEquals(listOf("30.00", null), offers.offers?.map { it.price?.taxes?.first()?.amount })
    assertEquals("135.00", offers.offers?.first()?.price?.variations?.average?.base)
    assertSameJson(json, adapter.toJson(offers))
  }

  @Test
  fun `hotel offers without availability or coordinates read and write back`() {
    // latitude is an explicit null, which reads as null and is then left out on write.
    val json = """{"hotel":{"type":"hotel","hotelId":"A","chainCode":"B","name":"C","latitude":null}}"""
    val adapter = moshi.adapter(HotelOffers::class.java)

    val offers = adapter.fromJson(json)!!

    // Hotel's four positional arguments are type, hotelId, chainCode and name; "hotel" reads as
    // TypeEnum.HOTEL, and every other field stays at its default.
    assertEquals(HotelOffers(hotel = Hotel(Hotel.TypeEnum.HOTEL, "A", "B", "C")), offers)
    // Compared as exact text, so the key order type, hotelId, chainCode, name is fixed and the
    // null latitude must not appear.
    assertEquals("""{"hotel":{"type":"hotel","hotelId":"A","chainCode":"B","name":"C"}}""", adapter.toJson(offers))
  }

  @Test
  fun `H2 reads the sentiment scores of a hotel, some absent`() {
    // roomComforts is an explicit null, and the parsed object equals one built without it, so null
    // and absent read the same.
    val scores = moshi.adapter(HotelSentimentSentiments::class.java).fromJson(
        """{"sleepQuality":87,"service":90,"roomComforts":null,"location":95,"staff":91}""")

    assertEquals(HotelSentimentSentiments(sleepQuality = 87, service = 90, location = 95, staff = 91), scores)
  }

  @Test
  fun `H3 writes the payment of a booking and reads it back`() {
    val adapter = moshi.adapter(Payment::class.java)
    // Only method and card are set, so every other Payment field must be left out of the written
    // JSON.
    val payment = Payment(Payment.MethodEnum.CREDITCARD, card = PaymentCard("VI", "4111111111111111", "2028-08"))

    val json = adapter.toJson(payment)

    // MethodEnum.CREDITCARD is written as creditCard, and the exact text fixes the key order of
    // both Payment and PaymentCard.
    assertEquals(
        """{"method":"creditCard","card":{"vendorCode":"VI","cardNumber":"4111111111111111","expiryDate":"2028-08"}}""",
        json)
    assertEquals(payment, adapter.fromJson(json))
  }

  @Test
  fun `payment rejects a missing method, a card without number and an unknown method`() {
    val adapter = moshi.adapter(Payment::class.java)

    // An id without a method still fails: method is required, and the message gives the root path
    // $.
    val noMethod = assertThrows<JsonDataException> { adapter.fromJson("""{"id":1}""") }
    assertEquals("Required value 'method' missing at \$", noMethod.message)
    val noNumber = assertThrows<JsonDataException> {
      adapter.fromJson("""{"method":"creditCard","card":{"vendorCode":"VI","expiryDate":"2028-08"}}""")
    }
    // The path $.card shows that the failure comes from the nested PaymentCard adapter.
    assertEquals("Required value 'cardNumber' missing at \$.card", noNumber.message)
    val unknownMethod = assertThrows<JsonDataException> { adapter.fromJson("""{"method":"cash"}""") }
    // The message lists creditCard as the only name the enum accepts.
    assertEquals("Expected one of [creditCard] but was cash at path \$.method", unknownMethod.message)
  }
}
