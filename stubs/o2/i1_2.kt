// Stands in for the Google Play services measurement flag-value supplier interface (play-services-measurement internals, not served here).
package o2

interface i1_2 {
    fun zza_4(): Any?
}
