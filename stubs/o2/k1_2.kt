// Stands in for the Google Play services measurement flag registry (play-services-measurement internals, not served here).
package o2

object k1_2 {
    @JvmField
    val a: List<Any?> = java.util.Collections.synchronizedList(ArrayList())
}
