/*
 * Callback receiving the clicked view, possibly null, and its position.
 */
package app.binding.listener

import android.view.View

interface HeaderClickListener {
    fun onItemClick(view: View?, position: Int)
}
