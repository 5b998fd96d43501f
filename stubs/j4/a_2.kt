// Stands in for the client-side proxy of Play Core's in-app review service (Play Core 1.x internals, not served here):
// it only carries the remote binder.
package j4

import android.os.IBinder

class a_2(private val binder: IBinder) : c_2 {
    override fun asBinder(): IBinder = binder
}
