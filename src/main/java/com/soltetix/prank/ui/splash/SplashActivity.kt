/*
 * Seeds a default chat title and then routes the user once SplashViewModel reports a state.
 * onResume schedules a connection check for one second later, and onPause cancels it and marks the
 * screen paused; the result of the check comes back through the state observer. READY shows an ad
 * through the inherited manager when privacy is accepted and the screen is active, and otherwise
 * opens PolicyActivity and finishes. NO_CONNECTION shows a retry dialog.
 */
package com.soltetix.prank.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.PolicyActivity
import core.kit.view.base.BaseActivity
import lib.chat.app.data.remote.status.Status
import lib.chat.app.ui.splash.CancelDialogListener
import lib.chat.app.ui.splash.RetryDialogListener
import lib.chat.app.ui.splash.SplashAdCallback
import lib.chat.app.ui.splash.SplashViewModel
import lib.chat.app.ui.splash.SplashViewModelFactory
import com.appbase.common.utils.ThemeManager

class SplashActivity : BaseActivity() {
    /**
     * Handler() binds to the looper of the thread that builds the activity, which is the main
     * thread.
     */
    private val handler: Handler = Handler()
    private var prefs: ThemeManager? = null
    private var viewModel: SplashViewModel? = null
    /**
     * This is true between onPause and onResume, and a READY state that arrives while paused shows
     * no ad.
     */
    private var paused: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        prefs = ThemeManager.getInstance(this)
        prefs!!.let {
            // The title is seeded only when none is stored, and commit writes it synchronously.
            if (it.getFakeTitle().isEmpty()) {
                it.sharedPreferences.edit()
                        .putString("KEY_fakeChatTitle", getString(R.string.default_chat_title))
                        .commit()
            }
        }
        viewModel = ViewModelProvider(this,
                SplashViewModelFactory(application))
                .get(SplashViewModel::class.java)
        viewModel?.state?.observe(this) {
            when (it?.status) {
                // If the accepted-privacy flag is missing, which defaults to false, the user is
                // sent to PolicyActivity and the splash closes.
                Status.READY -> if (prefs!!.sharedPreferences.getBoolean("key_AcceptPrivacy", false)) {
                        if (!paused) {
                            val callback = SplashAdCallback(this@SplashActivity)
                            manager.callback = callback
                            manager.showAd(callback)
                        }
                    } else {
                        startActivity(Intent(this, PolicyActivity::class.java))
                        finish()
                    }
                Status.NO_CONNECTION -> showNoNetworkDialog(this@SplashActivity)
                else -> { }
            }
        }
    }

    private companion object {
        /**
         * It takes the activity itself so it can read the private prefs and back the dialog
         * listeners.
         */
        fun showNoNetworkDialog(context: SplashActivity) {
            val message = context.getString(R.string.network_not_available)
            val theme: Int =
                    if (context.prefs!!.isDarkMode)  {
                        R.style.AlertDialogDark
                    }
                    else {
                        R.style.AlertDialogLight
                    }
            val builder = AlertDialog.Builder(context, theme)
            builder.setCancelable(true)
            builder.setTitle(R.string.network_not_available_title)
            builder.setMessage(message)
            // This later call overrides setCancelable(true), so back presses and outside taps do
            // not dismiss the dialog and only its two buttons close it.
            builder.setCancelable(false)
            builder.setNegativeButton(R.string.cancel_str, CancelDialogListener(context))
            builder.setPositiveButton(R.string.retry_str, RetryDialogListener(context))
            val alert = builder.create()
            alert.show()
        }
    }

    private val connectionCheckRunnable: Runnable = object : Runnable {
        override fun run() {
            viewModel!!.checkConnection()
        }
    }

    /**
     * The body is left empty, so back presses are ignored on the splash.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // This drops the pending check so it cannot fire while the screen is paused.
        handler.removeCallbacks(connectionCheckRunnable)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        // Start the check a second after the splash is shown
        handler.postDelayed(connectionCheckRunnable,1000L)
    }
}
