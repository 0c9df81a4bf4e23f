/*
 * Shows the section title string of the item at the bound position in the title view.
 */
package com.brivarex.fintechapp.journey.live.adapter.holder

import com.brivarex.fintechapp.journey.common.arch.list.BaseViewHolder
import com.brivarex.fintechapp.journey.databinding.ItemviewAppointmentEventListTitleBinding
import com.brivarex.fintechapp.journey.live.activity.NewActiveApplySuccessActivity

class RelativeActiveTitleHolder(
    private val list: List<NewActiveApplySuccessActivity.ApplyDetailItemContainer<Any>>,
    private val binding: ItemviewAppointmentEventListTitleBinding
) :
    BaseViewHolder(binding.root) {

    override fun bind(pos: Int) {
        // A null or empty title, or an out-of-range position, leaves whatever text the view
        // already shows.
        list.getOrNull(pos)?.listTile?.let {
            if (it.isNotEmpty()) binding.titleText.text = it
        }
    }
}
