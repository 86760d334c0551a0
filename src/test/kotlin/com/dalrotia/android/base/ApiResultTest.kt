/*
 * Checks how MoshiProvider's Moshi reads and writes the ApiResult envelopes: a generic Success
 * that carries List<String> in data, an Error that carries a list of issues, and the rules for a
 * missing or null data key.
 */
package com.dalrotia.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ApiResultTest {
  private val moshi = MoshiProvider.moshi

  /**
   * Success is nested in ApiResult and generic, so its type is built with ApiResult as the owner
   * and List<String> as the argument; a raw class would lose the element type.
   */
  private val successAdapter: JsonAdapter<ApiResult.Success<List<String>>> = moshi.adapter(
      Types.newParameterizedTypeWithOwner(ApiResult::class.java, ApiResult.Success::class.java,
          Types.newParameterizedType(List::class.java, String::class.java)))

  @Test
  fun `B1 reads a success envelope and writes it back`() {
    // The JSON has no spaces and its keys come in the order meta, data, dictionaries, because the
    // last assertion compares the written text exactly.
    val json = """{"meta":{"count":2,"links":{"self":"https://example.test/a?page=1"}},""" +
        """"data":["PAR","NCE"],"dictionaries":{"locations":{"PAR":"Paris"}}}"""

    val success = successAdapter.fromJson(json)!!

    assertEquals("GeneratedJsonAdapter(ApiResult.Success).nullSafe()", successAdapter.toString())
    assertEquals(2, success.meta?.count)
    assertEquals("https://example.test/a?page=1", success.meta?.links?.get("self"))
    assertEquals(listOf("PAR", "NCE"), success.data)
    assertEquals(mapOf("PAR" to "Paris"), success.dictionaries?.get("locations"))
    assertEquals(json, successAdapter.toJson(success))
  }

  @Test
  fun `B2 reads an error body`() {
    val json = """{"errors":[{"status":400,"code":477,"title":"INVALID FORMAT",""" +
        """"detail":"bad date","source":{"pointer":"/departureDate","parameter":"departureDate",""" +
        """"example":"2026-12-24"}},{"status":500,"code":141,"title":"SYSTEM ERROR"}]}"""

    // Error takes no type argument, so a plain class adapter is enough; the JSON key errors is
    // read into the issues property.
    val error = moshi.adapter(ApiResult.Error::class.java).fromJson(json)!!

    // The second issue has no detail or source, and it is compared against an Issue built from its
    // first three arguments alone.
    assertEquals(
        listOf(
            ApiResult.Error.Issue(400, 477, "INVALID FORMAT", "bad date",
                ApiResult.Error.Source("/departureDate", "departureDate", "2026-12-24")),
            ApiResult.Error.Issue(500, 141, "SYSTEM ERROR")),
        error.issues)
  }

  @Test
  fun `success envelope needs data and skips unknown keys`() {
    // A missing data key and an explicit null fail with different messages, so data has no default
    // and is non-null.
    val absent = assertThrows<JsonDataException> { successAdapter.fromJson("""{"meta":null}""") }
    assertEquals("Required value 'data' missing at \$", absent.message)
    val explicitNull = assertThrows<JsonDataException> { successAdapter.fromJson("""{"data":null}""") }
    assertEquals("Non-null value 'data' was null at \$.data", explicitNull.message)

    // The unknown warnings key is skipped, and meta and dictionaries fall back to their defaults,
    // so the result equals a Success built from data alone.
    val success = successAdapter.fromJson("""{"warnings":[{"code":1}],"data":["PAR"]}""")!!
    assertEquals(ApiResult.Success(data = listOf("PAR")), success)
  }
}
