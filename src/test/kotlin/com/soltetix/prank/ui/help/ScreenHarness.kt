/*
 * Each call to open builds a new MainActivity and navigates it through the given ids in order,
 * passing the same args to every step. The other helpers then read the destination currently
 * shown. controller is only set by open, so activity, screen, view and row all need open to have
 * run first, or the lateinit access throws.
 */
package com.soltetix.prank.ui.help

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.MainActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Starts MainActivity and walks the real navigation graph to a screen.
open class ScreenHarness {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun open(vararg steps: Int, args: Bundle? = null): Fragment {
        // Picasso's provider is registered before the activity starts so screens that load images
        // while navigating can use it.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        steps.forEach { Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(it, args); idle() }
        return screen()
    }

    /**
     * The nav host's primary navigation fragment is the destination currently on top.
     */
    fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    fun row(position: Int): View {
        val list = view<RecyclerView>(R.id.recycleView)
        // Measuring and laying out at 1080 by 1920 makes the list bind holders. Without that the
        // lookup returns null and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
