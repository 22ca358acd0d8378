/*
 * Checks how AdManager picks an interstitial by writing config JSON straight into the AppPrefs
 * preferences and then calling loadAds. The per-type shown counters show which network was used. A
 * fixed CommonUtils.random steers the weighted pick, and tearDown swaps in a real Random so the
 * fixed one cannot leak into later tests. setUp clears the MopubHolder singleton and starts a
 * plain activity so AdApplication has a current activity.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import androidx.navigation.Navigation
import app.ads.manager.MopubHolder
import app.ads.manager.RewardAdHelper
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.App
import com.soltetix.prank.ui.help.ScreenHarness
import java.time.Duration
import java.util.Random
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdk.core.base.AdApplication
import sdk.core.base.callback.AdResultCallback
import sdk.core.data.model.AdType
import shared.util.helper.CommonUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = AdApplication::class)
class AdManagerTest : ScreenHarness() {
    /**
     * Declared as a getter so each test reads the application Robolectric created for it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AdApplication
    private val prefs get() = app.prefs
    private val results = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        MopubHolder.instance = null
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    @After
    fun tearDown() {
        CommonUtils.random = Random()
    }

    /**
     * Writes every config at once with a one-minute interval; the rates text joins the AdRate
     * object, so "mopubRatio":1 becomes {"enabled":1,"mopubRatio":1}.
     */
    private fun configure(rates: String) {
        prefs.preferences.edit()
            .putString("KEY_InDura_CONFIG", """{"intervalMinutes":1}""")
            .putString("KEY_AdRate_CONFIG", """{"enabled":1,$rates}""")
            .putString("KEY_AdSwitch_CONFIG", """{"enabled":1}""")
            .putString("KEY_AdMob_CONFIG", """{"enabled":1,"adUnitId":"gg"}""")
            .putString("KEY_Facebook_CONFIG", """{"enabled":1,"placementId":"fb"}""")
            .putString("KEY_Mopub_CONFIG", """{"enabled":1,"adUnitId":"mp"}""")
            .commit()
        app.adManager.loadAds()
    }

    private fun show() {
        // A last-shown time of 0 puts the one-minute interval far in the past, so repeated shows
        // are not blocked.
        prefs.setLastShownTime(0)
        app.adManager.showAd { results += it }
    }

    /**
     * Counts come in Facebook, AdMob, MoPub order, so [0, 1, 0] means AdMob was shown.
     */
    private fun shown() = listOf(AdType.TYPE_FB, AdType.TYPE_GG, AdType.TYPE_MOPUB).map { prefs.getShownCount(it) }

    private fun counts(fb: Int, gg: Int, mopub: Int) {
        prefs.setShownCount(AdType.TYPE_FB, fb); prefs.setShownCount(AdType.TYPE_GG, gg); prefs.setShownCount(AdType.TYPE_MOPUB, mopub)
    }

    @Test
    fun withoutIntervalConfigNothingIsShownAndTheAnswerIsFalseAtOnce() {
        // No interval config is stored in this test, so the answer is false before the call
        // returns and no AdMob interstitial is created.
        app.adManager.showAd { results += it }
        assertEquals(listOf(false), results)
        assertNull(app.adManager.adMobInterstitial)
    }

    @Test
    fun weightedPickComesFirstThenTheOthersByFallingRatio() {
        configure(""""facebookRatio":1,"adMobRatio":2,"mopubRatio":3""")
        CommonUtils.random = object : Random() { override fun nextInt(bound: Int) = 1 } // r = 2 -> AdMob
        show()
        assertEquals(listOf(0, 1, 0), shown())
        show() // AdMob is no longer loaded: MoPub (ratio 3) before Facebook (ratio 1)
        assertEquals(listOf(0, 1, 1), shown())
        // Idling delivers both results, and the test expects AdMob to be loaded again afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true, true), results)
        assertTrue(app.adManager.adMobInterstitial.isLoaded())
    }

    @Test
    fun afterSixShownTheLeastShownPerRatioGoesFirstAndCountsResetAtFifty() {
        configure(""""facebookRatio":1,"adMobRatio":2,"mopubRatio":3""")
        counts(3, 2, 1) // shown per ratio point: 3, 1, 0.33
        // With six shown in total, the lowest rate goes first, so MoPub rises from 1 to 2.
        show()
        assertEquals(listOf(3, 2, 2), shown())
        shadowOf(Looper.getMainLooper()).idle()
        counts(20, 20, 10)
        // 20 + 20 + 10 = 50, which resets the counters before this show and leaves only its own
        // count of 1.
        show()
        assertEquals(1, shown().sum())
    }

    @Test
    fun threeLoadFailuresHoldAdMobBackForFiveMinutes() {
        val manager = app.adManager
        // Three load failures (error code 3) put AdMob on hold, so the next load creates no
        // interstitial.
        repeat(3) { manager.adMobListener.onAdFailedToLoad(3) }
        manager.loadAdMob("gg")
        assertNull(manager.adMobInterstitial)
        // Moving the fail time back 300,000 ms, which is five minutes, ends the hold and the next
        // load goes through.
        prefs.setFailTime(AdType.TYPE_GG, System.currentTimeMillis() - 300_000)
        manager.loadAdMob("gg")
        assertNotNull(manager.adMobInterstitial)
        assertTrue(manager.adMobInterstitial.isLoaded())
    }

    @Test
    @Config(application = App::class)
    fun theMenuShowsTheInterstitialLoadedThroughTheApplicationsManager() {
        // With only a Facebook ratio, the menu click must show Facebook and still reach the
        // gallery destination within one second.
        configure(""""facebookRatio":1""")
        open()
        row(0).performClick() // Gallery
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(1, 0, 0), shown())
        assertEquals(R.id.garleryFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun aMopubInterstitialCountsAsShowingUntilItIsDismissed() {
        configure(""""mopubRatio":1""")
        show()
        // adShowing stays true until the looper runs the dismissal, which then reports true.
        assertTrue(app.adShowing)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.adShowing)
        assertEquals(listOf(true), results)
    }

    @Test
    fun unityAnswersOnceThroughTheNewestHelper() {
        // The Unity config is written before configure so that its loadAds call sees it.
        prefs.preferences.edit().putString("KEY_Unity_CONFIG", """{"enabled":1,"gameId":"u"}""").commit()
        configure(""""unityRatio":1""")
        app.adManager.loadAds() // a new helper, after both placements are ready
        val rewards = mutableListOf<String>()
        app.adManager.rewardHelper.callback = object : RewardAdHelper.RewardCallback {
            override fun onAdReady() {}
            override fun onRewarded() { rewards += "rewarded" }
            override fun onAdSkipped() {}
            override fun onAdError() {}
            override fun start() {}
        }
        // Only the callback on the newest helper should receive this reward, and only once.
        UnityAds.show(app.adManager.rewardHelper.activity, "rewardedVideo")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("rewarded"), rewards)
        // Both the showAd lambda and app.adCallback append to results, yet the test expects a
        // single true, so this path must answer once.
        app.adCallback = AdResultCallback { results += it }
        show()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), results)
    }
}
