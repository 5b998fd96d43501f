package i2

object w5_2 {
    /** Message for an empty range [from, until). */
    @JvmStatic
    fun a(from: Any, until: Any): String = "Random range is empty: [$from, $until)."
}
