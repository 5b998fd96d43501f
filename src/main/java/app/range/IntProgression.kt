/*
 * Arithmetic progression of Int from first to last by step, iterated through
 * IntProgressionIterator. The constructor rejects a zero step or Int.MIN_VALUE. It then moves the
 * given end to the last value that whole steps from start actually reach, so iteration ends
 * exactly on last. If start does not lie before the end in the step's direction, the end is kept
 * unchanged.
 */
package app.range

public open class IntProgression
    public constructor(
        start: Int,
        endInclusive: Int,
        step: Int
    ) : Iterable<Int> {
    init {
        if (step == 0) throw kotlin.IllegalArgumentException("Step must be non-zero.")
        if (step == Int.MIN_VALUE) throw kotlin.IllegalArgumentException(
            "Step must be greater than Int.MIN_VALUE to avoid overflow on negation."
        )
    }

    /**
     * The first element in the progression.
     */
    public val first: Int = start

    /**
     * The last element in the progression, moved from the given end to the last value
     * reachable from the start by whole steps.
     */
    public val last: Int = run {
        var end = endInclusive
        if (step > 0) {
            if (start < endInclusive) {
                val endMod = endInclusive % step
                val startMod = start % step
                // Both remainders are shifted into 0 until step because % keeps the dividend's
                // sign. For example, start 1, end 10, step 4 gives (2 - 1) % 4 = 1, so last
                // becomes 9.
                val diff = ((if (endMod < 0) endMod + step else endMod) -
                        (if (startMod < 0) startMod + step else startMod)) % step
                end -= if (diff < 0) diff + step else diff
            }
        } else {
            if (step >= 0) throw kotlin.IllegalArgumentException("Step is zero.")
            if (start > endInclusive) {
                // This mirrors the positive-step case. For example, start 10, end 1, step -4 gives
                // (2 - 1) % 4 = 1, so last becomes 2.
                val stepAbs = -step
                val startMod = start % stepAbs
                val endMod = endInclusive % stepAbs
                val diff = ((if (startMod < 0) startMod + stepAbs else startMod) -
                        (if (endMod < 0) endMod + stepAbs else endMod)) % stepAbs
                end += if (diff < 0) diff + stepAbs else diff
            }
        }
        end
    }

    /**
     * The step of the progression.
     */
    public val step: Int = step

    final override fun iterator(): IntProgressionIterator = app.range.IntProgressionIterator(first, last, step)

}
