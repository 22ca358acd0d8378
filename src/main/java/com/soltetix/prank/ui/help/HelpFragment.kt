/*
 * Shows a list of help entries, each of which opens its URL in an outside app when tapped. The
 * view model loads the entries when the view is created, and an observer on its live data reacts
 * to results. The loading widget's click goes to a retry listener, and the back button navigates
 * up.
 */
package com.soltetix.prank.ui.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.adapter.delegate.base.PhotoAdapter
import app.binding.data.remote.model.HelpItem
import app.binding.layout.HelpFragmentBinding as HelpBinding
import app.binding.listener.HeaderClickListener
import com.soltetix.prank.ui.BaseFragment
import app.binding.ui.help.HelpItemsObserver
import app.binding.ui.help.HelpRetryListener
import app.binding.ui.help.HelpViewModel
import com.chat.conversation.mockchat.messenger.R

class HelpFragment : BaseFragment(), View.OnClickListener, HeaderClickListener {
    lateinit var viewModel: HelpViewModel
    lateinit var adapter: PhotoAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Read by position in onItemClick, so its order must match the adapter's rows.
     */
    val items: MutableList<HelpItem> = ArrayList()
    lateinit var binding: HelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(HelpViewModel::class.java)
        adapter = PhotoAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.help_fragment, container!!, false)
        layoutManager = LinearLayoutManager(hostActivity)

        binding.let {
            // Taps on the loading widget go to the retry listener built around this fragment.
            binding.loadingWidget.setOnclick(HelpRetryListener(this))
            binding.backButton.setOnClickListener(this)
            binding.recycleView.setHasFixedSize(true)
            binding.recycleView.layoutManager = layoutManager
            binding.recycleView.itemAnimator = DefaultItemAnimator()
            binding.recycleView.isVerticalScrollBarEnabled = false
            binding.recycleView.adapter = adapter
        }

        viewModel.itemsLiveData.observe(this.viewLifecycleOwner, HelpItemsObserver(this))
        viewModel.load()
        return binding.root
    }

    override fun onItemClick(view: View?, position: Int) {
        val context = hostActivity
        val url = items[position].url
        // An ACTION_VIEW intent on the parsed URL lets whatever app handles that link open it,
        // which is usually a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no installed app can handle the URL, the exception is caught and the tap does
        // nothing.
        try { context.startActivity(intent) } catch(_: ActivityNotFoundException) { }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            /**
             * Go back if user click on icon
             */
            R.id.myButtonBack -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Clears the widget's own visible flag and also sets the view to GONE, so it takes no space in
     * the layout.
     */
    fun hideLoadingWidget() {
        binding.loadingWidget?.let {
            it.visible = false
            it.visibility = View.GONE
        }
    }
}
