/*
 * Robolectric check that a click on a LoadingWidget's retryText reaches the callback given to
 * setOnclick exactly once; a bare Activity supplies the context and the widget gets null
 * attributes.
 */
package ixbezo

import android.app.Activity
import ixbezo.bananaone.ui.widget.LoadingWidget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingWidgetTest {
    @Test
    fun retryClickReachesTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = LoadingWidget(activity, null)
        var clicks = 0
        widget.setOnclick { clicks++ }
        widget.retryText.performClick()
        assertEquals(1, clicks)
    }
}
