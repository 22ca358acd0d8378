/*
 * Connects the gallery LiveData to the fragment's grid. Each new list is stored in
 * fragment.photos, and a fresh GalleryAdapter is handed to fragment.adapter through setDelegate.
 * The adapter reads fragment.photos on every call, so it shows the latest list.
 */
package app.binding.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chat.conversation.mockchat.messenger.R
import com.soltetix.prank.data.model.LocalPhotoModel
import com.soltetix.prank.ui.galery.GarleryFragment
import com.squareup.picasso.Picasso
import java.io.File

class PhotosObserver(private val fragment: GarleryFragment) : Observer<List<LocalPhotoModel>> {
    override fun onChanged(list: List<LocalPhotoModel>) {
        fragment.photos = list
        fragment.adapter.setDelegate(GalleryAdapter(fragment))
    }
}

class GalleryAdapter(private val fragment: GarleryFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = fragment.photos.size

    // 1: one grid cell per photo (GarleryFragment's span lookup gives 0 the full row)
    override fun getItemViewType(position: Int) = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_gallery_photo, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val photo = holder.itemView.findViewById<ImageView>(R.id.myImageViewPhoto)
        // fit() waits until the ImageView is measured and scales the file to it, while centerCrop
        // fills the cell. A photo with a null path throws at the !!.
        Picasso.get().load(File(fragment.photos[position].path!!)).fit().centerCrop().into(photo)
        // The photo and the delete button share onItemClick, so the fragment tells them apart by
        // the view it receives. adapterPosition is read at click time.
        listOf<android.view.View>(photo, holder.itemView.findViewById(R.id.myButtonDelete)).forEach { view ->
            view.setOnClickListener { fragment.onItemClick(it, holder.adapterPosition) }
        }
    }
}
