/*
 * Tests house ads built from the owner-ads JSON. ownerAds stores an interval, an owner-only rate,
 * the owner config and one model per package name, so each test decides which house ads exist. The
 * tests check that the interstitial skips installed packages and opens OwnerAdActivity. They also
 * check that NativeAdsLayout fills from that JSON or hides without it, and that a house ad that
 * fails to load answers once.
 */
package app.ads

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chat.conversation.mockchat.messenger.R
import app.ads.nativeview.DudeNativeAdView
import helper.tools.base.app.misc.OwnerAdActivity
import ixbezo.bananaone.ui.widget.medium.NativeAdsLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.base.AdApplication
import sdk.core.base.callback.AdResultCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = AdApplication::class)
class HouseAdsTest {
    private val app get() = RuntimeEnvironment.getApplication() as AdApplication

    private fun ownerAds(vararg packages: String) {
        // Each package becomes a model whose title, description and link embed it, e.g.
        // "com.new.app" gives the title "Title com.new.app".
        val models = packages.joinToString(",") {
            """{"packageName":"$it","title":"Title $it","description":"About $it","ctaText":"Install","rating":4.5,"link":"https://example.com/$it"}"""
        }
        app.prefs.preferences.edit()
            .putString("KEY_InDura_CONFIG", """{"intervalMinutes":1}""")
            .putString("KEY_AdRate_CONFIG", """{"enabled":1,"ownerRatio":1}""")
            .putString("KEY_Owner_CONFIG", """{"enabled":1}""")
            .putString("KEY_OwnerAds_JSON", """{"models":[$models]}""")
            .commit()
    }

    @Test
    fun houseInterstitialLeavesOutInstalledAppsAndReportsItsClose() {
        Robolectric.buildActivity(Activity::class.java).setup()
        // Marks the package as installed in the shadow package manager so the ad pick leaves it
        // out.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.installed.app" })
        ownerAds("com.installed.app")
        val results = mutableListOf<Boolean>()
        app.adManager.showAd { results += it }
        // With only an installed app listed, nothing is launched and the answer is false at once.
        assertEquals(listOf(false), results)
        assertNull(shadowOf(app).nextStartedActivity)

        ownerAds("com.installed.app", "com.new.app")
        // Resets the last-shown time so the one-minute interval does not block the second show.
        app.prefs.setLastShownTime(0)
        app.adManager.showAd { results += it }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OwnerAdActivity::class.java.name, intent.component!!.className)
        assertTrue(app.adShowing)
        // Finishing OwnerAdActivity reports true and clears adShowing, which gives [false, true]
        // across both shows.
        Robolectric.buildActivity(OwnerAdActivity::class.java, intent).setup().get().finish()
        assertEquals(listOf(false, true), results)
        assertFalse(app.adShowing)
    }

    @Test
    fun nativeSlotShowsTheDudeAdFromTheOwnerAdsJsonOrHidesWithoutConfig() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val empty = NativeAdsLayout(activity, null)
        activity.setContentView(empty)
        // Without an owner config the native slot hides itself.
        assertEquals(View.GONE, empty.visibility)

        ownerAds("com.new.app")
        val layout = NativeAdsLayout(activity, null)
        activity.setContentView(layout)
        (layout.adView as DudeNativeAdView).loadTask.get()
        // The background load has already been awaited; idling now runs the main-thread work it
        // queued, before adLoaded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(layout.adLoaded)
        val ad = layout.nativeAdUnit
        assertEquals("Title com.new.app", ad.findViewById<TextView>(R.id.primary).text.toString())
        assertEquals("About com.new.app", ad.findViewById<TextView>(R.id.body).text.toString())
        assertEquals("Install", ad.findViewById<TextView>(R.id.cta).text.toString())
        // Once the ad has loaded, the shimmer placeholder is hidden.
        assertEquals(View.GONE, layout.shimmerLayout.visibility)
    }

    @Test
    fun aHouseAdThatFailsToLoadReportsNotShownOnce() {
        val results = mutableListOf<Boolean>()
        app.adCallback = AdResultCallback { results += it }
        // With no owner ads stored and a bare intent, the native ad view in this activity fails to
        // load.
        val activity = Robolectric.buildActivity(OwnerAdActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (root.getChildAt(1) as DudeNativeAdView).loadTask.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Child 0 is the close control and child 1 is the native ad view; closing must report
        // false exactly once.
        root.getChildAt(0).performClick() // close
        assertEquals(listOf(false), results)
    }
}
