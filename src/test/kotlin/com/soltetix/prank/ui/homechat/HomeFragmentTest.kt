/*
 * Exercises the home chat list reached from the main menu. Chats are stored through the App's
 * repository before the activity starts, the screen is opened by a navigation action, and
 * assertions read views, repository contents and ThemeManager preferences. openHome marks the
 * onboarding steps as shown unless asked not to, so only the onboarding test meets the tap
 * targets. Dialogs and popup windows are reached through Robolectric's shadows. idle advances the
 * main looper two seconds after each action so delayed work and fragment transactions settle
 * first.
 */
package com.soltetix.prank.ui.homechat

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import com.getkeepsafe.taptargetview.TapTargetView
import com.soltetix.prank.data.model.ChatModel
import com.soltetix.prank.data.model.MessageModel
import com.soltetix.prank.ui.App
import com.soltetix.prank.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class HomeFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val prefs get() = ThemeManager.getInstance(app)
    private lateinit var activity: MainActivity

    /**
     * Advancing two seconds runs tasks posted with a delay up to that long, where a plain idle
     * would only run tasks already due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun nav() = host().navController
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun row(position: Int) = view<RecyclerView>(R.id.recycleView).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The message is built after insertChat and takes the chat's id as it stands then. Without
     * lastStatus the chat has no messages at all.
     */
    private fun chat(name: String, time: Long, active: Boolean = false, lastStatus: Int? = null) = ChatModel().apply {
        this.name = name; isActive = active; updatedTime = time
        app.repository.insertChat(this)
        lastStatus?.let { app.repository.insertMessage(MessageModel(chatId = id, type = 1, time = time, status = it)) }
    }

    private fun openHome(onboardingDone: Boolean = true) {
        // Steps 0 to 2 are stored as already shown. The onboarding test passes false, so they stay
        // unset there.
        if (onboardingDone) (0..2).forEach { prefs.setShowcaseHome(it, true) }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav().navigate(R.id.action_mainFragment_to_nav_home_chat)
        idle()
    }

    /** Taps the onboarding target drawn over [focusId]. */
    private fun tapTarget(focusId: Int) {
        val decor = activity.window.decorView as ViewGroup
        // The newest TapTargetView is taken as the last such child of the decor view.
        val target = (0 until decor.childCount).map { decor.getChildAt(it) }.last { it is TapTargetView }
        val focus = IntArray(2).also { view<View>(focusId).getLocationOnScreen(it) }
        val origin = IntArray(2).also { target.getLocationOnScreen(it) }
        // The tap point is the centre of the focus view in the target's own coordinates. For
        // example, a focus view at screen (100, 300) sized 40 by 60, over a target at (0, 50),
        // gives x = 100 - 0 + 20 = 120 and y = 300 - 50 + 30 = 280.
        val x = (focus[0] - origin[0] + view<View>(focusId).width / 2).toFloat()
        val y = (focus[1] - origin[1] + view<View>(focusId).height / 2).toFloat()
        // A down at time 0 and an up at time 10 at the same point form one tap.
        target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        target.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    @Test
    fun storedChatsShowWithUnreadCountInTwoSections() {
        chat("Ann", 1, active = true, lastStatus = 0)
        chat("Bob", 2, lastStatus = 2)
        chat("Cid", 3)
        openHome()
        // Two messages are stored, with statuses 0 and 2, and one unread is expected. The people
        // count is also 1, and Ann is the only chat marked active.
        assertEquals("1", view<TextView>(R.id.mytextViewNumerMessage).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.myLayoutChats).visibility)
        assertEquals("1", view<TextView>(R.id.mytextViewNumerPeople).text.toString())
        // Five rows are expected. Two of them have no friend-name view and head the sections.
        // Inactive Cid and Bob follow newest updatedTime first, and active Ann comes after the
        // second such row.
        assertEquals(5, view<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        val names = (0 until 5).map { row(it).findViewById<TextView?>(R.id.myTextViewFriendName)?.text?.toString() }
        assertEquals(listOf(null, "Cid", "Bob", null, "Ann"), names)
    }

    @Test
    fun newSingleChatOpensInfoScreenForASingleChat() {
        openHome()
        // Tapping the bottom chat button opens a choice dialog, and item 0 is the single-chat
        // option this test picks.
        view<View>(R.id.myLayoutBottomChat).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()
        assertEquals(R.id.friendAndGroupInforFragment, nav().currentDestination!!.id)
        val args = nav().currentBackStackEntry!!.arguments!!
        assertFalse(args.getBoolean("newGroup"))
        // The info screen is expected to receive newGroup false and chatId -1.
        assertEquals(-1L, args.getLong("chatId"))
    }

    @Test
    fun deleteAfterConfirmRemovesTheChat() {
        chat("Ann", 1)
        chat("Bob", 2)
        openHome()
        // Row 0 is a section row, so row 1 is Bob, the newer of the two chats. Its long press
        // opens a popup, and item 1 of the popup leads to the confirmation dialog.
        row(1).performLongClick()
        idle()
        (shadowOf(app).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 0)
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("Ann"), app.repository.getChats().map { it.name })
        // The list keeps two rows: the section row and Ann.
        assertEquals(2, view<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }

    @Test
    fun editedTitleIsSavedAndShown() {
        openHome()
        view<View>(R.id.myTextViewTitle).performClick()
        idle()
        // The title editor is a dialog fragment tagged "EditFakeTitle" in the nav host's child
        // manager.
        val dialog = host().childFragmentManager.findFragmentByTag("EditFakeTitle") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.myEditTextMessage).setText("My chats")
        dialog.requireView().findViewById<View>(R.id.myButtonUpdate).performClick()
        idle()
        assertEquals("My chats", prefs.fakeTitle)
        assertEquals("My chats", view<TextView>(R.id.myTextViewTitle).text.toString())
    }

    @Test
    fun onboardingAdvancesOneStepPerTapAndDoesNotComeBack() {
        openHome(onboardingDone = false)
        tapTarget(R.id.myImageViewAvatar)
        // Tapping the avatar target stores step 0 and opens the profile destination. The test pops
        // back to home before tapping the next target.
        assertTrue(prefs.getBoolean("Key_showCase_Home_0"))
        assertEquals(R.id.nav_profile, nav().currentDestination!!.id)
        nav().popBackStack()
        idle()
        tapTarget(R.id.myLayoutBottomPeople)
        assertTrue(prefs.getBoolean("Key_showCase_Home_1"))
        // Step 2 stays unset after the second tap, which instead leaves a "CreateNewChat" dialog
        // fragment open.
        assertFalse(prefs.getBoolean("Key_showCase_Home_2"))
        assertNotNull(host().childFragmentManager.findFragmentByTag("CreateNewChat"))
    }
}
