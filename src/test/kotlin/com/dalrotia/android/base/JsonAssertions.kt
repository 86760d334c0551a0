package com.dalrotia.android.base

import com.squareup.moshi.JsonAdapter
import org.junit.jupiter.api.Assertions.assertEquals

/**
 * Compares two JSON texts as trees, so key order and number spelling (2 or 2.0) don't matter.
 */
fun assertSameJson(expected: String, actual: String) {
  val tree = MoshiProvider.moshi.adapter(Any::class.java)
  assertEquals(tree.fromJson(expected), tree.fromJson(actual))
}

/**
 * The adapter that MoshiProvider gives for T, checked to be the committed one rather than reflection.
 */
inline fun <reified T> committedAdapter(): JsonAdapter<T> {
  val adapter = MoshiProvider.moshi.adapter(T::class.java)
  assertEquals("GeneratedJsonAdapter(${T::class.java.simpleName}).nullSafe()", adapter.toString())
  return adapter
}
