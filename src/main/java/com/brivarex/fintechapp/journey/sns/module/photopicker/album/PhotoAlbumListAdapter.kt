/*
 * Binds a list of PhotoDirectory entries to album rows, each showing a cover image loaded with
 * Glide, the album name and a formatted count of its photos. On Android Q or later the cover path
 * is first turned into an image URI through MediaStoreHelper, while earlier versions hand the raw
 * path to Glide. A tap on a row passes that row's adapter position to itemClickListener. The
 * adapter reads the list it was given directly, so changes to that list show only after a notify
 * call on the adapter.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.album

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemPhotoPickerAlbumListBinding
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.PhotoDirectory
import com.brivarex.fintechapp.journey.sns.module.photopicker.utils.MediaStoreHelper
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener

class PhotoAlbumListAdapter(
    private val directories: ArrayList<PhotoDirectory>,
) : RecyclerView.Adapter<PhotoAlbumListAdapter.PhotoAlbumListViewHolder>() {

    /**
     * Assigned by the caller. While it is null, row taps do nothing.
     */
    var itemClickListener: ((position: Int) -> Unit)? = null

    inner class PhotoAlbumListViewHolder(val binding: ItemPhotoPickerAlbumListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PhotoAlbumListViewHolder, position: Int) {
        val directory = directories[position]
        with(holder.binding) {
            Glide.with(root.context).load(
                if (ViewUtils.isAndroidQOrLater) {
                    // Q and later load images by content URI rather than by file path, so the
                    // stored cover path is looked up first.
                    MediaStoreHelper.findImageUri(root.context, directory.coverPath)
                } else {
                    directory.coverPath
                }
            ).into(coverImage)
            nameText.text = directory.name
            countText.text = root.context.getString(
                R.string.photo_picker_album_image_count_format,
                directory.photos.size,
            )

            // The lambda captures the position given to this bind call, so the callback reports
            // the position the row had when it was bound.
            root.setClickListener { itemClickListener?.invoke(position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoAlbumListViewHolder =
        PhotoAlbumListViewHolder(
            ItemPhotoPickerAlbumListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = directories.size
}
