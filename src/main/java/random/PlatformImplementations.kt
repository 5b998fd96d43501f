package random

/**
 * Platform-dependent parts of the runtime; subclasses pick what the running platform offers.
 */
open class PlatformImplementations {

    // Throwable.addSuppressed exists from Java 7 / API 19 on; where it is missing there is nothing to add to.
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java).invoke(cause, exception)
        } catch (e: NoSuchMethodException) {
        }
    }

    /** The generator behind [RandomGenerator.Default]. */
    open fun createRandomImpl(): RandomGenerator = ThreadLocalRandomImpl()
}
