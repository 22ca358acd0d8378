/*
 * Shows a list of guides and opens one on tap. onCreate gets a HelpViewModel and observes its
 * guides. On each non-empty value it copies them into guideModels and sets a new GuideAdapter as
 * the delegate of a PhotoAdapter. onCreateView attaches that PhotoAdapter to the RecyclerView and
 * starts loadGuides, so the list fills when the observer next fires. A tap shows an interstitial
 * through the activity, then navigates with GuideEvent for the tapped model; the back button
 * navigates up.
 */
package com.soltetix.prank.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import sdk.core.base.callback.AdResultCallback
import com.soltetix.prank.ui.BaseFragment
import app.binding.core.fragment.help.GuideEvent
import app.binding.core.fragment.help.HelpViewModel
import app.binding.core.fragment.help.HelpViewModelFactory
import app.binding.core.fragment.help.adapter.GuideAdapter
import app.binding.layout.HelpFragmentBinding as HelpBinding
import app.binding.listener.HeaderClickListener
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.help.GuideModel
import kotlinx.coroutines.launch
import recycler.adapter.delegate.base.PhotoAdapter

class HelpFragment2 : BaseFragment(), View.OnClickListener, HeaderClickListener {

    private lateinit var viewModel: HelpViewModel
    private lateinit var binding: HelpBinding
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: PhotoAdapter

    /**
     * Holds the latest non-empty guide list and is handed to each GuideAdapter; onItemClick
     * indexes it by adapter position, so it must match what the adapter shows.
     */
    private val guideModels = mutableListOf<GuideModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = HelpViewModelFactory(requireApplication())
        viewModel = ViewModelProvider(this, factory).get(HelpViewModel::class.java)
        // The callback uses adapter, which is assigned only after this call, so adapter must be
        // set before the first value is delivered.
        viewModel.guides.observe(this@HelpFragment2) { items: MutableList<GuideModel>? ->
            if (items != null && !items.isEmpty()) {
                guideModels.clear()
                guideModels.addAll(items)
                // A fresh GuideAdapter replaces the delegate on every accepted value, with this
                // fragment as its click listener.
                val guideAdapter = GuideAdapter(requireMainActivity(), guideModels)
                guideAdapter.listener = this@HelpFragment2
                this.adapter.setDelegate(guideAdapter)
                this.adapter.notifyDataSetChanged()
            }
        }
        adapter = PhotoAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // container!! throws if the fragment is inflated without a parent view group.
        binding = DataBindingUtil.inflate<HelpBinding>(inflater, R.layout.help_fragment, container!!, false)
        if (binding.loadingWidget != null) {
            binding.loadingWidget.visible = false
            binding.loadingWidget.visibility = View.GONE
        }
        layoutManager = LinearLayoutManager(requireMainActivity())
        binding.myButtonBack.setOnClickListener(this)

        binding.recycleView.setHasFixedSize(true)
        binding.recycleView.layoutManager = layoutManager
        binding.recycleView.itemAnimator = DefaultItemAnimator()
        binding.recycleView.isVerticalScrollBarEnabled = false
        binding.recycleView.setAdapter(adapter)
        // Runs in viewModelScope, so loading is tied to the ViewModel rather than this view;
        // results reach the list only through the guides observer above.
        viewModel.viewModelScope.launch {
            viewModel.loadGuides()
        }
        return binding.getRoot()
    }

    override fun onItemClick(view: View?, position: Int) {
        val activity = requireMainActivity()

        activity.interstitialChecker.showAd(object : AdResultCallback {
            override fun onResult(success: Boolean) {
                // The item is looked up only once the ad callback fires, and success is not
                // checked, so navigation happens whether or not an ad was shown.
                val model = guideModels[position]
                val directions = GuideEvent(model)
                this@HelpFragment2.findNavController().navigate(directions)
            }
        })
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.myButtonBack) {
            findNavController().navigateUp()
        }
    }

}
