/*
 * Single-method listener that reports an open or closed toggle state.
 */
package app.callbacks

interface BooleanCallback {
    fun onToggle(isOpen: Boolean)
}
