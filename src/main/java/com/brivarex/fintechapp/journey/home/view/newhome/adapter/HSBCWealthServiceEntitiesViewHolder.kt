/*
 * Binds one entity cell by loading its cover and showing des. On click, it first passes jumpUrl,
 * des, loginFlag and targetLinkInfo to judgeClickWithTitle on the view's context. It then runs the
 * optional itemClick callback that the grid adapter supplies.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadCoverImage
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewHsbcWealthSingleEntityBinding

class HSBCWealthServiceEntitiesViewHolder(private val binding: ItemviewHsbcWealthSingleEntityBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun setupData(data: HSBCWealthServiceEntityVO, itemClick: (() -> Unit)?) {
        binding.sivCover.loadCoverImage(data.cover)
        binding.tvDes.text = data.des
        binding.root.setClickWithTrigger {
            it.context.judgeClickWithTitle(data.jumpUrl, data.des, data.loginFlag, data.targetLinkInfo)
            itemClick?.invoke()
        }
    }
}
