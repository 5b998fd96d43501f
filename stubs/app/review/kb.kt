// Stands in for a Google Play services measurement flags accessor (play-services-measurement internals, not served here):
// d is the shared accessor, c supplies its flag set; no flag is set here, so every flag reads null.
package app.review

class kb private constructor() {
    fun interface Supplier {
        fun zza(): Any?
    }

    @JvmField
    val c: Supplier = Supplier { object : lb { override fun zzc(): Any? = null } }

    companion object {
        @JvmField
        val d = kb()
    }
}
