/*
 * Splash screen handlers: they leave on cancel, check the connection again on retry, and open the
 * main screen once the ad result arrives.
 */
package lib.chat.app.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.soltetix.prank.ui.MainActivity
import com.soltetix.prank.ui.splash.SplashActivity
import sdk.core.base.callback.AdResultCallback

class CancelDialogListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = activity.finish()
}

class RetryDialogListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) =
        ViewModelProvider(activity).get(SplashViewModel::class.java).checkConnection()
}

class SplashAdCallback(private val activity: SplashActivity) : AdResultCallback {
    override fun onResult(success: Boolean) {
        // A shown ad gets 50 ms before the switch; a failed one switches at once.
        if (success) Handler(Looper.getMainLooper()).postDelayed({ openMain() }, 50L) else openMain()
    }

    private fun openMain() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing the splash keeps it off the back stack.
        activity.finish()
    }
}
