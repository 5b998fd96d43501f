/*
 * Checks both RandomGenerator paths: Default, whose implementation is a ThreadLocalRandomSource,
 * and a ThreadLocalRandomImpl used directly. Each is sampled 200 times against half-open bounds.
 */
package com.learn.stocktradinginfo.internals

import app.random.ThreadLocalRandomSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import random.RandomGenerator
import random.ThreadLocalRandomImpl

@RunWith(RobolectricTestRunner::class)
class RandomChainTest {

    @Test
    fun defaultDrawsWithinBoundsThroughThePlatformSource() {
        assertTrue(RandomGenerator.Default.implementation is ThreadLocalRandomSource)
        repeat(200) {
            // nextIntRange(5, 10) gives 5 to 9, with the upper bound excluded. nextDigitsLong
            // gives 1,000,000 to 99,999,999, and nextDouble gives values from 0 up to but not
            // including 1.
            assertTrue(RandomGenerator.Default.nextIntRange(5, 10) in 5 until 10)
            assertTrue(RandomGenerator.Default.nextDigitsLong() in 1_000_000L until 100_000_000L)
            assertTrue(RandomGenerator.Default.nextDouble().let { it >= 0.0 && it < 1.0 })
        }
    }

    @Test
    fun fallbackDrawsWithinBoundsAndRefusesAnEmptyRange() {
        val fallback = ThreadLocalRandomImpl()
        repeat(200) {
            assertTrue(fallback.nextIntRange(0, 8) in 0 until 8)
            // A negative lower bound is accepted, so -3 to 7 gives -3 to 6.
            assertTrue(fallback.nextIntRange(-3, 7) in -3 until 7)
            assertTrue(fallback.nextDigitsLong() in 1_000_000L until 100_000_000L)
        }
        // Equal bounds make an empty range, which throws with both bounds in the message.
        val e = assertThrows(IllegalArgumentException::class.java) { fallback.nextIntRange(5, 5) }
        assertEquals("Random range is empty: [5, 5).", e.message)
    }
}
