/*
 * Builds the help items from resources, pairing the i-th title with the i-th URL.
 */
package app.binding.ui.help

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.binding.data.remote.model.HelpItem
import com.chat.conversation.mockchat.messenger.R

class HelpViewModel(application: Application) : AndroidViewModel(application) {
    val itemsLiveData = MutableLiveData<List<HelpItem>>()

    fun load() {
        val res = getApplication<Application>().resources
        val urls = res.getStringArray(R.array.help_urls)
        // help_urls needs at least as many entries as help_titles. With 3 titles and 2 URLs, i = 2
        // throws, and any extra URLs are ignored.
        itemsLiveData.value = res.getStringArray(R.array.help_titles).mapIndexed { i, title -> HelpItem(title, urls[i]) }
    }
}
