/*
 * Base activity that picks the light or dark app theme and gives access to the shared AdManager.
 */
package core.kit.view.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ads.manager.AdManager
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import sdk.core.base.AdApplication

open class BaseActivity : AppCompatActivity() {
    val manager: AdManager get() = AdManager.getInstance(application as AdApplication)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to everything the activity inflates.
        setTheme(if (ThemeManager.getInstance(this).isDarkMode) R.style.AppTheme_Dark else R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
