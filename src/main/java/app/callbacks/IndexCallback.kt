package app.callbacks

/**
 * Receives the position of a tapped list row.
 */
interface IndexCallback {
    fun onIndexSelected(index: Int)
}
