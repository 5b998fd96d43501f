package random

object RandomBounds {
    /** Message for an empty range [from, until). */
    @JvmStatic
    fun emptyRangeMessage(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
}
