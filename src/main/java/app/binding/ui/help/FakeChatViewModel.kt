/*
 * Holds navigation arguments: fromBundle reads the GuideModel under "slide" and throws if it is
 * missing.
 */
package app.binding.ui.help

import android.os.Bundle
import androidx.navigation.NavArgs
import com.soltetix.prank.data.model.help.GuideModel

data class FakeChatViewModel(val slide: GuideModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FakeChatViewModel(bundle.getParcelable<GuideModel>("slide")!!)
    }
}
