/*
 * Turns a binder for the in-app review service interface into an object. It returns null for a
 * null binder, returns the same-process interface when it is a j4.c_2, and otherwise builds a
 * j4.a_2 from the binder.
 */
package app.review

import android.os.IBinder
import app.review.kb
import app.review.lb

class ReviewHelper : app.core.BinderAdapter, o2.i1_2 {
    object Internals {
        val reviewFlow = ReviewFlow()
        val taskFactory = TaskFactory()
        val instance = ReviewHelper()
        val fallbackInstance = ReviewHelper()

        @JvmStatic
        suspend fun forEachSuspend(list: List<kotlinx.coroutines.Job>) {
            list.forEach { it.join() }
        }
    }

    override fun fromBinder(binder: IBinder?): Any? {
        j4.b_2.c // triggers class initialization
        if (binder == null) {
            return null
        }
        val localInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService")
        return if (localInterface is j4.c_2) localInterface else j4.a_2(binder)
    }

    override fun zza_4(): Any? {
        o2.k1_2.a // triggers class initialization
        return (kb.d.c.zza() as lb).zzc()
    }
}
