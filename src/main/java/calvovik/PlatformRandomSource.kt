package calvovik

import app.random.ThreadLocalRandomSource
import app.suppress.SuppressionStrategy
import random.RandomGenerator
import random.ThreadLocalRandomImpl

internal open class PlatformRandomSource: SuppressionStrategy() {

    // Below API level 24 the fallback thread-local implementation is used
    override fun createRandomImpl(): RandomGenerator =
        if (SdkVersion.sdkVersion?.let { it < 24 } ?: false)
            ThreadLocalRandomImpl()
        else
            ThreadLocalRandomSource()

    /**
     * Reads SDK_INT through reflection, so this also runs where the Android class is absent.
     */
    object SdkVersion {

        /** Local SDK version if it can be determined and is positive, null otherwise. */
        val sdkVersion: Int? = (run {
            val kClass = try {
                Class.forName("android.os.Build\$VERSION")
            } catch (e: Throwable) {
                return@run null
            }
            val field = try {
                kClass.getField("SDK_INT")
            } catch (e: Throwable) {
                return@run null
            }
            try {
                // The null receiver works because SDK_INT is a static field.
                return@run field.get(null)
            } catch (e: Throwable) {
                return@run null
            }
        }     as? Int)?.takeIf { it > 0 }

    }
}
