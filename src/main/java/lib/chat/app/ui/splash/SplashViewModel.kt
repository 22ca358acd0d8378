/*
 * Checks network connectivity for the splash screen and publishes READY or NO_CONNECTION in state,
 * which stays null until the first check.
 */
package lib.chat.app.ui.splash

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.chat.app.data.remote.status.Resource
import lib.chat.app.data.remote.status.Status

class SplashViewModel(application: Application) : AndroidViewModel(application) {
    val state = MutableLiveData<Resource?>()

    @Suppress("DEPRECATION")
    fun checkConnection() {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Uses the deprecated active network info, and no active network counts as NO_CONNECTION.
        state.value = Resource(if (cm.activeNetworkInfo?.isConnected == true) Status.READY else Status.NO_CONNECTION)
    }
}

class SplashViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    /**
     * Always builds a SplashViewModel for the given application.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SplashViewModel(application) as T
}
