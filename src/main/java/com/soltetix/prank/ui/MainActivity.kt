/*
 * Host activity that owns an ActionController and requests the permissions listed in
 * Constants.PERMISSIONS. It opens the system image picker, copies the picked image into app
 * storage, and sends the copy either to the avatar preference or to the visible fragment's
 * onMediaSelected. It also saves a view as a PNG in external app pictures storage and shows images
 * in a dialog.
 */
package com.soltetix.prank.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import app.ads.manager.AdManager
import app.ui.dialog.action.ActionController
import com.appbase.common.utils.ThemeManager
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.type.MessageType
import com.soltetix.prank.utils.Constants
import core.kit.view.base.BaseActivity
import java.io.File

class MainActivity : BaseActivity() {
    @JvmField
    var actionController: ActionController? = null
    /**
     * Exposes the AdManager inherited from BaseActivity as manager.
     */
    val interstitialChecker: AdManager get() = manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        actionController = ActionController(this)
    }

    /**
     * The three request methods are aliases, and the caller's requestCode comes back in the
     * permission result.
     */
    fun requestPermissions(requestCode: Int) = ActivityCompat.requestPermissions(this, Constants.PERMISSIONS, requestCode)
    fun requestAppPermissions(requestCode: Int) = requestPermissions(requestCode)
    fun requestStoragePermission(requestCode: Int) = requestPermissions(requestCode)

    fun pickPhoto() = pick(REQUEST_PHOTO)
    fun pickImage() = pick(REQUEST_IMAGE)
    fun openAvatarPicker() = pick(REQUEST_AVATAR)

    /**
     * The three pick methods differ only in requestCode, which decides where onActivityResult
     * sends the copy.
     */
    private fun pick(requestCode: Int) =
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // The range check relies on codes 201 to 203 being consecutive; any other code is ignored
        // here.
        if (resultCode != RESULT_OK || uri == null || requestCode !in REQUEST_PHOTO..REQUEST_AVATAR) return
        // The copy is named by the current time in milliseconds with a .jpg suffix, whatever the
        // source format.
        val file = File(File(filesDir, "images").apply { mkdirs() }, "${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        if (requestCode == REQUEST_AVATAR) {
            // commit writes synchronously, so the path is stored before this returns.
            ThemeManager.getInstance(this).sharedPreferences.edit().putString("KEY_avatar", file.absolutePath).commit()
            return
        }
        // Decoding only the bounds reads the size without allocating pixels; for example, a 1080
        // by 1920 image gives the ratio 1080:1920.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // Looks up the nav host's current screen; if that screen is not a BaseFragment it receives
        // nothing, but the file stays copied.
        val screen = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as? BaseFragment
        screen?.onMediaSelected(file.absolutePath, "${options.outWidth}:${options.outHeight}", MessageType.Photo)
    }

    fun takeScreenShot(view: View, show: Boolean) {
        // Uses the view's current size, so the view must be laid out; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screenshotDir(this), "${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        if (show) showPhoto(file.absolutePath, true)
        else Toast.makeText(this, R.string.screenshot_saved, Toast.LENGTH_SHORT).show()
    }

    /**
     * Decodes the whole image at full resolution; adjustViewBounds keeps its aspect ratio in the
     * dialog.
     */
    fun showPhoto(path: String, justTaken: Boolean) {
        val image = ImageView(this)
        image.adjustViewBounds = true
        image.setImageBitmap(BitmapFactory.decodeFile(path))
        val builder = AlertDialog.Builder(this).setView(image).setPositiveButton(android.R.string.ok, null)
        if (justTaken) builder.setTitle(R.string.screenshot_saved)
        builder.show()
    }

    companion object {
        private const val REQUEST_PHOTO = 201
        private const val REQUEST_IMAGE = 202
        private const val REQUEST_AVATAR = 203

        @JvmStatic
        fun screenshotDir(context: Context): File =
            File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FakeChat").apply { mkdirs() }
    }
}
