/*
 * Implements RandomGenerator by drawing from the java.util.Random that getRandom returns on each
 * call. nextBits masks its result because a JVM shift by 32 leaves the value unshifted.
 */
package random

import java.util.Random

internal abstract class AbstractRandom: RandomGenerator() {

    internal abstract fun getRandom(): Random

    // Upper bitCount bits of a random Int; 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextDouble(): Double = getRandom().nextDouble()

    override fun nextFloat(): Float = getRandom().nextFloat()
    override fun nextLong(): Long = getRandom().nextLong()
}
