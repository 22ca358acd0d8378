/*
 * Opens the system share chooser for a piece of content, setting the send intent's MIME type from
 * the given ShareType.
 */
package ads.kit.ui.common.share

import android.content.Context
import android.content.Intent
import ads.kit.ui.common.model.ShareType

class ShareHelper private constructor(private val context: Context) {
    fun share(type: ShareType, content: String) {
        val intent = Intent(Intent.ACTION_SEND).setType(type.mimeType).putExtra(Intent.EXTRA_TEXT, content)
        context.startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        /**
         * Each call builds a new helper around the given context.
         */
        fun getInstance(context: Context) = ShareHelper(context)
    }
}
