/*
 * Shows one insured member as a small card. The layout is inflated into this view when it is
 * built. setData picks an avatar by gender, sets the name and fills a tag list from the member's
 * tag strings, with every tab marked checked. setTextColor only changes the name's colour.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ViewInsuranceChannelMemberBinding
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp

class InsuranceChannelMemberView(
    var ctx: Context,
    attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {
    private var binding: ViewInsuranceChannelMemberBinding =
        ViewInsuranceChannelMemberBinding.inflate(LayoutInflater.from(ctx), this)

    fun setData(resp: InsuranceTipsResp) {
        // Only gender 1 gets the first avatar; any other value falls to the female avatar.
        if (resp.gender == 1) {
            binding.avatar.setImageResource(R.drawable.icon_insurance_channel_avatar)
        } else {
            binding.avatar.setImageResource(R.drawable.icon_insurance_channel_avatar_female)
        }
        binding.nameText.text = resp.memberName
        binding.tagsRecycler.setTabParams(TabRecyclerView.TabParams(checkBgColor = R.color
                .other_white, checkTextColor = R.color.color_C58140, radius = 10, tabPadding = Rect(5.autoSizeDpToPx(), 2.autoSizeDpToPx(), 5.autoSizeDpToPx(), 2.autoSizeDpToPx()), tabMarginEnd = 4))
        val tags = arrayListOf<TabRecyclerView.Tab>()
        // A null tag list leaves tags empty, so the recycler still receives an empty list.
        resp.memberTagInfoList?.forEach { tags.add(TabRecyclerView.Tab(it, true)) }
        binding.tagsRecycler.setData(tags)
    }

    fun setTextColor(color: Int) {
        binding.nameText.setTextColor(color)
    }
}
