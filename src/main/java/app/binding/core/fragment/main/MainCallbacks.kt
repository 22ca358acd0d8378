/*
 * Ad result callbacks for the main screen that each end in one navigation: gallery, home chat, or
 * help.
 */
package app.binding.core.fragment.main

import android.os.Handler
import android.os.Looper
import com.soltetix.prank.ui.main.MainFragment
import sdk.core.base.callback.AdResultCallback

abstract class MainAdCallback(val fragment: MainFragment) : AdResultCallback {
    abstract fun navigate()

    override fun onResult(success: Boolean) {
        // After a successful ad the navigation waits 50 ms on the main thread; on failure it runs
        // at once on the calling thread.
        if (success) Handler(Looper.getMainLooper()).postDelayed({ navigate() }, 50L) else navigate()
    }
}

class GalleryCallback(fragment: MainFragment) : MainAdCallback(fragment) {
    override fun navigate() = MainFragment.navigateToGallery(fragment)
}

class PermissionGrantedCallback(fragment: MainFragment) : MainAdCallback(fragment) {
    override fun navigate() = MainFragment.navigateToHomeChat(fragment)
}

class ShareCallback(fragment: MainFragment) : MainAdCallback(fragment) {
    override fun navigate() = fragment.navigateToHelp()
}
