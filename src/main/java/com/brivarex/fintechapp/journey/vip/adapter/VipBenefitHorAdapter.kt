/*
 * A RecyclerView adapter that shows benefit items, each with a title, description, optional hint
 * text and icon, and dims the item when it is locked. setBenefits fills the list and rebinds
 * everything. onBindViewHolder stores each bean in its row's root tag. The click handler, set once
 * per holder, reads that tag at click time, so it acts on whichever item is bound at that moment.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImageFitWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.databinding.ItemVipBenefitHorBinding
import com.brivarex.fintechapp.journey.vip.action.ClickBenefitAction
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.constant.setTextOrHide

class VipBenefitHorAdapter(private val clickListener: ((BenefitBean) -> Unit)? = null) :
    RecyclerView.Adapter<VipBenefitHorAdapter.VipBenefitHolder>() {

    private val benefits = ArrayList<BenefitBean>()
    /**
     * Since this is Integer.MAX_VALUE, the coerceAtMost in getItemCount never shortens the count.
     */
    private val limit = Integer.MAX_VALUE

    inner class VipBenefitHolder(val binding: ItemVipBenefitHorBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A null list leaves the adapter empty. The items are copied into the adapter's own list, so
     * later changes to the caller's list show only after another call.
     */
    fun setBenefits(list: ArrayList<BenefitBean>?) {
        benefits.clear()
        list?.apply {
            benefits.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return benefits.size.coerceAtMost(limit)
    }

    override fun onBindViewHolder(holder: VipBenefitHolder, position: Int) {
        // A position past the list yields null, which binds empty texts at full alpha.
        val bean = benefits.getOrNull(position)
        holder.binding.apply {
            root.tag = bean

            tvTitle.text = bean?.name
            tvDesc.text = bean?.label
            tvHotWord.setTextOrHide(bean?.hintText)
            img.loadImageFitWidth(bean?.icon)

            // Both branches set every alpha because recycled holders keep the last item's values.
            // Without the else branch, an unlocked item would stay dimmed.
            if (bean?.lock == true) {
                img.alpha = 0.4f
                imgBg.alpha = 0.4f
                tvTitle.alpha = 0.4f
                tvDesc.alpha = 0.4f
                tvHotWord.alpha = 0.4f
            } else {
                img.alpha = 1f
                imgBg.alpha = 1f
                tvTitle.alpha = 1f
                tvDesc.alpha = 1f
                tvHotWord.alpha = 1f
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBenefitHolder {
        val holder = VipBenefitHolder(
            ItemVipBenefitHorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.binding.root.setClickWithTriggerDefaults {
            // A missing or non-BenefitBean tag ends the click with no action.
            val bean = holder.binding.root.tag as? BenefitBean ?: return@setClickWithTriggerDefaults
            // The shared ClickBenefitAction runs before the optional listener.
            ClickBenefitAction.onBenefitClick(holder.binding.root.context, bean, false)
            clickListener?.invoke(bean)
        }
        return holder
    }

}
