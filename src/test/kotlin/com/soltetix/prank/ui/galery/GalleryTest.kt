/*
 * Checks the screenshot gallery against real files. Three PNGs are written to the directory
 * MainActivity.screenshotDir returns, and the gallery is opened through the menu's navigation
 * action. Deleting one row and then all rows must shrink both the directory listing and the
 * adapter count. Every delete goes through a "DeletePhoto" confirmation dialog in the screen's
 * child fragment manager, which confirm accepts.
 */
package com.soltetix.prank.ui.galery

import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.MainActivity
import com.soltetix.prank.ui.help.ScreenHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryTest : ScreenHarness() {
    @Test
    fun photosListOneDeletedAllDeleted() {
        val dir = MainActivity.screenshotDir(RuntimeEnvironment.getApplication())
        // Each file is a 4 by 4 bitmap compressed to PNG, named 0.png, 1.png and 2.png.
        repeat(3) { i -> File(dir, "$i.png").outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        open(R.id.action_mainFragment_to_garleryFragment)
        assertEquals(3, view<RecyclerView>(R.id.recycleView).adapter!!.itemCount)

        row(0).findViewById<android.view.View>(R.id.myImageViewPhoto).performClick()
        // Tapping a photo's image opens a dialog before any delete is tried.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        row(0).findViewById<android.view.View>(R.id.myButtonDelete).performClick()
        confirm()
        assertEquals(2, dir.list()!!.size)
        assertEquals(2, view<RecyclerView>(R.id.recycleView).adapter!!.itemCount)

        (screen() as GarleryFragment).binding.deleteButton.performClick()
        confirm()
        assertEquals(0, dir.list()!!.size)
        assertEquals(0, view<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }

    private fun confirm() {
        idle()
        // The first idle lets the dialog fragment be added under its tag. The second lets the
        // deletion and list refresh finish before the counts are read.
        val dialog = screen().childFragmentManager.findFragmentByTag("DeletePhoto") as DialogFragment
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
