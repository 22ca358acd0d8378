/*
 * Lists the .png files in MainActivity.screenshotDir, newest first, into photosLiveData. It also
 * deletes the chosen photo files and then calls the given listener.
 */
package app.binding.ui.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.binding.data.local.OnQueryEmptyResponseListener
import com.soltetix.prank.data.model.LocalPhotoModel
import com.soltetix.prank.ui.MainActivity
import java.io.File

class GalleryViewModel(application: Application) : AndroidViewModel(application) {
    val photosLiveData = MutableLiveData<List<LocalPhotoModel>>()

    fun loadPhotos() {
        // listFiles gives null for a missing or unreadable folder, and orEmpty turns that into an
        // empty list.
        val files = MainActivity.screenshotDir(getApplication()).listFiles { f -> f.name.endsWith(".png") }.orEmpty()
        photosLiveData.value = files.sortedByDescending { it.lastModified() }.map { LocalPhotoModel(it.absolutePath) }
    }

    fun deletePhotos(photos: ArrayList<LocalPhotoModel>, listener: OnQueryEmptyResponseListener) {
        photos.forEach { File(it.path!!).delete() }
        // Runs once after all delete attempts, whatever their results.
        listener.onEmpty()
    }
}
