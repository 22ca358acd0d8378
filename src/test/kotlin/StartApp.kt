/*
 * Drives the splash, policy and main activities in turn, building each one from the intent the
 * previous one started. After idling the main looper, it draws each window's decor view into a
 * PNG. From the menu it clicks the rows at adapter positions 0, 1 and 3, captures each screen that
 * opens, and pops the navigation back stack before moving to the next row.
 */
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.ui.MainActivity
import com.soltetix.prank.ui.PolicyActivity
import com.soltetix.prank.ui.splash.SplashActivity
import com.soltetix.prank.utils.Constants
import com.squareup.picasso.PicassoProvider
import androidx.navigation.Navigation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

// Start command (README): starts the app from its launcher activity as a first-time user and saves
// a screenshot of each screen it reaches under target/screens/. Run: mvn -B test -Dtest=StartApp
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val dir = File("target/screens").apply { mkdirs() }

    private fun shot(activity: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$name.png")
    }

    @Test
    fun start() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // as the manifest's provider does on a device
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shot(splash, "1-splash")
        // Advances the clock one second so the splash's pending work runs and the policy intent is
        // ready to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shot(policy, "2-policy")
        policy.findViewById<View>(R.id.myButtonNext).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(policy).nextStartedActivity).setup().get()
        shot(main, "3-menu")
        // Grants the permissions in Constants.PERMISSIONS before any row is opened, so the screens
        // behind the rows find them granted.
        shadowOf(main.application).grantPermissions(*Constants.PERMISSIONS)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        listOf(0 to "4-gallery", 1 to "5-home-chat", 3 to "6-help").forEach { (item, name) ->
            val list = main.findViewById<RecyclerView>(R.id.recycleView)
            list.scrollToPosition(item)
            // Scrolling followed by a layout pass binds a holder for that position; without it the
            // lookup returns null and !! throws.
            list.layout(0, 0, list.width, list.height)
            list.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
            shot(main, name)
            nav.popBackStack()
            // Idling applies the back navigation, so the next row lookup sees the menu list again.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
