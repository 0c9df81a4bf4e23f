/*
 * Binds one brand card. The cover width is set to a third of the screen width minus a fixed
 * margin. Then it loads the image and text, and a tap opens the card's link before running the
 * optional onItemClick.
 */
package com.brivarex.fintechapp.journey.home.view.newhome.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadImage
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemviewHsbcWealthSingleBrandBinding

class SingleBrandViewHolder(private val binding: ItemviewHsbcWealthSingleBrandBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: HSBCSingleBandsVO, onItemClick: (() -> Unit)?) {
        (binding.sivCover.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Integer division on pixels, e.g. 1080 px width, 3x density: (1080 - 198) / 3 = 294.
            width = (binding.root.resources.displayMetrics.widthPixels - 66.dpToPxInt()) / 3
        }.also {
            // Assigning layoutParams back makes the view lay itself out again with the new width.
            binding.sivCover.layoutParams = it
        }
        binding.sivCover.loadImage(data.cover)
        binding.tvDes.text = data.des
        binding.root.setClickWithTrigger {
            it.context.openTargetLink(data.jumpUrl, data.des, data.loginFlag, data.targetLinkInfo)
            // Runs after openTargetLink, and only if the caller passed a callback.
            onItemClick?.invoke()
        }
    }
}
