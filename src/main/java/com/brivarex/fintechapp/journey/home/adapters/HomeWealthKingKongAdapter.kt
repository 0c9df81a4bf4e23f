/*
 * Shows icon entries straight from the list given to the constructor, each with an image, a label
 * and an optional subscript badge. Tapping an entry hands its jump URL, title, login flag and link
 * info to judgeClickWithTitle, then records the title with WealthManagerTracker. When isShowBG is
 * false, each row background is made transparent.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.tracking.WealthManagerTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ItemWealthKingKongBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

/**
 * kingKongData is kept by reference rather than copied, so the adapter shows the caller's list and
 * changes to it appear once the caller notifies the adapter.
 */
class HomeWealthKingKongAdapter(context: Context, kingKongData: ArrayList<KingKongIcon>, fixedNumber: Int? = null, isShowBG: Boolean = true) :
    RecyclerView.Adapter<HomeWealthKingKongAdapter.ItemViewHolder>() {

    private val context: Context = context
    private val kingKongIcons: ArrayList<KingKongIcon> = kingKongData

    private val fixedNumber: Int?

    private val showBackground: Boolean = isShowBG

    init {
        this.fixedNumber = fixedNumber
    }

    inner class ItemViewHolder(val binding: ItemWealthKingKongBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding: ItemWealthKingKongBinding = holder.binding
        /**
         * The image source is iconPictureUrl, with iconPictureId passed as the orDefault argument.
         */
        val source = (this.kingKongIcons[position].iconPictureUrl).orDefault(
            this.kingKongIcons[position].iconPictureId
        )
        binding.imgKingKong.loadCornerImage(source, false)
        /**
         * showBackground is fixed for the adapter's lifetime, so every holder is either always set
         * to transparent or always left with the layout's background.
         */
        if (!showBackground) {
            binding.rlBg.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }
        binding.tvKingKong.text = this.kingKongIcons[position].iconText

        val size: Int = fixedNumber ?: (kingKongIcons.size % 4)
        binding.container.setClickWithTrigger {
            // The entry is read again at click time, using the position captured when binding.
            val kingKongIcon = kingKongIcons[position]
            context.judgeClickWithTitle(
                kingKongIcon.jumpUrl,
                kingKongIcon.iconText,
                kingKongIcon.loginFlag,
                kingKongIcon.targetLinkInfo
            )
            WealthManagerTracker.trackGoldPosition(kingKongIcon.iconText.orEmpty())
        }
        /**
         * Posted to the image view's message queue, so the label's color and 12 sp size are
         * applied after this bind returns and override the layout's values.
         */
        binding.imgKingKong.post {
            binding.tvKingKong.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            binding.tvKingKong.setTextSize(12f)
        }
        /**
         * A null or empty subscript hides the badge with INVISIBLE, so the badge keeps its layout
         * space either way.
         */
        if (!TextUtils.isEmpty(kingKongIcons[position].subscriptText)) {
            binding.tvSubscript.text = kingKongIcons[position].subscriptText
            binding.tvSubscript.visibility = View.VISIBLE
        } else {
            binding.tvSubscript.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return kingKongIcons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeWealthKingKongAdapter.ItemViewHolder {
        // Inflated with a null parent, so the inflater does not apply layout params from the item
        // root.
        return ItemViewHolder(
            ItemWealthKingKongBinding.inflate(
                LayoutInflater.from(parent.context),
                null,
                false
            )
        )    }
}
