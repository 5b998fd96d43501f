// Stands in for a Google Play services measurement flag set (play-services-measurement internals, not served here).
package app.review

interface lb {
    fun zzc(): Any?
}
