/*
 * Shows family member head icons and tracks which one is selected, outlining the selected icon
 * with a red stroke background. A tap records the new selection and passes the position to
 * FamilyProActivity.selectMember. updateItems swaps in a new list and resets the selection to the
 * first member.
 */
package com.brivarex.fintechapp.journey.account.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.FamilyProActivity
import com.brivarex.fintechapp.journey.account.beans.HeadIconInfo
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onDebouncedClick
import com.brivarex.fintechapp.journey.common.utils.RelationHelper
import com.brivarex.fintechapp.journey.databinding.ItemFamilyHeadBinding

class FamilyProHeadAdapter(
    val context: Context, mList: ArrayList<HeadIconInfo>,
    private val activity: FamilyProActivity?,
) : RecyclerView.Adapter<FamilyProHeadAdapter.FamilyHeadViewHolder>() {

    var items: ArrayList<HeadIconInfo>
        private set

    /**
     * Index of the highlighted member; it starts at 0, and updateItems resets it to 0.
     */
    private var selectedPosition: Int = 0


    init {
        this.items = mList
    }

    // 辅助函数：根据状态设置item的高亮/取消高亮
    private fun highlightItem(isSelected: Boolean, binding: ItemFamilyHeadBinding) {
        if (isSelected) {
            binding.ivFamilyHead.setBackgroundResource(R.drawable.shape_red_stroke_origin_bg)
        } else {
            binding.ivFamilyHead.setBackgroundResource(0)
        }
    }


    // 获取列表项数量
    override fun getItemCount(): Int = items.size

    // 绑定ViewHolder
    override fun onBindViewHolder(holder: FamilyHeadViewHolder, position: Int) {
        val binding = holder.binding

        // Only the first entry falls back to the localized "myself" label when it has no nickname;
        // every other entry shows its nickname as it is.
        if (position == 0 && items[position].nickName == null) {
            binding.tvFamilyHead.text = context.resources.getString(R.string.myself)
        } else {
            binding.tvFamilyHead.text = items[position].nickName
        }
        // The highlight is decided at bind time, so a tap changes which row is outlined only after
        // the rows are bound again.
        highlightItem((position == selectedPosition), binding)
        binding.container.onDebouncedClick {
            selectedPosition = position
            // The activity reference may be null, in which case the tap only updates
            // selectedPosition.
            activity?.selectMember(position, true)
        }
        val item = items[position]
        RelationHelper.bindHeadIcon(binding.ivFamilyHead, item)
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyHeadViewHolder {
        val binding = ItemFamilyHeadBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FamilyHeadViewHolder(binding)
    }

    fun updateItems(list: ArrayList<HeadIconInfo>?) {
        // The list must not be null; the adapter stores the reference itself rather than a copy.
        this.items = list!!
        // 重置选中位置为第一项（索引0）
        selectedPosition = 0
        // 刷新列表
        notifyDataSetChanged()
    }

    // ViewHolder类（使用ViewBinding）
    inner class FamilyHeadViewHolder(val binding: ItemFamilyHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

}
