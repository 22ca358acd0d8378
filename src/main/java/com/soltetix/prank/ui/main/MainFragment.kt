/*
 * Builds the home screen: entries from the hometitles string array, shown by a HomeTitleAdapter
 * delegate inside a PhotoAdapter, laid out in one or two columns chosen from screen width. Clicks
 * are handled by position. Positions 0, 1 and 3 go through the activity's interstitialChecker with
 * callbacks that receive this fragment, position 2 opens the privacy dialog, 4 shares the app link
 * and 5 opens the store page. Back presses are caught to show the activity's action controller
 * dialog. The grid is rebuilt on configuration changes, and each navigation helper first checks
 * that mainFragment is the current destination.
 */
package com.soltetix.prank.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import ads.kit.ui.common.model.ShareType
import ads.kit.ui.common.share.ShareHelper
import com.soltetix.prank.ui.BaseFragment
import app.binding.core.fragment.main.GalleryCallback
import app.binding.core.fragment.main.PermissionGrantedCallback
import app.binding.core.fragment.main.ShareCallback
import app.binding.core.fragment.main.adapter.HomeTitleAdapter
import app.binding.core.fragment.privacy.PrivacyDialogFragment
import app.binding.layout.FragmentMainBinding as MainBinding
import app.binding.listener.HeaderClickListener
import com.soltetix.prank.utils.Constants
import pub.devrel.easypermissions.EasyPermissions
import com.chat.conversation.mockchat.messenger.R
import kotlin.math.max
import kotlin.math.min
import recycler.adapter.delegate.base.PhotoAdapter

class MainFragment : BaseFragment(), HeaderClickListener {
    private lateinit var binding: MainBinding
    private lateinit var titles: Array<String>
    private lateinit var adapter: PhotoAdapter
    private lateinit var mGridLayoutManager: GridLayoutManager
    /**
     * Column count of the grid, either 1 or 2, written by setupGridLayout and read by the span
     * lookup.
     */
    private var spanCount = 1
    /**
     * Real display size in pixels, filled in onCreateView before setupGridLayout reads it; later
     * calls reuse it, relying on min and max to pick the side.
     */
    private val screenSize = Point()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titles = resources.getStringArray(R.array.hometitles)
        adapter = PhotoAdapter()

        // Enabled from the start and registered with this fragment as owner, so while the fragment
        // is at least started a back press shows the dialog instead of leaving.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The native ad area is shown only when an ad has loaded; actionController!!
                // throws if the activity has no controller.
                val actionController = requireMainActivity().actionController!!
                if (!actionController.adLoaded) {
                    actionController.nativeAdsLayout.visibility = View.GONE
                } else {
                    actionController.nativeAdsLayout.visibility = View.VISIBLE
                }
                actionController.dialog.show()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container!!, false)

        // adapter is created once in onCreate but this runs for every new view, so earlier
        // delegates are dropped before a new HomeTitleAdapter is set below.
        adapter.delegates.clear()
        // Get Screen Size
        val wm = requireMainActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getRealSize reports the full display in pixels, including system bars.
        wm.defaultDisplay.getRealSize(screenSize)
        // Setup Grid Layout
        setupGridLayout()
        // Setup Recycler View

        binding.recycleView.setHasFixedSize(true)
        binding.recycleView.layoutManager = mGridLayoutManager
        binding.recycleView.itemAnimator = DefaultItemAnimator()
        binding.recycleView.isVerticalScrollBarEnabled = false
        binding.recycleView.setAdapter(adapter)

        // Setting HeaderClickListener
        val homeTitleAdapter = HomeTitleAdapter(requireMainActivity(), titles)
        homeTitleAdapter.listener = this
        adapter.setDelegate(homeTitleAdapter)
        return binding.root
    }

    /**
     * binding exists only if onCreateView ran, hence the initialization check before unbinding.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (::binding.isInitialized)
            binding.unbind()
    }

    /**
     * Positions above 5 fall through to the empty branch and do nothing.
     */
    override fun onItemClick(view: View?, position: Int) {
        when (position) {
            0 -> {
                val activity = requireMainActivity()
                activity.interstitialChecker.showAd(GalleryCallback(this))
            }
            1 -> {
                val activity = requireMainActivity()
                // Without every permission in Constants.PERMISSIONS, no ad is shown and the
                // activity is asked to request them with code 124.
                if (EasyPermissions.hasPermissions(
                        activity,
                        *Constants.PERMISSIONS
                    )
                ) {
                    activity.interstitialChecker.showAd(PermissionGrantedCallback(this))
                } else {
                    activity.requestPermissions(124)
                }
            }

            2 -> {
                val dialogFragment = PrivacyDialogFragment()
                dialogFragment.show(parentFragmentManager, "Privacy")
            }

            3 -> {
                val activity = requireMainActivity()
                activity.interstitialChecker.showAd(ShareCallback(this))
            }
            4 -> {
                // Share App
                val activity = requireMainActivity()
                val appPackageName = activity.packageName
                val shareHelper = ShareHelper.getInstance(activity)
                // The shared text is the application_url string with the package name appended.
                shareHelper.share(
                    ShareType.TEXT,
                    activity.getString(R.string.application_url) + appPackageName
                )
            }

            5 -> {
                // Rate Us

                val activity = requireMainActivity()
                val appPackageName = activity.packageName
                // Tries the store app through the market scheme first; if no activity handles it,
                // opens the web page for the same package instead.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }

            else -> {}
        }
    }

    private fun setupGridLayout() {
        val cfg = resources.configuration
        // Width is the shorter side in portrait and the longer side in landscape; for example
        // 1080x2400 pixels at 420 dpi gives 1080 / 2.625 ≈ 411 dp in portrait and 2400 / 2.625 ≈
        // 914 dp in landscape.
        var width: Int = min(screenSize.x, screenSize.y)
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = max(screenSize.x, screenSize.y)
        }
        val screenWidthDp: Float = width / (requireMainActivity().resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        var widthDp = screenWidthDp.toInt()
        // Widths below 360 dp are raised to 360 before counting items.
        if (widthDp < 360) widthDp = 360
        val itemWidth = resources.getDimension(R.dimen.home_item_width)
        // Converts the item width from pixels to dp, truncated; with a 160 dp item, 411 / 160 = 2
        // per row in portrait and 914 / 160 = 5 in landscape.
        val itemsPerRow: Int = widthDp / (itemWidth / resources.displayMetrics.density).toInt()
        // Two or fewer items per row gives one column, so the example above is one column in
        // portrait and two in landscape.
        spanCount = if (itemsPerRow <= 2) 1 else 2

        mGridLayoutManager = GridLayoutManager(requireMainActivity(), spanCount)
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items whose view type is a multiple of 6 span the whole row; all others take a
                // single column.
                return if ((adapter.getItemViewType(position) % 6) == 0) spanCount else 1
            }
        }
        // Needs binding to be inflated, so this works only after onCreateView; assigning the new
        // manager is what applies a changed span count after rotation.
        binding.recycleView.layoutManager = mGridLayoutManager
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Setup Grid Layout
        setupGridLayout()
        // Rebinds every item so the new manager and span lookup lay them out again.
        adapter.notifyDataSetChanged()
    }

    /**
     * Navigates only while mainFragment is the current destination, since navigating with an
     * action the current destination lacks throws; currentDestination!! throws if there is none.
     */
    fun navigateToHelp() {
        val navController = findNavController()
        val currentNode = navController.currentDestination!!
        if (currentNode.id == R.id.mainFragment) {
            val action =
                MainFragmentDirections.actionMainFragmentToHelpFragment2()
            findNavController().navigate(action)
        }
    }


    companion object {
        /**
         * Same guarded navigation as navigateToHelp, but it takes the fragment as a parameter and
         * opens the home chat graph.
         */
        fun navigateToHomeChat(fragment: MainFragment) {
            val navController = fragment.findNavController()
            val currentNode = navController.currentDestination!!
            if (currentNode.id == R.id.mainFragment) {
                val action =
                    MainFragmentDirections.actionMainFragmentToNavHomeChat()
                fragment.findNavController().navigate(action)
            }
        }

        /**
         * Same guard as above, leading to the gallery destination.
         */
        fun navigateToGallery(fragment: MainFragment) {
            val navController = fragment.findNavController()
            val currentNode = navController.currentDestination!!
            if (currentNode.id == R.id.mainFragment) {
                val action = MainFragmentDirections.actionMainFragmentToGarleryFragment()
                fragment.findNavController().navigate(action)
            }
        }
    }
}
