package random

import java.util.Random

internal abstract class AbstractRandom: Random2() {

    /**
     * Subclasses supply the generator; every method here draws from it per call.
     */
    internal abstract fun getRandom(): Random

    // Upper bitCount bits of a random Int; 0 when bitCount is 0
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextInt2(): Int = getRandom().nextInt()

    override fun nextDouble2(): Double = getRandom().nextDouble()

    override fun nextFloat2(): Float = getRandom().nextFloat()
    override fun nextLong2(): Long = getRandom().nextLong()
}
