// Stands in for a Google Mobile Ads internal listener (play-services-ads internals, not served here).
package app.util

interface qt0 {
    fun zzj()
}
