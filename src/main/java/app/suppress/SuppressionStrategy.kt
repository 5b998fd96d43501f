/*
 * Attaches a suppressed exception to its cause. Throwable.addSuppressed is called directly unless
 * the SDK level read through reflection is known and below 19; in that case the parent
 * implementation handles it.
 */
package app.suppress

internal open class SuppressionStrategy : random.PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (AndroidVersion.sdkInt != null && AndroidVersion.sdkInt < 19) {
            super.addSuppressed(cause, exception)
            return
        }
        cause.addSuppressed(exception)
    }

    private object AndroidVersion {
        val sdkInt: Int? = getAndroidVersion()
        private fun getAndroidVersion(): Int? {
            // A failed lookup, a non-Int value or a value of 0 or less gives null, which sends
            // addSuppressed down the direct path.
            return try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                sdkIntField[null] as? Int
            } catch (e: Throwable) {
                null
            }?.takeIf { it > 0 }
        }
    }
}
