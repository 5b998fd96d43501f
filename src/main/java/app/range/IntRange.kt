/*
 * Step-one progression from start to end inclusive. All empty ranges are equal and hash to -1, so
 * EMPTY (1..0) equals any range whose first exceeds its last.
 */
package app.range

public class IntRange(start: Int, endInclusive: Int) : app.range.IntProgression(start, endInclusive, 1) {

    public fun isEmpty(): Boolean = first > last

    override fun equals(other: kotlin.Any?): Boolean =
            other is app.range.IntRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    override fun hashCode(): Int =
            if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: app.range.IntRange = app.range.IntRange(1, 0)
    }
}
