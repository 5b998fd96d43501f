// Stands in for a Google Play services measurement flag set (play-services-measurement internals, not served here).
package j2

interface uc {
    fun zza(): Any?
}
