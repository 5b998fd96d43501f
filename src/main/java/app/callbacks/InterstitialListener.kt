package app.callbacks

/**
 * Receives the position of a tapped grid cell that leads through an interstitial.
 */
interface InterstitialListener {
    fun onItemSelected(position: Int)
}
