// Stands in for the stub class of Play Core's in-app review service interface (Play Core 1.x internals, not served here).
package j4

object b_2 {
    @JvmField
    val c: String = "com.google.android.play.core.inappreview.protocol.IInAppReviewService"
}
