/*
 * Shows a row of tab chips, one for each VipTaskHeadBean, drawing the item whose isCheck is true
 * with the checked background and white text. setData keeps the caller's list reference, so
 * isCheck changes made here are also visible to the caller. A tap clears isCheck on all items,
 * sets it on the tapped one, reports that index through block and rebinds every chip.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemVipTaskTabBinding
import com.brivarex.fintechapp.journey.vip.beans.VipTaskHeadBean

/**
 * block receives the index of the tab that was tapped.
 */
class VipTaskHeadAdapter(val block: ((Int) -> Unit)? = null) : RecyclerView.Adapter<VipTaskHeadAdapter.VipTaskHolder>() {

    private var headItems: List<VipTaskHeadBean>? = null

    fun setData(items: List<VipTaskHeadBean>?) {
        headItems = items
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: VipTaskHolder, position: Int) {
        headItems?.getOrNull(position).apply {
            holder.binding.text.run {
                // The click handler reads this tag to learn which tab it belongs to.
                tag = position
                text = this@apply?.title
                if (this@apply?.isCheck == true) {
                    setBackgroundResource(R.drawable.shape_vip_task_head_btn_check)
                    setTextColor(context.getColor(R.color.white))
                } else {
                    setBackgroundResource(R.drawable.shape_vip_task_head_btn_uncheck)
                    setTextColor(context.getColor(R.color.color_671E14))
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipTaskHolder {
        return VipTaskHolder(ItemVipTaskTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
            this@apply.binding.text.run {
                setClickWithTrigger {
                    // For example, tapping index 2 of three tabs sets tabs 0 and 1 to unchecked
                    // and tab 2 to checked, then calls block(2), leaving exactly one tab checked.
                    val taskPosition = it.tag as? Int
                    for (index in 0 until (headItems?.size ?: 0)) {
                        headItems?.getOrNull(index)?.isCheck = false
                        if (taskPosition != null && taskPosition == index) {
                            headItems?.getOrNull(index)?.isCheck = true
                            block?.invoke(index)
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list shows no tabs.
     */
    override fun getItemCount(): Int {
        return headItems?.size ?: 0
    }

    class VipTaskHolder(val binding: ItemVipTaskTabBinding) : RecyclerView.ViewHolder(binding.root)
}
