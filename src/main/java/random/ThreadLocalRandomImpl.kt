/*
 * Backs AbstractRandom with the Random held in its own ImplStorage.
 */
package random

import java.util.Random

internal class ThreadLocalRandomImpl : AbstractRandom() {

    private val implStorage = ImplStorage()

    override fun getRandom(): Random {
        return implStorage.get()
    }
}
