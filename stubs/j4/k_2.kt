// Stands in for Play Core's internal binder-to-interface converter (Play Core 1.x in-app review internals, not served here).
package j4

import android.os.IBinder

interface k_2 {
    fun a(binder: IBinder?): Any?
}
