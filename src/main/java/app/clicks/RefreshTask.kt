package app.clicks

/**
 * Runs on the fragment's handler and posts itself again, so once started it repeats every 2000 ms.
 */
class RefreshTask(val fragment: MainFragment) : Runnable {
    override fun run() {
        fragment.updateDownPrice()
        fragment.updateUpPrice()
        // Schedule the next run after a delay
        fragment.handler.postDelayed(this, 2000) // Update every two seconds
    }
}
