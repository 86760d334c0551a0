/*
 * Checks the generated Moshi adapters of the air models. Each test reads sample JSON and asserts a
 * few parsed values, and most then write the object back and compare it to the input as a tree, so
 * any key a model drops or respells fails. All but the last test call committedAdapter to make
 * sure a type has a generated adapter, and the last test lists inputs that must throw
 * JsonDataException.
 */
package com.dalrotia.android.domain.air.models

import com.dalrotia.android.base.ApiResult
import com.dalrotia.android.base.MoshiProvider
import com.dalrotia.android.base.assertSameJson
import com.dalrotia.android.base.committedAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import java.math.BigDecimal
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.threeten.bp.ZonedDateTime

class AirModelsTest {
  private val moshi = MoshiProvider.moshi

  /**
   * One flight segment, spliced four times into flightOffer through string templates, which gives
   * two itineraries of two segments each.
   */
  private val segment = """{"id":"1","departure":{"iataCode":"NCE","at":"2026-12-24T07:10:00"},
      "arrival":{"iataCode":"ORY","terminal":"1","at":"2026-12-24T08:40:00"},"carrierCode":"AF",
      "number":"7301","aircraft":{"code":"320"},"operating":{"carrierCode":"AF"},
      "duration":"PT1H30M","numberOfStops":0,"blacklistedInEU":false}"""

  /**
   * Whitespace inside the triple-quoted JSON does no harm because it is compared as a tree; the
   * second traveler pricing has no fareDetailsBySegment, so that field must accept absence.
   */
  private val flightOffer = """{"type":"flight-offer","id":"1","source":"GDS",
      "instantTicketingRequired":false,"nonHomogeneous":false,"oneWay":false,
      "lastTicketingDate":"2026-12-20","numberOfBookableSeats":9,
      "itineraries":[{"duration":"PT3H","segments":[$segment,$segment]},
                     {"duration":"PT3H5M","segments":[$segment,$segment]}],
      "price":{"currency":"EUR","total":"355.34","base":"255.00","grandTotal":"355.34",
        "fees":[{"amount":"0.00","type":"SUPPLIER"},{"amount":"0.00","type":"TICKETING"}],
        "taxes":[{"amount":"50.17","code":"FR"}],
        "additionalServices":[{"amount":"30.00","type":"CHECKED_BAGS"}]},
      "pricingOptions":{"fareType":["PUBLISHED"],"includedCheckedBagsOnly":true},
      "validatingAirlineCodes":["AF"],
      "travelerPricings":[
        {"travelerId":"1","fareOption":"STANDARD","travelerType":"ADULT",
         "price":{"currency":"EUR","total":"200.00","base":"150.00"},
         "fareDetailsBySegment":[{"segmentId":"1","cabin":"ECONOMY"}]},
        {"travelerId":"2","fareOption":"STANDARD","travelerType":"HELD_INFANT","associatedAdultId":"1",
         "price":{"currency":"EUR","total":"155.34","base":"105.00"}}],
      "fareRules":{"currency":"EUR","rules":[{"category":"REFUND","notApplicable":true}]}}"""

  @Test
  fun `A1 reads a flight offer and writes it back for pricing`() {
    // Fails here, before any parsing, if FlightMinusoffer is served by anything but its generated
    // adapter.
    val adapter = committedAdapter<FlightMinusoffer>()

    val offer = adapter.fromJson(flightOffer)!!

    assertEquals(FlightOfferSource.GDS, offer.source)
    // numberOfBookableSeats is a BigDecimal, and BigDecimal equality also compares scale, so the
    // JSON 9 must read as BigDecimal(9) and not as 9.0.
    assertEquals(BigDecimal(9), offer.numberOfBookableSeats)
    // segments is read without a safe call, which agrees with the last test, where a missing
    // segments key throws.
    assertEquals(listOf(2, 2), offer.itineraries?.map { it.segments.size })
    assertEquals("AF", offer.itineraries?.first()?.segments?.first()?.carrierCode)
    assertEquals(listOf("SUPPLIER", "TICKETING"), offer.price?.fees?.map { it.type })
    assertEquals("FR", offer.price?.taxes?.single()?.code)
    assertEquals(listOf("1", "2"), offer.travelerPricings?.map { it.travelerId })
    // Every input key must come back with the same value, including prices kept as strings such as
    // "355.34".
    assertSameJson(flightOffer, adapter.toJson(offer))
  }

  @Test
  fun `A2 writes search criteria and reads them back`() {
    val adapter = committedAdapter<SearchCriteria>()
    // Built in code rather than parsed, so this test covers writing first; unset properties must
    // be left out, since the expected tree below has no null entries.
    val criteria = SearchCriteria(
        maxFlightOffers = BigDecimal(50), maxPrice = 900, oneFlightOfferPerDay = true,
        additionalInformation = AdditionalInformation(brandedFares = true),
        pricingOptions = PricingOptions(fareType = listOf("PUBLISHED")),
        flightFilters = FlightFilters(
            crossBorderAllowed = false, maxFlightTime = BigDecimal("1.5"),
            carrierRestrictions = CarrierRestrictions(excludedCarrierCodes = listOf("AA", "TP")),
            cabinRestrictions = listOf(CabinRestriction("BUSINESS", "MOST_SEGMENTS", listOf("1"))),
            connectionRestriction = ConnectionRestriction(maxNumberOfConnections = 1)))

    val json = adapter.toJson(criteria)

    // BigDecimal(50) must be written as 50 and BigDecimal("1.5") as 1.5, and the positional
    // CabinRestriction arguments land on cabin, coverage and originDestinationIds.
    assertSameJson(
        """{"maxFlightOffers":50,"maxPrice":900,"oneFlightOfferPerDay":true,
        "additionalInformation":{"brandedFares":true},"pricingOptions":{"fareType":["PUBLISHED"]},
        "flightFilters":{"crossBorderAllowed":false,"maxFlightTime":1.5,
          "carrierRestrictions":{"excludedCarrierCodes":["AA","TP"]},
          "cabinRestrictions":[{"cabin":"BUSINESS","coverage":"MOST_SEGMENTS","originDestinationIds":["1"]}],
          "connectionRestriction":{"maxNumberOfConnections":1}}}""",
        json)
    // Reading back must give an equal object, so each BigDecimal keeps its scale through the round
    // trip: 50 stays at scale 0 and 1.5 at scale 1.
    assertEquals(criteria, adapter.fromJson(json))
  }

  @Test
  fun `A3 writes a pricing request holding one flight offer`() {
    // The offer is read with a plain adapter; the check for its generated adapter is made in the
    // first test.
    val offer = moshi.adapter(FlightMinusoffer::class.java).fromJson(flightOffer)!!
    val adapter = committedAdapter<GetPriceQuery>()

    val json = adapter.toJson(GetPriceQuery(FlightOfferPricingInput("flight-offers-pricing", listOf(offer))))

    // The expected tree embeds the original flightOffer text, so the offer must also write back
    // exactly as it does in the first test.
    assertSameJson("""{"data":{"type":"flight-offers-pricing","flightOffers":[$flightOffer]}}""", json)
    val travelers = committedAdapter<TravelersMap>()
    val map = TravelersMap(mapOf("1" to mapOf("id" to "1", "dateOfBirth" to "1990-01-01")))
    assertEquals(map, travelers.fromJson(travelers.toJson(map)))
  }

  @Test
  fun `A4 reads the decks of a seat map`() {
    // A one-element array of decks; the second seat has no price, coordinates or characteristics
    // codes, so those fields must accept absence.
    val json = """[{"deckType":"MAIN",
      "deckConfiguration":{"width":7,"length":32,"startSeatRow":10,"endSeatRow":41,"startWingsX":12,
        "endWingsX":20,"startWingsRow":16,"endWingsRow":24,"exitRowsX":[14,15]},
      "facilities":[{"code":"LA","column":"A","row":"9","position":"FRONT","coordinates":{"x":0,"y":0}}],
      "seats":[
        {"cabin":"ECO","number":"10A","characteristicsCodes":["W","CH"],
         "travelerPricing":[{"travelerId":"1","seatAvailabilityStatus":"AVAILABLE",
           "price":{"currency":"EUR","total":"17.00","base":"17.00"}}],"coordinates":{"x":1,"y":0}},
        {"cabin":"ECO","number":"10B","travelerPricing":[{"travelerId":"1","seatAvailabilityStatus":"OCCUPIED"}]}]}]"""
    // Called only for its assertion that Deck has a generated adapter; the returned adapter goes
    // unused because the JSON is a list.
    committedAdapter<Deck>()
    // A list needs a parameterized type, and committedAdapter cannot build one because it creates
    // its adapter from a plain class.
    val adapter = moshi.adapter<List<Deck>>(Types.newParameterizedType(List::class.java, Deck::class.java))

    val deck = adapter.fromJson(json)!!.single()

    assertEquals(Deck.DeckTypeEnum.MAIN, deck.deckType)
    assertEquals(listOf(14, 15), deck.deckConfiguration?.exitRowsX)
    assertEquals(listOf("10A", "10B"), deck.seats?.map { it.number })
    assertEquals(SeatmapTravelerPricing.SeatAvailabilityStatusEnum.OCCUPIED,
        deck.seats?.last()?.travelerPricing?.single()?.seatAvailabilityStatus)
    // The seat price total stays the string "17.00", trailing zeros included.
    assertEquals("17.00", deck.seats?.first()?.travelerPricing?.single()?.price?.total)
    // The deck is wrapped in a list again, so the written text has the same top-level array as the
    // input.
    assertSameJson(json, adapter.toJson(listOf(deck)))
  }

  @Test
  fun `A5 reads airports and cities from a location search`() {
    // The locations sit inside a Success envelope with meta.count; the second one, a city, lacks
    // most optional fields.
    val json = """{"meta":{"count":2},"data":[
      {"id":"ANCE","self":{"next":"https://example.test/locations/ANCE"},"type":"location",
       "subType":"AIRPORT","name":"COTE D'AZUR","detailedName":"NICE/FR:COTE D'AZUR",
       "timeZoneOffset":"+01:00","iataCode":"NCE","geoCode":{"latitude":43.65833,"longitude":7.21583},
       "address":{"cityName":"NICE","cityCode":"NCE","countryName":"FRANCE","countryCode":"FR","regionCode":"EUROP"},
       "distance":{"value":5,"unit":"KM"},"analytics":{"travelers":{"score":27}},"relevance":9.5},
      {"id":"CPAR","type":"location","subType":"CITY","name":"PARIS","iataCode":"PAR",
       "geoCode":{"latitude":48.85341,"longitude":2.3488},"address":{"cityName":"PARIS","countryCode":"FR"}}]}"""
    committedAdapter<Location>()
    // Built the same way as the envelope type in ApiResultTest, with List<Location> as the type
    // argument.
    val adapter = moshi.adapter<ApiResult.Success<List<Location>>>(Types.newParameterizedTypeWithOwner(
        ApiResult::class.java, ApiResult.Success::class.java,
        Types.newParameterizedType(List::class.java, Location::class.java)))

    val locations = adapter.fromJson(json)!!

    assertEquals(listOf(Location.SubTypeEnum.AIRPORT, Location.SubTypeEnum.CITY), locations.data.map { it.subType })
    assertEquals(43.65833, locations.data.first().geoCode?.latitude)
    assertEquals("FRANCE", locations.data.first().address?.countryName)
    assertEquals(9.5, locations.data.first().relevance)
    assertEquals("https://example.test/locations/ANCE", locations.data.first().self?.next)
    // Writing back must also reproduce meta, so the envelope and the nested locations round-trip
    // as one tree.
    assertSameJson(json, adapter.toJson(locations))
  }

  @Test
  fun `A6 reads a delay prediction`() {
    val adapter = committedAdapter<DelayPrediction>()
    // probability is the string "0.7" rather than a number, and it is asserted as a string below.
    val json = """{"type":"prediction","subType":"flight-delay","id":"TK1816NCEIST20261224",
        "result":"LESS_THAN_30_MINUTES","probability":"0.7"}"""

    val prediction = adapter.fromJson(json)!!

    assertEquals(DelayPrediction.PredictionResultType.LESS_THAN_30_MINUTES, prediction.result)
    assertEquals("0.7", prediction.probability)
    assertSameJson(json, adapter.toJson(prediction))
  }

  @Test
  fun `A7 reads the defaults of an inspiration search`() {
    val adapter = committedAdapter<Defaults>()

    // departureDate and duration are single strings that hold comma-joined pairs; nothing here
    // splits them.
    val defaults = adapter.fromJson(
        """{"departureDate":"2026-12-24,2027-06-20","oneWay":false,"duration":"1,15","nonStop":true,"viewBy":"DURATION"}""")

    // The positional arguments match departureDate, oneWay, duration, nonStop and viewBy in order;
    // this test has no write-back check.
    assertEquals(Defaults("2026-12-24,2027-06-20", false, "1,15", true, Defaults.ViewByEnum.DURATION), defaults)
  }

  @Test
  fun `A8 reads and writes the queueing of an order`() {
    val adapter = committedAdapter<AutomatedProcess>()
    // delay holds a negative ISO-8601 duration, "-PT1D", which must be written back with the same
    // spelling.
    val json = """{"code":"DELAYED","queue":{"number":"10","category":"3"},"text":"FOLLOW UP",
        "delay":"-PT1D","officeId":"NCE1A0950","dateTime":"2026-12-24T10:00:00+01:00"}"""

    val process = adapter.fromJson(json)!!

    assertEquals(AutomatedProcessCode.DELAYED, process.code)
    // Queue("10", "3") equals the parsed queue, so Queue takes number and then category.
    assertEquals(Queue("10", "3"), process.queue)
    // ZonedDateTime equality includes the zone, so the parsed value must keep the +01:00 offset
    // rather than a converted zone.
    assertEquals(ZonedDateTime.parse("2026-12-24T10:00:00+01:00"), process.dateTime)
    // The tree comparison checks strings exactly, so the time must be written as
    // 2026-12-24T10:00:00+01:00 and not converted to UTC.
    assertSameJson(json, adapter.toJson(process))
    val common = committedAdapter<AutomatedProcessCommon>()
    val immediate = AutomatedProcessCommon(AutomatedProcessCode.IMMEDIATE, Queue("1", "0"), "NOW")
    assertEquals(immediate, common.fromJson(common.toJson(immediate)))
  }

  @Test
  fun `A9 reads and writes payment and pricing details`() {
    val card = VirtualCreditCardDetails(CreditCardBrand.VISA, "ACME TRAVEL", "4111111111111111", "2028-08", "120.00", "EUR")
    val cards = committedAdapter<VirtualCreditCardDetails>()
    assertEquals(card, cards.fromJson(cards.toJson(card)))

    val details = committedAdapter<PricingDetail>()
    // The positional PricingDetail arguments line up with travelClass, fareClass, availability and
    // fareBasis, with BUSINESS read into TravelClass.
    val detail = details.fromJson("""{"travelClass":"BUSINESS","fareClass":"J","availability":4,"fareBasis":"JFLEX"}""")
    assertEquals(PricingDetail(TravelClass.BUSINESS, "J", 4, "JFLEX"), detail)

    val resources = committedAdapter<IncludedResourcesMap>()
    // The key other-services contains a hyphen, so the model must map it by that JSON name for the
    // tree comparison to hold.
    val included = """{"creditCardFees":{"1":{"brand":"VISA","amount":"2.50"}},"bags":{"1":{"quantity":1}},
        "other-services":{"1":{"name":"PRIORITY_BOARDING"}}}"""
    assertSameJson(included, resources.toJson(resources.fromJson(included)!!))

    // FlightOffer is a different model from FlightMinusoffer and is read with a plain adapter,
    // without the generated-adapter check.
    val offers = moshi.adapter(FlightOffer::class.java)
    // The second offer item has only a price, so services and pricePerAdult must accept absence.
    val offerJson = """{"type":"flight-offer","id":"1","offerItems":[
        {"services":[{"segments":[{"flightSegment":{"carrierCode":"AF"}}]}],
         "price":{"total":"120.00","totalTaxes":"20.00"},"pricePerAdult":{"total":"120.00"}},
        {"price":{"total":"80.00"}}]}"""
    val offer = offers.fromJson(offerJson)!!
    assertEquals(listOf("120.00", "80.00"), offer.offerItems?.map { it.price?.total })
    assertSameJson(offerJson, offers.toJson(offer))

    val descriptions = committedAdapter<Description>()
    assertEquals(Description("CANCELLATION", "NON REFUNDABLE"),
        descriptions.fromJson("""{"descriptionType":"CANCELLATION","text":"NON REFUNDABLE"}"""))
  }

  @Test
  fun `air adapters reject missing segments, unknown enum values and non-numeric seats`() {
    val itineraries = moshi.adapter(Itineraries::class.java)
    // A missing segments key throws instead of giving null or an empty list, because Itineraries
    // requires it.
    assertEquals("Required value 'segments' missing at \$",
        assertThrows<JsonDataException> { itineraries.fromJson("""{"duration":"PT3H"}""") }.message)

    // Each of these enum fields throws on a value outside its constants rather than reading null.
    assertThrows<JsonDataException> { moshi.adapter(Defaults::class.java).fromJson("""{"viewBy":"MONTH"}""") }
    assertThrows<JsonDataException> { moshi.adapter(Location::class.java).fromJson("""{"subType":"STATION"}""") }
    assertThrows<JsonDataException> { moshi.adapter(DelayPrediction::class.java).fromJson("""{"result":"LATE"}""") }

    assertThrows<JsonDataException> {
      // A string where numberOfBookableSeats expects a number must throw rather than yield null.
      moshi.adapter(FlightMinusoffer::class.java).fromJson(
          """{"type":"flight-offer","id":"1","source":"GDS","numberOfBookableSeats":"nine"}""")
    }
  }
}
