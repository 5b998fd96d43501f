package i8

/** Holds the platform implementation chosen for this runtime. */
object b_2 {
    @JvmField
    val a: a_2 = calvovik.PlatformRandomSource()
}
