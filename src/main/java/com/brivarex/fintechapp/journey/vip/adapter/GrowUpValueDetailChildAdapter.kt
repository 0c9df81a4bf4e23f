/*
 * Shows monthly growth detail records as rows. setItems replaces the backing list, and
 * onBindViewHolder fills the title, level, date, signed score and total from one
 * GrowthMonthDetail. onCreateViewHolder attaches a click handler once for each inflated row.
 * Because that handler has no position, each bind stores its item in the row's root tag, and the
 * handler reads it back to open VipAchievementActivity for that achieveType.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatLong
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemGrowUpDetailChildBinding
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.beans.GrowthMonthDetail
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum

class GrowUpValueDetailChildAdapter : RecyclerView.Adapter<GrowUpValueDetailChildAdapter.GrowUpDetailChildHolder>() {

    private val items = ArrayList<GrowthMonthDetail>()

    inner class GrowUpDetailChildHolder(val binding: ItemGrowUpDetailChildBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null list is ignored and keeps the current rows, while an empty list clears them; every
     * visible row is then rebound.
     */
    fun setItems(items: List<GrowthMonthDetail>?) {
        if (items != null) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GrowUpDetailChildHolder, position: Int) {
        val binding = holder.binding
        val item = items.getOrNull(position)
        // Set on every bind, even to null, because recycled rows reuse the handler from inflation,
        // which must see the item now shown.
        binding.root.tag = item
        if (item != null) {
            // achieveType is matched against enum ordinals. INSURANCE and PINNACLE join two
            // strings that share the same tab prefix, and any other value, null included, falls
            // back to achieveName.
            val title: String? = when (item.achieveType) {
                AchieveTypeEnum.INSURANCE.ordinal -> {
                    binding.tvTitle.context.getString(R.string.vip_task_tab_insurance) + binding.tvTitle.context
                        .getString(R.string.vip_insurance_desc)
                }
                AchieveTypeEnum.PINNACLE.ordinal -> {
                    binding.tvTitle.context.getString(R.string.vip_task_tab_insurance) + binding.tvTitle.context
                        .getString(R.string.vip_pinnacle_desc)
                }
                else -> item.achieveName
            }
            binding.tvTitle.text = title
            binding.tvLevel.text = binding.tvLevel.context.getString(R.string.vip_panel_achievement_lv, item.levelCode.toString())
            // A missing or non-numeric detailDate becomes 0L before formatting instead of failing.
            binding.tvDate.text = DateUtils.formatTime(item.detailDate?.toLongOrNull() ?: 0L, "yyyy-MM-dd")
            val name: String
            // Null growth counts as 0 and takes the non-negative branch, so it shows a "+" prefix
            // in the second colour, while a value such as -1500 gets the first colour and no added
            // prefix.
            if ((item.growthChange ?: 0L) < 0L) {
                binding.tvScore.setTextColor(binding.tvScore.context.getColor(R.color.color_3F3F3F))
                name = (item.growthChange ?: 0L).formatLong("###,##0")
            } else {
                binding.tvScore.setTextColor(binding.tvScore.context.getColor(R.color.color_FF1B1B))
                name = "+" + (item.growthChange ?: 0L).formatLong("###,##0")
            }
            binding.tvScore.text = name
            binding.tvAll.text = (item.total ?: 0L).formatLong("###,##0")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowUpDetailChildHolder {
        val binding = ItemGrowUpDetailChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A row whose tag is not a GrowthMonthDetail ignores the click, and a null achieveType is
        // passed as 0.
        binding.tvTitle.setOnClickListeners(binding.tvLevel, block = {
            val tag = binding.root.tag
            val item = if (tag is GrowthMonthDetail) tag else null
            if (item == null) return@setOnClickListeners
            VipAchievementActivity.start(binding.tvTitle.context, item.achieveType ?: 0)
        })
        return GrowUpDetailChildHolder(binding)
    }


}
