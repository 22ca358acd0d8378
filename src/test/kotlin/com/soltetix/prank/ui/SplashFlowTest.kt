/*
 * Follows the launch path from SplashActivity through three cases. On a first start it goes to
 * PolicyActivity and then MainActivity, and once the privacy flag is stored it goes straight to
 * MainActivity. With no network it holds at a retry dialog. The ThemeManager preferences carry
 * "key_AcceptPrivacy" between screens, so a test that wants the second-start path must write it
 * before the splash is built. Each next screen is built by hand from the intent the previous
 * activity recorded, because Robolectric only records started activities and does not launch them.
 */
package com.soltetix.prank.ui

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val prefs get() = ThemeManager.getInstance(RuntimeEnvironment.getApplication()).sharedPreferences

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The clock is advanced one second so work the splash posts with a delay runs before the
        // test reads what it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return splash
    }

    /**
     * Returns null when the activity has started nothing, which the offline test relies on.
     */
    private fun nextScreen(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstStartGoesThroughThePolicyToTheMenu() {
        val splash = startSplash()
        val policyIntent = shadowOf(splash).nextStartedActivity
        assertEquals(PolicyActivity::class.java.name, policyIntent.component!!.className)
        assertTrue(splash.isFinishing)

        // Built from the recorded intent so PolicyActivity receives whatever extras the splash put
        // in it.
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, policyIntent).setup().get()
        policy.findViewById<View>(R.id.myButtonNext).performClick()
        // Tapping Next both stores the acceptance flag and starts MainActivity.
        assertTrue(prefs.getBoolean("key_AcceptPrivacy", false))
        val mainIntent = shadowOf(policy).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        assertEquals(R.id.mainFragment, Navigation.findNavController(main, R.id.nav_host_fragment).currentDestination!!.id)
        // The menu list is expected to hold six rows, matching positions 0 to 5 used in
        // MainMenuTest.
        assertEquals(6, main.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }

    @Test
    fun secondStartGoesStraightToTheMenu() {
        // commit writes synchronously, so the flag is in place before SplashActivity reads it.
        prefs.edit().putBoolean("key_AcceptPrivacy", true).commit()
        val splash = startSplash()
        assertEquals(MainActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutConnectionTheDialogShowsAndRetryChecksAgain() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The current network info is kept so it can be restored before Retry is pressed.
        val network = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = startSplash()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertNull(nextScreen(splash))
        val retry = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The Retry button's text is expected in the colorPrimary colour.
        assertEquals(splash.getColor(R.color.colorPrimary), retry.currentTextColor)

        shadowOf(cm).setActiveNetworkInfo(network)
        retry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the network back, Retry leads to PolicyActivity, because this test never stored the
        // privacy flag.
        assertEquals(PolicyActivity::class.java.name, nextScreen(splash))
    }
}
