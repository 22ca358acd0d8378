/*
 * Runs the view model's sendDelayedReply on the IO dispatcher and suspends until it finishes.
 */
package app.message.chat.nav

import com.soltetix.prank.ui.message.chat.MessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun delayReply(viewModel: MessageViewModel){
    withContext(Dispatchers.IO) {
        viewModel.sendDelayedReply()
    }

}
