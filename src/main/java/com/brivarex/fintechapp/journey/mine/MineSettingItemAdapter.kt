/*
 * Shows the mine page's setting rows in a RecyclerView, one row per MineSettingItemBean. setItems
 * replaces the backing list and redraws every row. onBindViewHolder stores each row's bean in its
 * root view tag. The one click listener made per holder in onCreateViewHolder reads that tag back,
 * so a recycled row acts on the item it currently shows. A click opens the item's target and
 * reports certain titles to tracking.
 */
package com.brivarex.fintechapp.journey.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.MinePageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.findActivity
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as openMineItem
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemMineSettingViewBinding
import com.brivarex.fintechapp.journey.mine.beans.MineSettingItemBean
import me.jessyan.autosize.AutoSize

class MineSettingItemAdapter : RecyclerView.Adapter<MineSettingItemAdapter.MineSettingHolder>() {

    /**
     * Only setItems changes this list; binding and item count read it by position.
     */
    private val items: ArrayList<MineSettingItemBean> = ArrayList()

    inner class MineSettingHolder(val binding: ItemMineSettingViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MineSettingHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        binding.root.tag = item
        binding.titleText.text = item.title
        binding.infoText.text = item.desc
        // A remote icon URL takes priority over the resource id. If both are null, the icon view
        // is not touched during this bind.
        if (item.iconPictureUrl != null) {
            binding.ivIcon.loadImage(item.iconPictureUrl)
        } else {
            item.imgRes?.let {
                binding.ivIcon.loadResourceImage(it)
            }
        }
        // The divider is hidden on the last row
        binding.line.run { if (position == items.size - 1) setGone() else setVisible() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineSettingHolder {
        // Global density is converted through AutoSize before inflating, so the row is built with
        // that density. This step is skipped when the context has no activity.
        parent.context.findActivity()?.let {
            AutoSize.autoConvertDensityOfGlobal(it)
        }
        val viewHolder = MineSettingHolder(
            ItemMineSettingViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        viewHolder.binding.root.setClickWithTriggerDefaults {
            // A click is ignored if the tag is missing or is not a bean.
            val item = (it.tag as? MineSettingItemBean) ?: return@setClickWithTriggerDefaults
            viewHolder.binding.root.context.openMineItem(
                item.jumpUrl,
                item.title,
                item.targetLinkInfo?.targetLinkLoginFlag,
                item.targetLinkInfo
            )
            // Only these entries are reported to tracking
            when (item.title) {
                // Titles are matched against localized strings, so tracking needs the title to
                // equal one of these resources. Other titles still open but are not tracked.
                viewHolder.binding.root.context.getString(R.string.mine_service_interaction),
                viewHolder.binding.root.context.getString(R.string.mine_item_content_activity),
                viewHolder.binding.root.context.getString(R.string.mine_service_collect),
                viewHolder.binding.root.context.getString(R.string.mine_service_interaction_right) -> {
                    MinePageTracker.trackPosition(item.title, item.title)
                }
            }
        }
        return viewHolder
    }

    /**
     * A null list leaves the current rows unchanged, while an empty list clears them. For example,
     * setItems(null) keeps the rows, but setItems(emptyList()) gives a count of 0.
     */
    fun setItems(entry: List<MineSettingItemBean>?) {
        entry?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
