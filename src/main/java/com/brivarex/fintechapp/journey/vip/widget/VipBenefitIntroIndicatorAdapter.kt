/*
 * Backs a row of indicator items with one Boolean per item. selectItem rebuilds the list so
 * exactly one entry is true and redraws everything, and onBindViewHolder turns each flag into a
 * checked or unchecked background with its alpha.
 */
package com.brivarex.fintechapp.journey.vip.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitIntroIndicatorBinding

internal class VipBenefitIntroIndicatorAdapter : RecyclerView.Adapter<VipBenefitIntroIndicatorAdapter.VipBenefitIntroIndicatorViewHolder>() {
    /**
     * One flag per item, so its size is the item count. It stays empty until selectItem runs.
     */
    private val checks = ArrayList<Boolean>()

    override fun onBindViewHolder(holder: VipBenefitIntroIndicatorViewHolder, position: Int) {
        // Both branches set the background and the alpha, so a recycled holder never keeps the
        // other item's state.
        if (checks[position]) {
            holder.binding.shapeRoot.setBackgroundResource(R.drawable.shape_vip_benefit_intro_indicator_check)
            holder.binding.shapeRoot.alpha = 0.8f
        } else {
            holder.binding.shapeRoot.alpha = 0.4f
            holder.binding.shapeRoot.setBackgroundResource(R.drawable.shape_vip_benefit_intro_indicator_uncheck)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBenefitIntroIndicatorViewHolder {
        return VipBenefitIntroIndicatorViewHolder(
            ItemVipBenefitIntroIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * 选中一个元素，其他元素都不会选中
     */
    public fun selectItem(position: Int, itemCount: Int){
        // position must lie in 0 until itemCount, or the assignment below throws
        // IndexOutOfBoundsException. With itemCount 0, every call throws.
        checks.clear()
        for (i in 0 until itemCount){
            checks.add(false)
        }
        checks[position] = true
        // The whole list is rebuilt, so every row is rebound, not only the two that changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return checks.size
    }

    inner class VipBenefitIntroIndicatorViewHolder(val binding: ItemVipBenefitIntroIndicatorBinding) : RecyclerView.ViewHolder(binding.root)
}
