/*
 * Callback for a query that came back with no results.
 */
package app.binding.data.local

interface OnQueryEmptyResponseListener {
    fun onEmpty()
}
