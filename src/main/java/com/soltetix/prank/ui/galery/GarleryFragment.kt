/*
 * Shows the saved local photos in a grid whose column count follows the screen width and
 * orientation, and lets the user open or delete them. The view model is created in onCreate, and
 * onCreateView observes its photo list and asks it to load. Taps on a photo's image open it full
 * screen, and taps on a delete control open a confirmation dialog. A confirmed delete goes back
 * through the view model.
 */
package com.soltetix.prank.ui.galery

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import recycler.adapter.delegate.base.PhotoAdapter
import app.binding.data.local.OnQueryEmptyResponseListener
import app.binding.layout.GalleryFragmentBinding as GalleryBinding
import app.binding.listener.ConfirmListener
import app.binding.listener.HeaderClickListener
import com.soltetix.prank.ui.BaseFragment
import app.binding.ui.gallery.GalleryViewModel
import app.binding.ui.gallery.PhotosObserver
import app.binding.ui.gallery.dialog.DeletePhotoDialogFragment
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.LocalPhotoModel
import kotlin.math.max
import kotlin.math.min

class GarleryFragment : BaseFragment(), HeaderClickListener, View.OnClickListener {
    lateinit var viewModel: GalleryViewModel
    /**
     * Click handlers index this list by adapter position, so its order must match the items the
     * adapter shows.
     */
    var photos: List<LocalPhotoModel> = ArrayList()
    lateinit var binding: GalleryBinding
    lateinit var adapter: PhotoAdapter
    lateinit var mGridLayoutManager: GridLayoutManager

    /**
     * Never drops below 2 after updateGridLayout, and the span lookup reads it when a header-type
     * item needs a full row.
     */
    var spanCount = 2
    /**
     * Holds the real display size in pixels and is filled once in onCreateView, before the first
     * grid calculation.
     */
    val screenSize = Point()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel::class.java)
        adapter = PhotoAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Inflate the layout for this fragment
         * Connect variable in Layout with variable here
         */
        binding = DataBindingUtil.inflate(inflater, R.layout.garlery_fragment, container!!, false)

        // The real size must be read before updateGridLayout, or screenSize stays 0x0 and the
        // width falls back to the 360dp floor.
        val wm = hostActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getRealSize(screenSize)
        updateGridLayout()

        binding.let {
            /**
             * Set listener for all click event
             * onClick method will be called
             */
            binding.deleteButton.setOnClickListener(this)
            binding.backButton.setOnClickListener(this)

            binding.recycleView.setHasFixedSize(true)
            binding.recycleView.layoutManager = mGridLayoutManager
            binding.recycleView.itemAnimator = DefaultItemAnimator()
            binding.recycleView.isVerticalScrollBarEnabled = false
            binding.recycleView.adapter = adapter
        }

        viewModel.photosLiveData.observe(this.viewLifecycleOwner, PhotosObserver(this))
        viewModel.loadPhotos()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun onItemClick(view: View?, position: Int) {
        when (view?.id) {
            /**
             * Show photo if user click on icon
             */
            R.id.myImageViewPhoto -> {
                // Shows the photo at the tapped position, and the path must be non-null.
                hostActivity.showPhoto(photos[position].path!!, false)
            }

            /**
             * Show delete dialog if user click on icon
             */
            R.id.myButtonDelete -> {
                // Wraps the single tapped photo in a list, because the dialog takes a list of
                // photos.
                showDeleteDialog(arrayListOf(photos[position]))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            /**
             * Show delete dialog if user click on icon
             */
            R.id.myButtonDelete -> {
                // Copies all current photos into a new ArrayList, which putParcelableArrayList
                // requires, so the dialog gets a snapshot.
                showDeleteDialog(ArrayList(photos))
            }

            /**
             * Go back if user click on icon
             */
            R.id.myButtonBack -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientation may have changed, so the column count is worked out again and a new layout
        // manager is attached before the items redraw.
        updateGridLayout()
        adapter.notifyDataSetChanged()
    }

    @Suppress("DEPRECATION")
    fun updateGridLayout() {
        val orientation = resources.configuration.orientation
        // Landscape uses the longer side and portrait the shorter, because the stored size does
        // not rotate.
        val screenWidthPx = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            max(screenSize.x, screenSize.y)
        } else {
            min(screenSize.x, screenSize.y)
        }

        var screenWidthDp = (screenWidthPx / (hostActivity.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        // Any screen narrower than 360dp is treated as 360dp, so the column count has a floor.
        if (screenWidthDp < 360) screenWidthDp = 360
        val itemLayoutWidthDp = resources.getDimension(R.dimen.gellarry_item_width) / resources.displayMetrics.density
        val columns = screenWidthDp / itemLayoutWidthDp.toInt()
        // Always keeps at least two columns.
        spanCount = if (columns > 2) columns else 2

        mGridLayoutManager = GridLayoutManager(hostActivity, spanCount)
        mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A view type whose remainder mod 6 is 0, such as 0 or 6, spans the full row, and
                // every other type takes one cell.
                return when (adapter.getItemViewType(position) % 6) {
                    0 -> spanCount
                    1 -> 1
                    2 -> 1
                    3 -> 1
                    4 -> 1
                    5 -> 1
                    else -> 1
                }
            }
        }.also {
            binding.recycleView.layoutManager = mGridLayoutManager
        }
    }

    fun showDeleteDialog(list: ArrayList<LocalPhotoModel>) {
        DeletePhotoDialogFragment().apply {
            this.arguments = Bundle().apply {
                // The dialog reads the photos to delete from its arguments under this key.
                this.putParcelableArrayList("DATA", list)
            }

            onConfirmListener = object : ConfirmListener {
                override fun onConfirm() {
                    // Only the listener's onEmpty callback triggers a reload of the photo list
                    // after deleting.
                    viewModel.deletePhotos(list, object : OnQueryEmptyResponseListener {
                        override fun onEmpty() {
                            viewModel.loadPhotos()
                        }
                    })
                }
            }
            show(this@GarleryFragment.childFragmentManager, "DeletePhoto")
        }
    }
}
