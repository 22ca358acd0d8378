/*
 * Callback with one no-argument method that implementers run on confirmation.
 */
package app.binding.listener

interface ConfirmListener {
    fun onConfirm()
}
