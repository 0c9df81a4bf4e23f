/*
 * Shows up to four icon cards, each sized from the screen width, and a tap follows the icon's jump
 * link. setItems replaces the list and works out one shared card width. onBindViewHolder then
 * applies that width and the margins to each card before its holder binds the text and image. The
 * click handler in the holder reads the icon bound most recently, records a tracking event, and
 * hands the jump data to handleJumpUrl.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as handleJumpUrl
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setMargins
import com.brivarex.fintechapp.journey.databinding.ItemFinancingHsbcKingkongNewBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import app.tracking.WealthManagerTracker

class FinancingHsbcKingKongNewAdapter : RecyclerView.Adapter<FinancingHsbcKingKongNewAdapter.ViewHolder>() {
    private val items = arrayListOf<KingKongIcon>()
    /**
     * Computed in setItems and applied in onBindViewHolder, so setItems must run before any
     * binding.
     */
    private var itemWidth: Float = 0F

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Width and margins are set again on every bind, because a recycled view may carry the
        // layout of another position.
        val lp = holder.binding.clParent.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = itemWidth.toInt()
        holder.binding.clParent.layoutParams = lp
        holder.bind(items[position], position, items.size < 3)

        // Only the first card gets a leading 11dp margin; every card gets an 11dp trailing margin.
        if (position == 0) {
            holder.binding.clParent.setMargins(11.dpToPxInt(), 0, 11.dpToPxInt(), 0)
        } else {
            holder.binding.clParent.setMargins(0, 0, 11.dpToPxInt(), 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFinancingHsbcKingkongNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Null clears the list.
     */
    fun setItems(items: List<KingKongIcon>?){
        this.items.clear()
        items?.let {
            this.items.addAll(it)
            // Uses the full list size, not the count that is shown. On a 1080px screen, more than
            // two items gives (1080 - 135) / 2 = 472.5, stored as 472 after toInt; two or fewer
            // gives (1080 - 95.04) / 2 = 492.48, stored as 492.
            itemWidth = if (this.items.size > 2) {
                (getScreenWidth() - getScreenWidth() * 0.125F) / 2
            } else {
                (getScreenWidth() - getScreenWidth() * 0.088F) / 2
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Extra items stay in the list but never show, because the count is capped at 4.
        return items.size.coerceAtMost(4)
    }

    class ViewHolder(val binding: ItemFinancingHsbcKingkongNewBinding) : RecyclerView.ViewHolder(binding.root) {
        private var icon: KingKongIcon? = null
        fun bind(data: KingKongIcon, index: Int, smallData: Boolean) {
            icon = data
            binding.run {
                liveTitle.text = data.iconText
                // An image from themeColourFileInfo wins; otherwise the image comes from
                // iconPictureUrl, with iconPictureId passed to orDefault.
                data.themeColourFileInfo?.run {
                    liveAvatar.loadCornerImage(fileUrl, false)
                } ?: run {
                    liveAvatar.loadCornerImage(data.iconPictureUrl.orDefault(data.iconPictureId), false)
                }
                liveDesc.text = data.subscriptText
            }
        }

        init {
            binding.root.setClickWithTrigger {
                // Tracking runs after navigation and uses the icon text, or an empty string when
                // the text is null.
                icon?.run {
                    binding.root.context.handleJumpUrl(jumpUrl, iconText, loginFlag, targetLinkInfo)
                    WealthManagerTracker.trackArmyPosition(icon?.iconText ?: "")
                }
            }
        }
    }
}
