// Stands in for a Google Mobile Ads internal callback holder (play-services-ads internals, not served here).
package app.util

class tj0(@JvmField val kind: Int)
