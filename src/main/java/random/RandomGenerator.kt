/*
 * Declares raw generator methods for subclasses and builds unbiased bounded draws on top of them.
 * The Default companion sends every call to one implementation that is fixed when the class
 * initializes.
 */
package random

import java.io.Serializable

/**
 * Base class for random number generators.
 */
public abstract class RandomGenerator {
    /**
     * Shared instance that forwards every call to [implementation].
     */
    companion object Default : RandomGenerator(), Serializable {

        internal val implementation: RandomGenerator = Platform.implementations.createRandomImpl()

        public override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)
        public override fun nextInt(): Int = implementation.nextInt()
        /**
         * These two are delegated as well, so the implementation's own versions of these open
         * methods are used.
         */
        public override fun nextIntRange(from: Int, until: Int): Int = implementation.nextIntRange(from, until)
        public override fun nextLong(): Long = implementation.nextLong()
        public override fun nextDigitsLong(): Long = implementation.nextDigitsLong()
        public override fun nextDouble(): Double = implementation.nextDouble()
        public override fun nextFloat(): Float = implementation.nextFloat()
    }

    // Random Int from [from] (inclusive) until [until] (exclusive); throws IllegalArgumentException unless from < until
    open fun nextIntRange(from: Int, until: Int): Int {
        val range = until - from
        if (until <= from) {
            throw IllegalArgumentException(RandomBounds.emptyRangeMessage(from, until))
        }
        if (range > 0 || range == Int.MIN_VALUE) {
            // For a power-of-two range only the needed bits are kept: range 8 gives bitCount 31 -
            // 28 = 3 and values 0..7. Int.MIN_VALUE lands here with 31 bits.
            if (range and -range == range) {
                val bitCount = 31 - range.countLeadingZeroBits()
                return from + nextBits(bitCount)
            }

            var rnd: Int
            // A non-negative 31-bit draw is rejected when its block of range values would pass
            // Int.MAX_VALUE, which shows as the sum overflowing to a negative number, so every
            // remainder is equally likely.
            do {
                val bits = nextInt().toUInt() shr 1
                rnd = bits.toInt() % range
            } while (bits.toInt() - rnd + (range - 1) < 0)
            return from + rnd
        } else {
            // The span overflowed Int, for example from -2000000000 until 2000000000, so whole
            // Ints are drawn until one falls inside.
            while (true) {

                val rnd = nextInt()
                if (from <= rnd && rnd < until) {
                    return rnd
                }
            }
        }
    }

    /**
     * Returns a random [Long] from 1000000 (inclusive) until 100000000 (exclusive).
     */
    public open fun nextDigitsLong(): Long {
        var bits: Long
        var rnd: Long
        // The same rejection runs on 63 bits over 99000000 values: bits 123456789 gives rnd
        // 24456789 and a result of 25456789.
        do {
            bits = nextLong() ushr 1
            rnd = bits % 99000000L
        } while (bits - rnd + 98999999L < 0L)
        return 1000000L + rnd
    }

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public abstract fun nextLong(): Long

    public abstract fun nextFloat(): Float

    public abstract fun nextDouble(): Double

}
