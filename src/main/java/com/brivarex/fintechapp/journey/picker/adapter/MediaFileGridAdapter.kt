/*
 * Shows picker media as a grid of square thumbnails, with a duration label on videos and a
 * numbered selection badge. Selection state lives outside the adapter: bindSelection asks the
 * SelectionListener for each item's index. A tap on the select area asks canSelect before calling
 * onSelectChanged. A partial update with payload 1 redraws only the badge and mask, without
 * reloading the image. setMedias replaces the whole list and rebinds every row.
 */
package com.brivarex.fintechapp.journey.picker.adapter

import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemPickerMediaGridBinding
import com.brivarex.fintechapp.journey.picker.bean.PickerMediaBean
import android.os.Build
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import java.io.File

/**
 * 媒体资源列表适配器
 *
 */
internal class MediaFileGridAdapter(
    private val requestManager: RequestManager,
    private val column: Int
) : RecyclerView.Adapter<MediaFileGridAdapter.MediaFileGridViewHolder>() {

    /**
     * Private copy of the items; only setMedias changes it.
     */
    private val medias = ArrayList<PickerMediaBean>()

    /**
     * With no listener, no item shows as selected and taps on the image or select area do nothing.
     */
    var listener: SelectionListener? = null

    /**
     * Grid 的单个item宽度
     */
    private var itemSize = (getScreenWidth() - dpToPxInt(1) * (column - 1)) / column

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileGridViewHolder {
        val binding = ItemPickerMediaGridBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MediaFileGridViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaFileGridViewHolder, position: Int) {
        val binding = holder.binding
        val bean = medias[position]
        // From Android Q on, the thumbnail is loaded by the item's content Uri. Older versions
        // read the file at localFilePath.
        val glideImg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestManager.load(bean.localFileUri ?: "")
        } else {
            requestManager.load(File(bean.localFilePath))
        }
        // Each thumbnail is decoded to an itemSize square. itemSize is the screen width minus 1dp
        // gaps between columns, divided evenly. For example, a 1080px screen with 3 columns and
        // 1dp = 3px gives (1080 - 6) / 3 = 358px; integer division drops any remainder.
        glideImg
            .centerCrop()
            .override(itemSize, itemSize)
            .placeholder(R.drawable.picker_media_item_placeholder_image)
            .error(R.drawable.picker_media_item_placeholder_image)
            .into(binding.ivMedia)

        // duration is divided by 1000 before formatting, so 65400 becomes 65. The label shows only
        // when fileType equals "video".
        binding.tvVideoDuration.text = DateUtils.formatSecondsToClock(bean.duration / 1000)
        binding.tvVideoDuration.setVisibilityOfDefaults("video" == bean.fileType)

        bindSelection(holder, bean)

        binding.ivMedia.setClickListener {
            listener?.onItemClick(it, position)
        }

        // Repeat taps within 500 ms are ignored. A null listener and a canSelect result of true
        // both pass the check, so only an explicit false blocks the change.
        binding.selectClickArea.setClickWithTrigger(500L) {
            if (listener?.canSelect(position, bean) != false) {
                listener?.onSelectChanged(position, bean)
            }
        }
    }

    override fun onBindViewHolder(
        holder: MediaFileGridViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val bean = medias[position]
        // Payload 1 means a selection-only update, so only the badge and mask are rebound. Any
        // other payload, or none, goes to the base call, which does a full bind.
        if (payloads.contains(1)) {
            bindSelection(holder, bean)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindSelection(holder: MediaFileGridViewHolder, bean: PickerMediaBean) {
        // Any negative index, or a missing listener, counts as not selected. Otherwise the
        // zero-based index is shown one-based, so index 0 shows "1".
        val selectedIndex = listener?.getSelectedIndex(bean) ?: -1

        val selectStatusText = holder.binding.selectStatusText
        selectStatusText.isSelected = selectedIndex >= 0
        selectStatusText.text = if (selectedIndex >= 0) {
            (selectedIndex + 1).toString()
        } else {
            ""
        }

        holder.binding.vChoosedMask.setVisibilityOfDefaults(selectedIndex >= 0)

    }

    override fun onViewRecycled(holder: MediaFileGridViewHolder) {
        // Clears the Glide request on the recycled image view so a late result cannot land on a
        // reused row.
        requestManager.clear(holder.binding.ivMedia)
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = medias.size

    /**
     * A null list just empties the grid.
     */
    fun setMedias(list: List<PickerMediaBean>?) {
        medias.clear()
        list?.apply {
            medias.addAll(list)
        }
        notifyDataSetChanged()
    }

    internal inner class MediaFileGridViewHolder(val binding: ItemPickerMediaGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SelectionListener {
        fun onItemClick(view: View, position: Int)
        fun canSelect(position: Int, media: PickerMediaBean): Boolean
        fun onSelectChanged(position: Int, media: PickerMediaBean)
        fun getSelectedIndex(media: PickerMediaBean): Int
    }
}
