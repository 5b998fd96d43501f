/*
 * Groups static helpers: flag checks on a w6.k_2 session, an empty-string argument check, two
 * interface callbacks, an attribute id table, and two routines that copy a collection into an
 * array. Both copy routines walk the iterator and use size() only as a starting capacity. They
 * grow the array when more elements turn up and trim it when fewer do, so a collection that
 * changes size during the copy still yields exactly the elements seen.
 */
package app.util

import app.util.dw0
import app.util.qt0
import app.util.tj0
import android.text.TextUtils
import com.learn.stocktradinginfo.R

object CollectionUtils : dw0, o2.i1_2 {

    @JvmField
    val lazyHolder = tj0(1)
    @JvmField
    val DEFAULT_INSTANCE = CollectionUtils
    @JvmField
    val ATTR_IDS = intArrayOf(R.attr.direction, R.attr.dotColor, R.attr.dotWidth, R.attr.drawDot, R.attr.enableProgressAnimation, R.attr.fillBackground, R.attr.formattingPattern, R.attr.gradientEndColor, R.attr.gradientType, R.attr.indicatorDirectionCircular, R.attr.indicatorInset, R.attr.indicatorSize, R.attr.progressBackgroundColor, R.attr.progressBackgroundStrokeWidth, R.attr.progressCap, R.attr.progressColor, R.attr.progressStrokeWidth, R.attr.startAngle, R.attr.textColor, R.attr.textSize)

    @JvmStatic
    fun throwIfFinished(session: w6.k_2) {
        if (session.g) {
            throw IllegalStateException("AdSession is finished")
        }
    }

    /**
     * Checks f before anything else, so an unstarted session always reports not started; only a
     * started one goes on to the g check in throwIfFinished.
     */
    @JvmStatic
    fun throwIfNotStarted(adSession: w6.k_2) {
        if (!adSession.f) {
            throw IllegalStateException("AdSession is not started")
        } else {
            throwIfFinished(adSession)
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both throw with str2 as the message.
     */
    @JvmStatic
    fun checkNotEmpty(str: String?, str2: String?) {
        if (TextUtils.isEmpty(str)) {
            throw IllegalArgumentException(str2)
        }
    }

    override fun zza_4(): Any? {
        // Reading the field makes sure its class is initialized first
        @Suppress("UNUSED_VARIABLE")
        val list: List<*> = o2.k1_2.a

        return (j2.tc.d.c.zza() as j2.uc).zza()
    }

    /**
     * A null or non-qt0 value makes the cast throw before zzj runs.
     */
    override fun zza_3(value: Any?) {
        (value as qt0).zzj()
    }

    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

    @JvmField
    val SECONDARY_INSTANCE = CollectionUtils

    @JvmStatic
    fun toArray(c: Collection<*>): Array<Any?> {
        val s = c.size
        // Zero size returns the shared EMPTY_ARRAY rather than a new array on each call.
        if (s == 0) return EMPTY_ARRAY
        val itr = c.iterator()
        // A nonzero size with an iterator that is already exhausted also gets the shared empty
        // array.
        if (!itr.hasNext()) return EMPTY_ARRAY
        var r = arrayOfNulls<Any>(s)
        var i = 0
        while (true) {
            r[i++] = itr.next()
            // A full array is returned as is once the iterator is done; if the iterator ends with
            // slots still free, the else branch trims, so a size of 5 with only 3 elements yields
            // length 3.
            if (i >= r.size) {
                if (!itr.hasNext()) {
                    return r
                }

                // grow by about half of the current size
                var newCap = r.size * 3 + 1 ushr 1
                // newCap is (size*3+1) ushr 1, so 10 gives 15; it falls to i or below only when
                // size*3+1 wraps past 32 bits, and then capacity is pinned just under
                // Integer.MAX_VALUE or OutOfMemoryError is thrown.
                if (newCap <= i) {

                    if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                    newCap = Integer.MAX_VALUE - 2
                }
                r = r.copyOf(newCap)


            } else if (!itr.hasNext()) return r.copyOf(i)
        }
    }

    /**
     * Writes into a when it has room for all size() elements, otherwise into a new array; empty
     * input returns a itself, with a[0] nulled if a has any slot.
     */
    @JvmStatic
    fun toArrayInto(c: Collection<*>, a: Array<Any?>): Array<Any?> {
        val s = c.size
        if (s == 0) {

            if (a.size > 0) a[0] = null
            return a
        }
        val itr = c.iterator()
        if (!itr.hasNext()) {

            if (a.size > 0) a[0] = null
            return a
        }

        // Reflection keeps a's runtime element type, so an element of another type throws
        // ArrayStoreException when stored.
        var r = if (s <= a.size) a
        else java.lang.reflect.Array.newInstance(
            a.javaClass.componentType,
            s
        ) as Array<Any?>

        var i = 0
        while (true) {

            r[i++] = itr.next()

            if (i >= r.size) {
                if (!itr.hasNext()) {
                    return r
                }

                // grow by about half of the current size
                var newCap = r.size * 3 + 1 ushr 1
                if (newCap <= i) {

                    if (i >= Integer.MAX_VALUE - 2) throw OutOfMemoryError()
                    newCap = Integer.MAX_VALUE - 2
                }
                // After this copy r is no longer a, so the caller's array is not the one returned.
                r = r.copyOf(newCap)


            } else if (!itr.hasNext()) {

                // terminate the caller's array right after the last element
                if (r === a) {
                    // Reached only when a had spare slots; the null marks where the copied
                    // elements end.
                    a[i] = null
                    return a
                }
                // An array allocated for s slots but only partly filled is trimmed to the i
                // elements read.
                return r.copyOf(i)
            }
        }
    }
}
