package com.dalrotia.android.base

import org.junit.jupiter.api.Assertions.assertEquals

/**
 * Compares two JSON texts as trees, so key order and number spelling (2 or 2.0) don't matter.
 */
fun assertSameJson(expected: String, actual: String) {
  val tree = MoshiProvider.moshi.adapter(Any::class.java)
  assertEquals(tree.fromJson(expected), tree.fromJson(actual))
}
