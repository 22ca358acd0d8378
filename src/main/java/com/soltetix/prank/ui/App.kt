/*
 * Application that measures the real display size once at startup and creates the ChatRepository
 * that screens reach through BaseFragment.
 */
package com.soltetix.prank.ui

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.soltetix.prank.data.repository.ChatRepository
import sdk.core.base.AdApplication
import sdk.core.base.callback.AdResultCallback

class App : AdApplication() {
    val screenSize = Point()
    lateinit var repository: ChatRepository

    override fun onCreate() {
        super.onCreate()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(screenSize)
        repository = ChatRepository(this)
    }

    /**
     * Delegates to the ad manager inherited from AdApplication.
     */
    fun showAdInterstitial(callback: AdResultCallback) = adManager.showAd(callback)
}
