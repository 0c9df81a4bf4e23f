/*
 * Shows the selected media as a horizontal row of thumbnails, each with a duration label and a
 * checked mask. Lists submitted to this ListAdapter are diffed by IndicatorDiffCallback. When only
 * an item's indicatorChecked flag changes, the diff yields PAYLOAD_CHECK, and the payload bind
 * redraws just the mask. That keeps the loaded image and the click listener from the last full
 * bind. Any other change goes through super to the two-argument bind, which loads media, mask and
 * listener together.
 */
package com.brivarex.fintechapp.journey.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemPickerMediaHorizontalSelectedBinding
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean

class PickerSelectedIndicatorAdapter :
    ListAdapter<PickerMediaBean, PickerSelectedIndicatorViewHolder>(IndicatorDiffCallback()) {

    /**
     * Receives the row's current position and item at the time of the click.
     */
    var itemClickListener: ((Int, item: PickerMediaBean) -> Unit)? = null

    /**
     * attachToRoot is false because RecyclerView attaches the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickerSelectedIndicatorViewHolder {
        val binding = ItemPickerMediaHorizontalSelectedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PickerSelectedIndicatorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PickerSelectedIndicatorViewHolder, position: Int) {
        val item = getItem(position)
        // A full bind draws the thumbnail and duration first, then the mask.
        bindMedia(holder, item)
        bindSelectedMask(holder, item)
        // The click listener is set only on a full bind. It reads the row's position and item
        // when clicked, so mask-only updates and moves still report the current values.
        holder.binding.root.setClickWithTrigger {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an adapter item, for example after
            // removal, so the click is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(currentPosition, getItem(currentPosition))
            }
        }
    }

    override fun onBindViewHolder(
        holder: PickerSelectedIndicatorViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)

        when {
            // Only a payload list holding PAYLOAD_CHECK takes the mask-only path. An empty list,
            // meaning a full rebind, or any other payload reaches the two-argument bind through
            // super.
            payloads.contains(PAYLOAD_CHECK) -> bindSelectedMask(holder, item)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindMedia(
        holder: PickerSelectedIndicatorViewHolder,
        item: PickerMediaBean
    ) {
        holder.binding.apply {
            // On Android Q and later the image is loaded by content Uri, and on earlier versions
            // by file path. It is decoded at a 62 dp target size, and the same placeholder is
            // shown while loading and on error.
            Glide.with(root.context)
                .load(if (ViewUtils.isAndroidQOrLater) item.localFileUri else item.localFilePath)
                .override(62.dpToPxInt())
                .placeholder(R.drawable.picker_media_item_placeholder_image)
                .error(R.drawable.picker_media_item_placeholder_image)
                .into(mediaImage)
            // The duration is divided by 1000 before formatting, so it is taken as milliseconds
            // and cut to whole seconds: 65500 becomes 65.
            videoDurationText.text = DateUtils.formatSecondsToClock(item.duration / 1000)
            // The text is set for every item, but its visibility follows isVideo.
            videoDurationText.setVisibilityOfDefaults(item.isVideo)
        }
    }

    private fun bindSelectedMask(holder: PickerSelectedIndicatorViewHolder, item: PickerMediaBean) {
        holder.binding.apply {
            // This is the only view a PAYLOAD_CHECK update touches.
            chosenMaskView.setVisibilityOfDefaults(item.indicatorChecked)
        }
    }

    /**
     * PickerSelectedIndicatorAdapter DiffCallback
     */
    class IndicatorDiffCallback : DiffUtil.ItemCallback<PickerMediaBean>() {
        /**
         * Identity is the bean's own equals. DiffUtil asks areContentsTheSame only for pairs that
         * pass this check.
         */
        override fun areItemsTheSame(oldItem: PickerMediaBean, newItem: PickerMediaBean): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PickerMediaBean,
            newItem: PickerMediaBean
        ): Boolean {
            // A false result makes DiffUtil dispatch a change for the row and ask getChangePayload
            // what changed.
            return oldItem == newItem && oldItem.indicatorChecked == newItem.indicatorChecked
        }

        override fun getChangePayload(oldItem: PickerMediaBean, newItem: PickerMediaBean): Any? {
            // A flipped checked flag yields PAYLOAD_CHECK. Otherwise the base result is null,
            // which triggers a full rebind.
            return when (oldItem.indicatorChecked != newItem.indicatorChecked) {
                true -> PAYLOAD_CHECK
                else -> super.getChangePayload(oldItem, newItem)
            }
        }

    }

    companion object {
        /**
         * The payload bind matches this marker with contains, which compares by equals.
         */
        private const val PAYLOAD_CHECK = "payload_check"
    }

}
