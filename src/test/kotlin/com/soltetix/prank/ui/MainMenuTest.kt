/*
 * Drives the main menu list of MainActivity under Robolectric and checks where each row leads.
 * Rows 0, 1 and 3 navigate to other destinations, and row 1 first needs permissions. Rows 2, 4 and
 * 5 stay on the menu and show a dialog or start another activity, and Back shows an exit dialog. A
 * fresh activity is built before every test, and the nav property looks the controller up again on
 * each read. Each tap drains the main looper so the navigation or dialog has happened before any
 * assertion.
 */
package com.soltetix.prank.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.binding.core.fragment.privacy.PrivacyDialogFragment
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private lateinit var main: MainActivity
    private val nav get() = Navigation.findNavController(main, R.id.nav_host_fragment)

    @Before
    fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The list is scrolled, measured and laid out at 1080 by 1920 before the lookup, because
     * findViewHolderForAdapterPosition returns null for a row with no bound holder, and the !!
     * would then throw.
     */
    private fun click(position: Int) {
        val list = main.findViewById<RecyclerView>(R.id.recycleView)
        list.scrollToPosition(position)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun opens(position: Int, destination: Int) {
        click(position)
        assertEquals(destination, nav.currentDestination!!.id)
        // Popping back returns to the menu, so the next call to opens starts from the same list.
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun menuItemsOpenTheirScreens() {
        // Granting every listed permission lets row 1 navigate instead of stopping at a permission
        // request, as the next test shows.
        shadowOf(main.application).grantPermissions(*Constants.PERMISSIONS)
        opens(0, R.id.garleryFragment)
        opens(1, R.id.nav_home_chat)
        opens(3, R.id.helpFragment2)
    }

    @Test
    fun fakeChatAsksForPermissionsFirst() {
        click(1)
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        // Without the grant, the tap leaves the menu in place and the activity records a
        // permission request with code 124.
        assertEquals(124, shadowOf(main).lastRequestedPermission.requestCode)
    }

    @Test
    fun privacyShareAndRateStayOnTheMenu() {
        click(2)
        // The privacy dialog lives in the nav host's child fragment manager under tag "Privacy".
        // It is dismissed before the next tap.
        val host: Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.findFragmentByTag("Privacy") is PrivacyDialogFragment)
        (host.childFragmentManager.findFragmentByTag("Privacy") as PrivacyDialogFragment).dismiss()

        click(4)
        // The started activity carries the share intent as its EXTRA_INTENT. That intent's text is
        // the application_url string with the package name appended.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(main.getString(R.string.application_url) + main.packageName, share.getStringExtra(Intent.EXTRA_TEXT))

        click(5)
        // Row 5 opens the store page for this package through a market URI.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun backOnTheMenuShowsTheExitDialogAndExitFinishes() {
        // Back on the menu shows the dialog held by actionController, and its positive button
        // finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        val dialog = main.actionController!!.dialog as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }
}
