/*
 * Each click asks the fragment's view model to load the help items again.
 */
package app.binding.ui.help

import android.view.View
import com.soltetix.prank.ui.help.HelpFragment

class HelpRetryListener(private val fragment: HelpFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.viewModel.load()
}
