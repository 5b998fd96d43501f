// Stands in for a Google Play services measurement flags accessor (play-services-measurement internals, not served here):
// d is the shared accessor, c supplies its flag set; no flag is set here, so every flag reads null.
package j2

class tc private constructor() {
    fun interface Supplier {
        fun zza(): Any?
    }

    @JvmField
    val c: Supplier = Supplier { object : uc { override fun zza(): Any? = null } }

    companion object {
        @JvmField
        val d = tc()
    }
}
