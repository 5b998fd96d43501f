package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Every call uses the calling thread's own ThreadLocalRandom, so no generator is shared or locked
 * between threads.
 */
internal class ThreadLocalRandomSource : random.AbstractRandom() {

    /**
     * Returns a pseudo-random number between [from] (inclusive) and [until] (exclusive).
     */
    override fun nextIntRange(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    /**
     * Returns a pseudo-random number between 1000000 (inclusive) and 100000000 (exclusive).
     */
    override fun nextDigitsLong(): Long = ThreadLocalRandom.current().nextLong(1000000, 100000000)

    /**
     * The returned instance belongs to the calling thread and should not be passed to others.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
