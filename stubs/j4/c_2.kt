// Stands in for Play Core's in-app review service binder interface (Play Core 1.x internals, not served here).
package j4

import android.os.IInterface

interface c_2 : IInterface
