/*
 * Robolectric tests for the profile screen that check the avatar path and dark mode are kept in
 * ThemeManager's preferences and still show after the activity is paused and resumed or recreated.
 * The avatar test answers the screen's image request itself with a small PNG, and the dark-mode
 * test recreates the activity to check the theme is applied again.
 */
package com.soltetix.prank.ui.owner

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.help.ScreenHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileTest : ScreenHarness() {
    private val prefs get() = ThemeManager.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun avatarSetAndRemoved() {
        open(R.id.nav_profile)
        view<View>(R.id.myImageViewAvatar).performClick()
        // Writes a 4 by 4 PNG into the cache dir as the picked image before the result is
        // delivered.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        picked.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric records the startActivityForResult call; receiveResult hands the activity a
        // RESULT_OK intent whose data points at the PNG file.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        controller.pause().resume()
        assertTrue(File(prefs.avatarPath()).exists())
        assertEquals(View.VISIBLE, view<View>(R.id.myLayoutDelete).visibility)

        view<View>(R.id.myImageViewDelete).performClick()
        // Deleting sets the stored path to an empty string and hides the delete layout.
        assertEquals("", prefs.avatarPath())
        assertEquals(View.GONE, view<View>(R.id.myLayoutDelete).visibility)
    }

    @Test
    fun darkModeSurvivesRecreation() {
        open(R.id.nav_profile)
        view<View>(R.id.myLayoutDarkMode).performClick()
        idle()
        controller.recreate()
        idle()
        assertTrue(prefs.isDarkMode)
        // getThemeResId is called by reflection to read the theme the recreated activity applied.
        assertEquals(R.style.AppTheme_Dark, ReflectionHelpers.callInstanceMethod<Int>(activity, "getThemeResId"))
        assertTrue(view<SwitchCompat>(R.id.mySwitchDarkMode).isChecked)
    }
}
