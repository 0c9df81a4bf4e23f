/*
 * Shows the achievements that have earned growth value as small cards, each with a name plus a
 * reward suffix and the formatted growth value. setDetails filters the incoming list and replaces
 * the contents. A click on a card hands the achievement type to BtnClickAction and records a
 * tracking event for the card's name.
 */
package com.brivarex.fintechapp.journey.vip.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.formatLong
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemGrowUpCircleBinding
import com.brivarex.fintechapp.journey.vip.beans.AchieveDetail
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction

/**
 * 成长值已获取圈子
 */
class GrowUpValueCircleAdapter : RecyclerView.Adapter<GrowUpValueCircleAdapter.GrowUpDetailHolder>() {

    private val details = arrayListOf<AchieveDetail>()

    inner class GrowUpDetailHolder(val binding: ItemGrowUpCircleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: GrowUpDetailHolder, position: Int) {
        // getOrNull returns null instead of throwing when position is out of range. A null item
        // leaves the views as they were last bound.
        val data = details.getOrNull(position)
        with(holder.binding) {
            if (data != null) {
                achieveName.text = "${data.achieveName}${holder.binding.root.context.getString(R.string.vip_suffix_reward)}"
                // A null growthValue sets the text to null, which shows an empty field.
                growthValue.text=data.growthValue?.formatLong("###,##0")
            }
            root.setClickWithTrigger {
                if (data != null) {
                    // BtnClickAction runs only when an item was bound. The tracking call below
                    // still runs and uses whatever text the name view holds at the time of the
                    // click.
                    BtnClickAction.verifyAction(root.context, data.achieveType)
                }
                MemberBuryingPointTracker.trackGrowthDetailCardClick(achieveName.text.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GrowUpDetailHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGrowUpCircleBinding.inflate(inflater, parent, false);
        return GrowUpDetailHolder(binding)
    }


    /**
     * Passes the list through filterAchieveDetails. The contents are replaced and redrawn only
     * when the result is non-null, so a null result leaves the current cards in place.
     */
    fun setDetails(list: List<AchieveDetail>?) {
        val filterAchieveDetails=filterAchieveDetails(list)
        if (filterAchieveDetails != null) {
            details.clear()
            details.addAll(filterAchieveDetails)
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int = details.size
}
