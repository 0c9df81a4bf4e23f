/*
 * Shows up to five shortcut icons with a title, an image and an optional badge, and a tap follows
 * the icon's jump link. setItems replaces the whole list, and onBindViewHolder passes each icon to
 * its holder. The holder keeps the icon it bound most recently so that its click listener, set up
 * once, acts on the current icon.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as handleJumpUrl
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemFinancingKingkongBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

class FinancingKingKongAdapter : RecyclerView.Adapter<FinancingKingKongAdapter.ViewHolder>() {
    private val items = arrayListOf<KingKongIcon>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFinancingKingkongBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setItems(items: List<KingKongIcon>?){
        this.items.clear()
        items?.let {
            this.items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Items past the fifth are kept in the list but are never shown.
        return items.size.coerceAtMost(5)
    }

    class ViewHolder(val binding: ItemFinancingKingkongBinding) : RecyclerView.ViewHolder(binding.root) {
        private var icon: KingKongIcon? = null
        fun bind(data: KingKongIcon) {
            icon = data
            binding.run {
                tvTitle.text = data.iconText
                // An image from themeColourFileInfo wins; otherwise the image comes from
                // iconPictureUrl, with iconPictureId passed to orDefault.
                data.themeColourFileInfo?.run {
                    ivIcon.loadCornerImage(fileUrl, false)
                } ?: run {
                    ivIcon.loadCornerImage(data.iconPictureUrl.orDefault(data.iconPictureId), false)
                }
                // The badge shows only for non-empty subscriptText. Otherwise it is set to GONE
                // again, so a recycled holder does not keep the badge of an earlier icon.
                data.subscriptText?.takeIf { it.isNotEmpty() }?.run {
                    tvTip.run {
                        visibility = View.VISIBLE
                        text = data.subscriptText
                    }
                } ?: run { binding.tvTip.visibility = View.GONE }
            }
        }

        init {
            // The click goes on the vwBg background view rather than the root, and does nothing
            // until an icon has been bound.
            binding.vwBg.setClickWithTrigger { view ->
                icon?.run {
                    view.context.handleJumpUrl(jumpUrl, iconText, loginFlag, targetLinkInfo)
                }
            }
        }
    }
}
