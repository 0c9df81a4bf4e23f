/*
 * Shows the picked images in a RecyclerView grid, followed by an extra add cell while canAddMore
 * allows it. Each bind picks an image source, shows or hides the delete icon, and sends taps to
 * addListener, itemClickListener or deleteListener with the bound position. The caller owns the
 * images list and must notify the adapter after changing it.
 */
package com.brivarex.fintechapp.journey.sns.module.idea.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemPublishIdeaImgBinding
import app.util.resolveUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClick

open class SelectPhotoAdapter(private val images: ArrayList<SelectImageBean>) :
    RecyclerView.Adapter<SelectPhotoAdapter.SelectImageViewHolder>() {

    var itemClickListener: ((position:Int, view:View) -> Unit)? = null
    var deleteListener:((position: Int) -> Unit)?=null
    var addListener:(() -> Unit)?=null

    override fun onBindViewHolder(holder: SelectImageViewHolder, position: Int) {
        val vb = holder.binding
        // The extra last cell is the "add image" button while more images may be picked
        val isAdd: Boolean = canAddMore() && position == images.size
        if (!isAdd) {
            setVisible(vb.deleteIcon)
            val item = images[position]
            // Source order: a non-null fileId resolved to a URL, then imgPath, then the Uri's
            // path, then an empty string.
            Glide.with(vb.root.context).load(item.fileId?.let {
                it.resolveUrl()
            } ?: item.imgPath ?: item.getUri().path ?: "")
                .override(getScreenWidth()/3)
                .placeholder(R.drawable.photo_picker_default_image)
                .error(R.drawable.photo_picker_default_image)
                .into(vb.image)
        } else {
            setGone(vb.deleteIcon)
            Glide.with(vb.root.context).load(R.mipmap.ico_add_image).into(vb.image)
        }
        // Each bind replaces the click handlers, so a recycled holder reports only its latest
        // position.
        vb.image.setOnClick {
            if (isAdd) {
                addListener?.invoke()
            } else {
                itemClickListener?.invoke(position, it)
            }
        }
        // The add cell hides its delete icon, and this check also ignores taps on it.
        vb.deleteIcon.setOnClick {
            if (!isAdd) {
                deleteListener?.invoke(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImageViewHolder {
        val binding =
            ItemPublishIdeaImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Adds one for the trailing add cell while the limit is not reached.
        return if (canAddMore()) images.size + 1 else images.size
    }

    /**
     * Open so subclasses can change the limit. By default the add cell appears while fewer than 9
     * images are held.
     */
    open fun canAddMore(): Boolean {
        return images.size < 9
    }

    inner class SelectImageViewHolder(val binding: ItemPublishIdeaImgBinding) :
        RecyclerView.ViewHolder(binding.root)


}
