package app.message.chat.nav

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun delayReply(viewModel: MessageViewModel){
    withContext(Dispatchers.IO) {
        viewModel.sendDelayedReply()
    }

}
