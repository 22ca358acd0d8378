/*
 * Covers two help screens reached from MainActivity through ScreenHarness. On one, row 1 starts
 * FakeChatAppIntroActivity with three slides. On the other, row 1 opens a web page taken from the
 * help_urls array. The intro activity is built by hand from the recorded intent and searched for
 * views with all.
 */
package com.soltetix.prank.ui.help

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.chat.conversation.mockchat.messenger.R
import ixbezo.bananaone.ui.widget.LoadingWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpTest : ScreenHarness() {
    @Test
    fun aGuideOpensItsSlides() {
        // This screen is reached through a navigation action, while the next test navigates
        // straight to the helpFragment destination id.
        open(R.id.action_mainFragment_to_helpFragment2)
        row(1).performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FakeChatAppIntroActivity::class.java.name, intent.component!!.className)
        val intro = Robolectric.buildActivity(FakeChatAppIntroActivity::class.java, intent).setup().get()
        val pager = all(intro.window.decorView, ViewPager::class.java).single()
        assertEquals(3, pager.adapter!!.count)
        val texts = all(pager, TextView::class.java).map { it.text.toString() }
        // The first two TextViews in pre-order are expected to be the first slide's title and its
        // step label.
        assertEquals(listOf("Write both sides of a conversation", "Step 1"), texts.take(2))
    }

    @Test
    fun helpItemsListAndOpen() {
        open(R.id.helpFragment)
        // The loading widget must already be GONE when the screen is first shown.
        assertEquals(View.GONE, view<LoadingWidget>(R.id.myLoadingHelpWidget).visibility)
        row(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(activity.resources.getStringArray(R.array.help_urls)[1], intent.dataString)
    }

    /**
     * Collects matching views depth-first in layout order. A view that matches is not searched
     * further, so matches nested inside it are left out.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = if (type.isInstance(view)) listOf(type.cast(view)!!)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList()
}
