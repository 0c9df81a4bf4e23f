/*
 * Shows the photos of one PhotoDirectory, picked by currentDirectoryIndex, as square grid cells,
 * with an extra leading camera cell when showCamera is set and the first directory is shown.
 * Selection is kept in the selectedPhotos list passed in, whose order gives each cell's badge
 * number. A toggle asks photoListener.onPreSelect first, then refreshes every cell and reports
 * through onSelectionChanged. A photo tap opens preview through photoListener when previewEnable
 * is true, and otherwise acts as a tap on the selection control. The camera cell only calls
 * cameraClickListener.
 */
package com.brivarex.fintechapp.journey.sns.module.photopicker.album

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemPhotoPickerBinding
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.Photo
import com.brivarex.fintechapp.journey.sns.module.photopicker.data.PhotoDirectory
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import java.io.File

class PhotoGridAdapter(
    private var showCamera: Boolean,
    var previewEnable: Boolean,
    private val context: Context,
    private val requestManager: RequestManager,
    private var photoDirectories: ArrayList<PhotoDirectory>,
    val selectedPhotos: ArrayList<Photo>,
    column: Int
) : RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder>() {

    var photoListener: PhotoGridActionListener? = null
    var cameraClickListener: (() -> Unit)? = null

    /**
     * The camera cell appears only for directory index 0, and there it shifts every photo's
     * display position by one.
     */
    private val hasCameraItem: Boolean
        get() = showCamera && currentDirectoryIndex == 0

    private var columnCount = column
    private var itemSize = 0
    var currentDirectoryIndex = 0

    companion object {}

    init {

        // Zero or negative column counts fall back to 3.
        if (columnCount <= 0) {
            columnCount = 3
        }

        val screenWidth = getScreenWidth()
        val spacing = 5.dpToPxInt()
        val spanCount = columnCount
        // Side of one square cell in pixels. With a 1080 px screen, 3 columns and 15 px spacing,
        // this gives (1080 - 30) / 3 = 350. Glide uses it as the decode size.
        itemSize = (screenWidth - (spacing * (spanCount - 1))) / spanCount
    }

    val currentDirectory: PhotoDirectory?
        get() = if (currentDirectoryIndex in 0 until photoDirectories.size) {
            photoDirectories[currentDirectoryIndex]
        } else null
    val currentPhotos: ArrayList<Photo>
        get() {
            return currentDirectory?.photos ?: ArrayList()
        }
    val selectedCount get() = selectedPhotos.size

    /**
     * For example, 10 photos plus the camera cell gives 11 items.
     */
    override fun getItemCount(): Int = currentPhotos.size + if (hasCameraItem) 1 else 0

    /**
     * Type 1 is the camera cell and type 2 a photo. onCreateViewHolder picks the scale type from
     * this value.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasCameraItem && position == 0) 1 else 2

    fun isSelected(photo: Photo): Boolean = indexOfSelected(photo) > -1

    private fun updateSelectionBadge(holder: PhotoViewHolder, photo: Photo) {
        val selectedIndex = indexOfSelected(photo)
        with(holder.binding.selectedOverlay) {
            isSelected = selectedIndex >= 0
            // The badge shows the photo's 1-based place in selectedPhotos, so the first pick reads
            // 1.
            text = if (selectedIndex >= 0) {
                (selectedIndex + 1).toString()
            } else {
                ""
            }
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        with(holder.binding) {

            val isCamera = hasCameraItem && position == 0

            // Holders are reused, so the selection control is hidden first and shown again only
            // for photo cells while preview is enabled.
            setGone(selectedContainer)

            if (!isCamera) {

                if (previewEnable) {
                    setVisible(selectedContainer)
                }

                // Subtract one to step past the camera cell.
                val photo = currentPhotos[if (hasCameraItem) position - 1 else position]

                // Q and later load the photo's URI, and older versions load a File built from its
                // path. A failed load shows the default image.
                if (ViewUtils.isAndroidQOrLater) {
                    requestManager.load(photo.uri ?: "")
                } else {
                    requestManager.load(File(photo.path ?: ""))
                }.centerCrop()
                    .override(itemSize, itemSize)
                    .placeholder(R.drawable.photo_picker_default_image)
                    .error(R.drawable.photo_picker_default_image)
                    .into(ivPhoto)

                updateSelectionBadge(holder, photo)

                ivPhoto.setClickListener {

                    if (previewEnable) {
                        // The position passed here counts the camera cell.
                        photoListener?.onItemClick(it, position, hasCameraItem)
                    } else {
                        selectedContainer.performClick()
                    }

                }

                selectedContainer.setClickListener {

                    // The count offered is what the selection would become: one less if the photo
                    // is already selected, one more if not. With no listener the toggle always
                    // goes ahead.
                    val canSelect = photoListener?.onPreSelect(
                        position, photo, selectedPhotos.size + if (isSelected(photo)) -1 else 1
                    ) ?: true

                    if (canSelect) {
                        toggleSelection(photo)
                        // All cells are rebound with payload 1, because removing one photo
                        // renumbers the badges of every photo after it.
                        notifyItemRangeChanged(0, itemCount, 1)
                    }

                    // This runs even when the toggle was refused, and then reports the unchanged
                    // count.
                    photoListener?.onSelectionChanged(position, photo, selectedCount)


                }

            } else {

                setGone(mimeTypeIcon)

                // Holders are created per view type, so a camera holder already has the CENTER
                // scale type this icon needs.
                ivPhoto.setImageResource(R.drawable.drawable_photo_picker_camera)

                ivPhoto.setClickListener {

                    cameraClickListener?.invoke()

                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = PhotoViewHolder(ItemPhotoPickerBinding.inflate(inflater, parent, false))
        // show camera item in the center
        if (viewType == 1) {
            holder.binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER
        } else {
            holder.binding.ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return holder
    }

    override fun onViewRecycled(holder: PhotoViewHolder) {
        // Clearing the Glide request keeps a pending load from landing in a holder that is being
        // reused.
        requestManager.clear(holder.binding.ivPhoto)
        super.onViewRecycled(holder)
    }

    inner class PhotoViewHolder(val binding: ItemPhotoPickerBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A photo matches when its id is equal, or when both paths are equal and not null. The index
     * of the first match is returned, or -1 if none.
     */
    fun indexOfSelected(photo: Photo): Int {
        for (i in selectedPhotos.indices) {
            val sPhoto = selectedPhotos[i]
            if (sPhoto.id == photo.id || sPhoto.path != null && sPhoto.path == photo.path) {
                return i
            }
        }
        return -1
    }

    /**
     * Removes the first match if there is one, and otherwise appends the photo to the end, which
     * gives it the highest badge number.
     */
    fun toggleSelection(photo: Photo) {
        val selectedIndex = indexOfSelected(photo)
        if (selectedIndex > -1) {
            selectedPhotos.removeAt(selectedIndex)
        } else {
            selectedPhotos.add(photo)
        }
    }
}
