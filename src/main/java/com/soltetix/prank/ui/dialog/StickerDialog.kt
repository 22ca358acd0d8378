/*
 * Builds a four-column grid of every file in the assets stickers folder, each shown 64 dp square.
 * The dialog reports the tapped asset's path and then dismisses itself.
 */
package com.soltetix.prank.ui.dialog

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.GridLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class StickerDialog : DialogFragment() {
    /**
     * Not saved with the fragment, so it must be set again after recreation.
     */
    private var listener: OnStickerSelectedListener? = null

    fun setOnStickerSelected(listener: OnStickerSelectedListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // 64 dp converted to pixels, for example 168 at density 2.625.
        val size = (64 * resources.displayMetrics.density).toInt()
        val grid = GridLayout(context).apply { columnCount = 4 }
        // Each sticker is decoded at full size when the dialog is built; an empty folder gives an
        // empty grid.
        context.assets.list("stickers")!!.forEach { name ->
            val path = "stickers/$name"
            grid.addView(ImageView(context).apply {
                setImageBitmap(context.assets.open(path).use { BitmapFactory.decodeStream(it) })
                layoutParams = GridLayout.LayoutParams().apply { width = size; height = size }
                setOnClickListener {
                    // The path is relative to assets, stickers/ plus the file name, so
                    // AssetManager.open can reopen it.
                    listener?.onStickerSelected(path)
                    dismiss()
                }
            })
        }
        return AlertDialog.Builder(context).setView(grid).create()
    }

    interface OnStickerSelectedListener {
        fun onStickerSelected(path: String)
    }
}
