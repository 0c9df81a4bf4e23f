/*
 * Shows a row of tabs from a list of TabBean, drawing the checked tab with a visible icon, 16sp
 * text and a dark color, and every other tab with the icon gone, 14sp text and a light color.
 * Binding stores each row's bean and position as view tags, and the click listener built once per
 * holder reads them back, so a recycled holder reports the item it currently shows. A click on a
 * new position stores it in selectedPosition and calls onTabSelected, but it leaves the isCheck
 * flags alone. The highlight moves only when the caller then calls updateCheckedState.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemVipTaskPageTabBinding
import com.brivarex.fintechapp.journey.vip.beans.TabBean

class VipTaskTabAdapter(
    val onTabSelected: ((TabBean) -> Unit)? = null
) : RecyclerView.Adapter<VipTaskTabAdapter.VipTaskTabHolder>() {

    private val tabs = arrayListOf<TabBean>()
    /**
     * Starts at 0 to match the first tab, which replaceTabs marks checked. It is nullable because
     * a click on a row whose position tag is not an Int stores null.
     */
    private var selectedPosition: Int? = 0

    override fun onBindViewHolder(holder: VipTaskTabHolder, position: Int) {
        val bean = tabs.getOrNull(position)

        holder.binding.apply {
            // These tags are the click listener's only link to the bound data. Without them a
            // recycled view would report a stale tab.
            this.root.tag = bean
            this.tvTreasure.tag = position
            this.tvTreasure.text = bean?.name
            // The style follows bean.isCheck, not selectedPosition. A position with no bean gets
            // the unchecked style and no text.
            if (bean?.isCheck == true) {
                ivTreasure.setVisible()
                tvTreasure.textSize = 16f
                tvTreasure.setTextColor(tvTreasure.context.getColor(R.color.color_111111))
            } else {
                ivTreasure.setGone()
                tvTreasure.textSize = 14f
                tvTreasure.setTextColor(tvTreasure.context.getColor(R.color.color_999999))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipTaskTabHolder {
        val binding =
            ItemVipTaskPageTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setClickWithTrigger {
            // A row that was bound to no bean ignores the click.
            val tagTabBean = binding.root.tag as? TabBean ?: return@setClickWithTrigger
            val pos = binding.tvTreasure.tag as? Int
            // With tab 2 selected, tapping tab 2 does nothing, while tapping tab 3 stores 3 and
            // fires the callback once.
            if(selectedPosition == pos) return@setClickWithTrigger
            selectedPosition = pos
            onTabSelected?.invoke(tagTabBean)
        }
        return VipTaskTabHolder(binding)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    fun replaceTabs(data: List<TabBean>?) {
        tabs.clear()
        // Null data still refreshes the view, so the row shows as empty rather than keeping the
        // old tabs.
        data ?: return notifyDataSetChanged()
        tabs.apply {
            addAll(data)
            // Only index 0 comes out checked, but selectedPosition is left as it was.
            forEachIndexed { index, tabBean ->
                tabBean.isCheck = index == 0
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Clears every flag and then checks the tab at selectedPosition. If that value is null or out
     * of range, every tab ends up unchecked and no refresh is triggered.
     */
    fun updateCheckedState(){
        tabs.forEachIndexed { index, tabBean ->
            tabBean.isCheck = false
            if(index == selectedPosition){
                tabs.getOrNull(index)?.isCheck = true
                notifyDataSetChanged()
            }
        }
    }

    fun getSelectedPosition(): Int? = selectedPosition

    fun setSelectedPosition(pos: Int?){
        selectedPosition = pos
    }

    inner class VipTaskTabHolder(val binding: ItemVipTaskPageTabBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
