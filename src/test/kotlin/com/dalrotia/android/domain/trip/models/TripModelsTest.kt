/*
 * Checks the trip models' Moshi adapters, mostly through roundTrip, which asserts a generated
 * adapter, reads the JSON and requires that writing it back gives the same tree. The shared
 * fragments common, address, airStart and airEnd are spliced into larger documents with string
 * templates. The last test lists inputs that must throw JsonDataException: missing or null
 * required times, a badly formatted date and an unknown unit.
 */
package com.dalrotia.android.domain.trip.models

import com.dalrotia.android.base.MoshiProvider
import com.dalrotia.android.base.assertSameJson
import com.dalrotia.android.base.committedAdapter
import com.squareup.moshi.JsonDataException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class TripModelsTest {
  private val moshi = MoshiProvider.moshi

  /** Reads the JSON through the committed adapter of T, checks it writes back the same, and returns it. */
  private inline fun <reified T> roundTrip(json: String): T {
    // The assertion runs first, so a type without a generated adapter fails before any parsing.
    val adapter = committedAdapter<T>()
    // !! throws if the JSON is the literal null.
    val value = adapter.fromJson(json)!!
    // Any key the model drops, renames or writes with another value makes this fail, including a
    // date string written in a different spelling.
    assertSameJson(json, adapter.toJson(value))
    return value
  }

  /**
   * Key-value pairs without braces, meant to be spliced into an object as {$common,...}; both the
   * Z and the +01:00 times must be written back in the same form.
   */
  private val common = """"bkgChannel":{"code":"WEB","description":"online"},
      "originSystem":{"type":"OTHER","description":"mail"},
      "externalSystem":{"creation":{"dateTime":"2026-12-01T09:00:00Z"},
        "bkgReferences":[{"owner":"1A","number":"ABC123"},{"owner":"AF","number":"XYZ789"}]},
      "creation":{"dateTime":"2026-12-01T09:00:00Z"},"modification":{"dateTime":"2026-12-02T10:30:00+01:00"},
      "confirmation":{"deadline":"2026-12-03T12:00:00Z"},
      "descriptions":[{"texts":[{"lang":"EN","text":"Window seat"}],"medias":[{"type":"image","href":"https://example.test/m.png"}]}]"""

  private val address = """{"lines":["1 Rue de France"],"postalCode":"06000","cityName":"NICE","stateCode":"PAC","countryCode":"FR"}"""

  /**
   * airStart and airEnd serve as the start and end of the flight and of each seat.
   */
  private val airStart = """{"dateTime":"2026-12-24T07:10:00+01:00","locationCode":"NCE","terminal":"2",
      "locationName":"Nice","airportName":"Cote d'Azur","cityCode":"NCE","countryCode":"FR",
      "address":$address,"media":{"id":"m1","type":"media"},"regionCode":"EUROP"}"""

  private val airEnd = """{"locationCode":"ORY","dateTime":"2026-12-24T08:40:00+01:00","terminal":"1",
      "locationName":"Paris","airportName":"Orly","visaAlert":false,"cityCode":"PAR","countryCode":"FR",
      "address":$address,"media":{"id":"m2","type":"media"}}"""

  @Test
  fun `T1 writes a document to parse and reads the job back with its id`() {
    val adapter = committedAdapter<TripParserJobIn>()

    // Exact text: a job built without id and self writes only type and content, in that order.
    assertEquals("""{"type":"trip-parser-job","content":"QkVHSU46VkNBTEVOREFS"}""",
        adapter.toJson(TripParserJobIn("trip-parser-job", "QkVHSU46VkNBTEVOREFS")))

    // The same job, read back with id and self present; both must survive the round trip.
    val job = roundTrip<TripParserJobIn>("""{"type":"trip-parser-job","content":"QkVHSU46VkNBTEVOREFS",
        "id":"job-42","self":{"next":"https://example.test/trip-parser-jobs/job-42"}}""")
    assertEquals("job-42", job.id)
    assertEquals("https://example.test/trip-parser-jobs/job-42", job.self?.next)
  }

  @Test
  fun `T2 reads a flight of a parsed trip`() {
    // Keys such as NIP and MBOProductCode keep their upper-case spelling, and the round trip fails
    // unless the model maps them by those exact names.
    val air = roundTrip<ProductAir>("""{$common,
      "description":"Flight","bkgClass":"Y","status":"HK","NIP":1,"agreement":"CORP","ruleNumber":"R1",
      "confirmNbr":"C1","cancelNbr":"X1","overrideStatus":"OK","MBOProductCode":"AIR",
      "serviceProvider":{"ref":"sp1","code":"AF","name":"Air France","baggagePolicyLink":"https://example.test/bags","isTLA":false},
      "identifier":{"carrierCode":"AF","flightNumber":"7301"},"partnerInfo":{"code":"KL","name":"KLM"},
      "start":$airStart,"end":$airEnd,
      "seats":[{"start":$airStart,"end":$airEnd,"number":"12A","status":"HK","serviceProvider":{"code":"AF"},
                "stakeholder":{"id":"t1","type":"traveler"}},
               {"start":$airStart,"end":$airEnd,"number":"12B"}],
      "vehicle":{"code":"320","description":"Airbus A320"},"meal":{"code":"B","description":"Breakfast"},
      "duration":"PT1H30M","mileage":{"distance":688,"unit":"KM"},
      "baggages":[{"quantity":1,"weight":23,"unit":"KG"}],
      "checkInEndTime":"2026-12-24T06:30:00+01:00",
      "ticket":{"number":"0571234567890","issuanceDate":"2026-12-01"},"cabinClass":"ECONOMY","routeId":"R42"}""")

    // ZonedDateTime equality compares the zone too, so the parsed value must keep the +01:00
    // offset.
    assertEquals(ZonedDateTime.of(2026, 12, 24, 7, 10, 0, 0, ZoneOffset.ofHours(1)), air.start?.dateTime)
    assertEquals(ZonedDateTime.of(2026, 12, 24, 8, 40, 0, 0, ZoneOffset.ofHours(1)), air.end?.dateTime)
    // The second seat has only start, end and number, so its other fields read as null.
    assertEquals(listOf("12A", "12B"), air.seats?.map { it.number })
    assertEquals("ORY", air.seats?.first()?.end?.locationCode)
    // issuanceDate is a date without a time and reads as a LocalDate.
    assertEquals(LocalDate.of(2026, 12, 1), air.ticket?.issuanceDate)
    assertEquals(listOf("ABC123", "XYZ789"), air.externalSystem?.bkgReferences?.map { it.number })
    // "KM" is read through ProductAirMileage.UnitEnum.
    assertEquals(ProductAirMileage.UnitEnum.KM, air.mileage?.unit)
  }

  @Test
  fun `T3 reads a hotel stay of a parsed trip`() {
    // end holds only a date, "2026-12-26", which reads as a LocalDate, while start and the
    // check-in and check-out times carry offsets.
    val hotel = roundTrip<ProductHotel>("""{
      "start":{"dateTime":"2026-12-24T15:00:00+01:00","locationCode":"NCE","address":$address,"contact":{"phone":"+33 4 00 00 00 00"}},
      "checkInEndTime":"2026-12-24T23:00:00+01:00","checkOutEndTime":"2026-12-26T11:00:00+01:00",
      $common,"description":"Stay","bkgClass":"A1K","accomodationType":"ROOM","bedType":"KING","bedNumber":1,
      "amenities":"WIFI","status":"HK","NIP":2,"additionalServices":"PARKING","cancelPolicies":"24H",
      "otherRules":"NO PETS","confirmNbr":"H1","cancelNbr":"HX1","overrideStatus":"OK","MBOProductCode":"HTL",
      "serviceProvider":{"ref":"hp1","name":"Hotel Group","code":"HG","externalRef":"E1","source":"GDS"},
      "chain":{"ref":"c1","name":"Grand Hotels","code":"GH","externalRef":"GH-1"},
      "end":{"dateTime":"2026-12-26"},
      "customers":{"adults":2,"children":[{"number":1,"age":8,"ageCode":"CHD"},{"number":2,"ageCode":"INF"}]},
      "mealPlan":"BREAKFAST","guarantee":{"paymentForm":"6","paymentDetails":"CARD"},
      "deposit":{"currencyCode":"EUR","decimalPlaces":2,"amount":10000,"type":"DEPOSIT","IDCode":"D1",
        "description":"first night","paymentForm":"ID","paymentDetails":"VOUCHER"},
      "rate":{"description":"Flexible","code":"RAC","inclusions":"BREAKFAST"},
      "codes":[{"type":"PROPERTY","value":"NCEGH"},{"type":"CHAIN","value":"GH"}]}""")

    assertEquals(LocalDate.of(2026, 12, 26), hotel.end?.dateTime)
    assertEquals(ZonedDateTime.of(2026, 12, 24, 23, 0, 0, 0, ZoneOffset.ofHours(1)), hotel.checkInEndTime)
    // The second child has no age, so the mapped list is [8, null].
    assertEquals(listOf(8, null), hotel.customers?.children?.map { it.age })
    val customers = committedAdapter<ProductHotelCustomers>()
    // The explicit nulls for adults, number and age are read as null and then left out, so only
    // ageCode is written.
    assertEquals("""{"children":[{"ageCode":"INF"}]}""", customers.toJson(
        customers.fromJson("""{"adults":null,"children":[{"number":null,"age":null,"ageCode":"INF"}]}""")))
    // The deposit's paymentForm string "ID" is read into an enum constant.
    assertEquals(ProductHotelDesposit.PaymentFormEnum.ID, hotel.deposit?.paymentForm)
    assertEquals(listOf("NCEGH", "GH"), hotel.codes?.map { it.value })
  }

  @Test
  fun `T4 reads the parts of a car rental`() {
    // An address and contact pair shared by the car start, end, collection and delivery.
    val place = """"address":$address,"contact":{"phone":"+33 4 00 00 00 01","email":"desk@example.test"}"""
    val start = roundTrip<ProductCarStart>("""{"dateTime":"2026-12-24T09:00:00+01:00","providerLocationCode":"NCET01",
        "locationCodes":[{"code":"NCE","type":"IATA"},{"code":"NCET01"}],$place,"media":{"id":"m3"}}""")
    // The second location code has no type, which reads as null; its code must be present because
    // ProductCarLocationCode requires it.
    assertEquals(listOf("IATA", null), start.locationCodes?.map { it.type })
    roundTrip<ProductCarEnd>("""{"dateTime":"2026-12-26T18:00:00+01:00","providerLocationCode":"ORYT01",
        "locationCodes":[{"code":"ORY","type":"IATA"}],$place,"media":{"id":"m4"}}""")
    val vehicle = roundTrip<ProductCarVehicle>("""{"code":"ECMR","description":"Economy","numberOfDoors":4,
        "options":[{"code":"GPS","description":"Navigation"},{"code":"CSI","description":"Child seat"}]}""")
    assertEquals(listOf("GPS", "CSI"), vehicle.options?.map { it.code })
    // The rate keeps amount 12000 and decimalPlaces 2 as separate integers and writes them back
    // unchanged.
    val conditions = roundTrip<ProductCarConditions>("""{"rate":{"code":"WKD","amount":12000,"decimalPlaces":2,
        "currency":"EUR","description":"Weekend"},"mileageLimitation":{"distance":300,"unit":"KM"}}""")
    assertEquals(ProductCarConditionsMileageLimitation.UnitEnum.KM, conditions.mileageLimitation?.unit)
    // The voucher uses the key decimalPlace, unlike decimalPlaces in the rate, and the round trip
    // passes only with that exact spelling.
    roundTrip<ProductCarPayment>("""{"voucher":{"type":"FULL_CREDIT","amount":12000,"currency":"EUR","decimalPlace":2,
        "billingNumber":"B1","providerReference":"P1"}}""")
    // {$place} wraps the shared fragment into an object of its own.
    roundTrip<ProductCarCollection>("""{$place}""")
    roundTrip<ProductCarDelivery>("""{$place}""")
    roundTrip<ProductCarServiceProvider>("""{"ref":"cp1","name":"Rent Co","code":"ZE"}""")
  }

  @Test
  fun `T5 reads the parts of a train ride`() {
    val start = roundTrip<ProductTrainStart>("""{"dateTime":"2026-12-24T08:00:00+01:00",
        "location":{"code":"FRNIC","name":"Nice Ville","address":$address},"platform":"3"}""")
    // The start's location nests a full address, while the end below has a location without one.
    assertEquals("Nice Ville", start.location?.name)
    roundTrip<ProductTrainEnd>("""{"dateTime":"2026-12-24T13:40:00+01:00","location":{"code":"FRPLY","name":"Paris Gare de Lyon"},"platform":"K"}""")
    roundTrip<ProductTrainTicket>("""{"number":"T-123"}""")
    roundTrip<ProductTrainServiceProvider>("""{"ref":"tp1","name":"Rail Co","code":"2C","externalRef":"RC"}""")
    roundTrip<ProductTrainCollectionReference>("""{"number":"COL-9"}""")
  }

  @Test
  fun `T6 reads a miscellaneous move`() {
    // Unlike the flight, this move has a single baggage object, and its mileage unit is MI.
    val move = roundTrip<ProductMoveMisc>("""{$common,"description":"Ferry","name":"Island ferry","status":"HK",
      "NIP":2,"confirmNbr":"F1","cancelNbr":"FX1","overrideStatus":"OK","MBOProductCode":"MISC",
      "serviceProvider":{"ref":"fp1","name":"Ferry Co","code":"FC","externalRef":"FC-1"},
      "start":{"dateTime":"2026-12-27T09:00:00+01:00","terminal":"Port","locationCode":"NCE","address":$address,"media":{"id":"m5"}},
      "end":{"dateTime":"2026-12-27T14:00:00+01:00","terminal":"Quay","locationCode":"AJA","address":$address,"media":{"id":"m6"}},
      "vehicle":{"code":"FERRY","description":"Ship"},"mileage":{"distance":180,"unit":"MI"},"baggage":{"quantity":2},
      "checkInEndTime":"2026-12-27T08:30:00+01:00","ticket":{"number":"FT-1"}}""")

    assertEquals("AJA", move.end?.locationCode)
    assertEquals(ProductMoveMiscMileage.UnitEnum.MI, move.mileage?.unit)
  }

  @Test
  fun `T7 reads and writes the common parts of a trip`() {
    // The common fragment alone makes a whole ProductCommon, so every key in it must belong to
    // that model for the round trip to pass.
    val product = roundTrip<ProductCommon>("{$common}")
    assertEquals(BookingChannelType.CodeEnum.WEB, product.bkgChannel?.code)
    // The modification time keeps its +01:00 offset, unlike the Z times next to it.
    assertEquals(ZonedDateTime.of(2026, 12, 2, 10, 30, 0, 0, ZoneOffset.ofHours(1)), product.modification?.dateTime)
    // TripStep takes a duration on top of the fields it shares with TripPoint below.
    roundTrip<TripStep>("""{"dateTime":"2026-12-24T07:10:00+01:00","locationName":"Nice","duration":"PT2H",
        "locationCode":"NCE","address":$address}""")
    val point = roundTrip<TripPoint>("""{"dateTime":"2026-12-24T07:10:00+01:00","locationName":"Nice",
        "locationCode":"NCE","address":$address}""")
    assertEquals(listOf("1 Rue de France"), point.address?.lines)
    // Mixed-case keys such as UOM and a Z-suffixed expiration time must both come back unchanged.
    roundTrip<MediaFile>("""{"type":"media","id":"m1","self":{"next":"https://example.test/media/m1"},"owner":"t1",
        "attachmentUri":"https://example.test/m1.pdf","description":"Ticket","fileKbSize":12,
        "mediaMetadata":{"application":"mail","caption":"E-ticket","hint":"inline",
          "dimensions":{"height":800,"width":600,"UOM":"px"},
          "mediaSource":{"code":"S1","version":"1","filename":"m1.pdf","symbology":"QR","copyright":"none"}},
        "expirationDateTime":"2027-01-01T00:00:00Z"}""")
    roundTrip<Name>("""{"type":"PASSENGER","isRef":true,"firstName":"ADA","lastName":"LOVELACE","title":"MS",
        "maidenName":"BYRON","middleName":"AUGUSTA","prefix":"DR","suffix":"II","transliterationMethod":"NONE"}""")
    // Phone gets a plain adapter, so this test doesn't check that it is generated; only equality
    // after a write and a read is asserted.
    val phones = moshi.adapter(Phone::class.java)
    val phone = Phone(Phone.CategoryEnum.BUSINESS, "Desk", PhoneDeviceType.MOBILE, "FR", "33", "6", "00000000", "12", "call")
    assertEquals(phone, phones.fromJson(phones.toJson(phone)))
  }

  @Test
  fun `trip adapters reject missing dates, null check-in times, bad dates and unknown units`() {
    val noDate = assertThrows<JsonDataException> {
      // ProductAirStart requires dateTime, unlike ProductHotelStart, where every field is
      // optional.
      moshi.adapter(ProductAirStart::class.java).fromJson("""{"locationCode":"NCE"}""")
    }
    assertEquals("Required value 'dateTime' missing at \$", noDate.message)

    val nullCheckIn = assertThrows<JsonDataException> {
      // The empty start parses because ProductHotelStart has defaults for all its fields; the read
      // then fails at checkInEndTime, which is non-null.
      moshi.adapter(ProductHotel::class.java).fromJson(
          """{"start":{},"checkInEndTime":null,"checkOutEndTime":"2026-12-26T11:00:00+01:00"}""")
    }
    assertEquals("Non-null value 'checkInEndTime' was null at \$.checkInEndTime", nullCheckIn.message)

    assertThrows<JsonDataException> {
      // A date in another format must surface as JsonDataException, not as a raw parsing
      // exception.
      moshi.adapter(TripStep::class.java).fromJson("""{"dateTime":"24/12/2026 07:10"}""")
    }
    assertThrows<JsonDataException> {
      // LEAGUE is not a constant of ProductMoveMiscMileage.UnitEnum, so the read throws.
      moshi.adapter(ProductMoveMiscMileage::class.java).fromJson("""{"distance":3,"unit":"LEAGUE"}""")
    }
  }
}
