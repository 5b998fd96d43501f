// Stands in for a Google Mobile Ads internal listener invoker (play-services-ads internals, not served here).
package app.util

interface dw0 {
    fun zza_3(value: Any?)
}
