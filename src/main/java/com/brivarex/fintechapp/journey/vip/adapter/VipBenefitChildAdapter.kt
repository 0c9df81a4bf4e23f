/*
 * Shows benefits in one of two row layouts, both filled from the same BenefitBean fields.
 * setBenefits replaces the data and redraws. setMaxItemCount caps how many rows are reported and
 * sends the matching insert or remove notifications. Each bind stores the bean in the root view's
 * tag. The click listener, attached once when the holder is created, reads that tag back, so a
 * click sees the benefit currently bound to that row.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemVipNewBenefitItemNewBinding
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.constant.setTextOrHide

class VipBenefitChildAdapter(
    private val bpClick: ((BenefitBean) -> Unit)? = null,
    private val clickBenefitBlock: ((BenefitBean) -> Unit)? = null
) :
    RecyclerView.Adapter<VipBenefitChildAdapter.VipBenefitHolder>() {

    inner class VipBenefitHolder(val binding: ItemVipNewBenefitItemNewBinding) : RecyclerView.ViewHolder(binding.root)

    private val benefits = arrayListOf<BenefitBean>()
    /**
     * Cap on reported rows, which stays Int.MAX_VALUE until setMaxItemCount changes it.
     */
    private var maxItemCount = Int.MAX_VALUE
    //是否显示标签
    private var showLabel: Boolean = true

    override fun onBindViewHolder(holder: VipBenefitHolder, position: Int) {
        val benefit = benefits.getOrNull(position)
        // The layout depends on the size of the whole list, not on the position, so every row uses
        // the same layout. Lists of 3 or more benefits use moreLayout, and lists of 1 or 2 use
        // lessLayout.
        if (benefits.size > 2) {
            holder.binding.moreLayout.visibility = View.VISIBLE
            holder.binding.lessLayout.visibility = View.GONE
        } else {
            holder.binding.moreLayout.visibility = View.GONE
            holder.binding.lessLayout.visibility = View.VISIBLE
        }
        holder.binding.apply {
            root.tag = benefit
            lessTitleText.text = benefit?.name
            titleText.text = benefit?.name
            hotWordText.setTextOrHide(benefit?.hintText)
            lessHotWordText.setTextOrHide(benefit?.hintText)
            image.loadImage(benefit?.icon)
            lessImage.loadImage(benefit?.icon)

            // Locked benefits are dimmed to 40% opacity. The else branch restores full opacity
            // because a recycled holder may still show a previous row's dimming.
            if (benefit?.lock == true) {
                image.alpha = 0.4f
                titleText.alpha = 0.4f
                descText.alpha = 0.4f
                hotWordText.alpha = 0.4f
                lessImage.alpha = 0.4f
                lessTitleText.alpha = 0.4f
                lessDescText.alpha = 0.4f
                lessHotWordText.alpha = 0.4f
            } else {
                image.alpha = 1.0f
                titleText.alpha = 1.0f
                descText.alpha = 1.0f
                hotWordText.alpha = 1.0f
                lessImage.alpha = 1.0f
                lessTitleText.alpha = 1.0f
                lessDescText.alpha = 1.0f
                lessHotWordText.alpha = 1.0f
            }

            // Both layouts are filled on every bind, so showing or hiding the label must change
            // both description views.
            if (showLabel){
                descText.setVisible()
                descText.text = benefit?.label

                lessDescText.setVisible()
                lessDescText.text = benefit?.label
            } else {
                descText.setGone()
                lessDescText.setGone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBenefitHolder {
        val holder = VipBenefitHolder(ItemVipNewBenefitItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        holder.run {
            binding.root.setClickWithTrigger {
                // If the tag is not a BenefitBean, the click is ignored. This happens when a bind
                // ran with an out-of-range position and stored null. Otherwise clickBenefitBlock
                // runs before bpClick.
                val benefit = binding.root.tag as? BenefitBean ?: return@setClickWithTrigger
                clickBenefitBlock?.invoke(benefit)
                bpClick?.invoke(benefit)
            }
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setBenefits(list: ArrayList<BenefitBean>?) {
        this.benefits.clear()
        list?.let { this.benefits.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return benefits.size.coerceAtMost(maxItemCount)
    }

    /**
     * Compares the reported count before and after the cap changes. With 6 benefits, setting 3
     * turns 6 into 3 and removes 3 rows starting at position 3. Setting 10 later gives 6 again and
     * inserts 3 rows at position 3. The layout choice reads benefits.size, not the cap, so rows
     * already shown need no rebind.
     */
    fun setMaxItemCount(count: Int) {
        val oldCount = itemCount
        maxItemCount = count
        val newCount = itemCount
        if (newCount > oldCount) {
            notifyItemRangeInserted(oldCount, newCount - oldCount)
        } else if (oldCount > newCount) {
            notifyItemRangeRemoved(newCount, oldCount - newCount)
        }
    }
}
