package random

/** Holds the platform implementation chosen for this runtime. */
object Platform {
    @JvmField
    val implementations: PlatformImplementations = calvovik.PlatformRandomSource()
}
