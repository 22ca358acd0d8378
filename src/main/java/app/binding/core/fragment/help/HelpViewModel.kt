/*
 * Builds the help guide list from resources and publishes it through LiveData; a factory creates
 * the view model for a given application.
 */
package app.binding.core.fragment.help

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.help.GuideModel

class HelpViewModel(application: Application) : AndroidViewModel(application) {
    val guides = MutableLiveData<MutableList<GuideModel>>()

    fun loadGuides() {
        val res = getApplication<Application>().resources
        // R.array.guides lists one typed-array resource per guide; each inner array holds the
        // title at index 0 followed by image resource ids.
        val array = res.obtainTypedArray(R.array.guides)
        guides.value = MutableList(array.length()) { i ->
            val guide = res.obtainTypedArray(array.getResourceId(i, 0))
            // An inner array of four entries yields its title and three images read from indices 1
            // to 3; the inner array is recycled once the model is built.
            GuideModel(guide.getString(0)!!, List(guide.length() - 1) { guide.getResourceId(it + 1, 0) }).also { guide.recycle() }
        }
        array.recycle()
    }
}

class HelpViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HelpViewModel(application) as T
}
