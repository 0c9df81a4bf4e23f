/*
 * Binds a list of icon entries into RecyclerView tiles, each with an image, a label and an
 * optional corner badge. onCreateViewHolder inflates the item layout, and onBindViewHolder fills
 * it from the entry at that position. When isMainKingKong is set, the tile gets a different image
 * size, image source and label style. Each bind also registers a click handler that fires four
 * tracking calls before opening the entry's link, and reports an exposure for the container view.
 * The badge is anchored either to the parent's end or to a centre guideline, depending on how its
 * measured width compares with half a column of the screen width.
 */
package com.brivarex.fintechapp.journey.home.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AbTestTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.HomeTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.openTargetLink
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setSize
import com.brivarex.fintechapp.journey.databinding.ItemKingKongBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon
import app.exposure.HomePageTracker
import app.tracking.EventTracker

/**
 * fixedNumber, when given, replaces the computed column count used only for the badge width check;
 * isSecondPage is passed through to click and exposure tracking.
 */
class HomeNewKingKongAdapter(
    private val context: Context,
    private val kingKongData: ArrayList<KingKongIcon>,
    private val isMainKingKong: Boolean = true,
    private val fixedNumber: Int? = null,
    private val isSecondPage: Boolean = false
) : RecyclerView.Adapter<HomeNewKingKongAdapter.ItemViewHolder>() {

    override fun getItemCount(): Int {
        return kingKongData.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding

        // Main icons are forced to 48dp square and prefer the theme file's fileUrl. The elvis
        // branch runs when themeColourFileInfo is null and loads iconPictureUrl combined with
        // iconPictureId through orDefault, as non-main icons always do.
        if (isMainKingKong) {
            binding.imgKingKong.setSize(
                48.dpToPxInt(),
                48.dpToPxInt()
            )
            kingKongData[position].themeColourFileInfo?.let {
                binding.imgKingKong.loadCornerImage(
                    it.fileUrl,
                    false
                )
            } ?: binding.imgKingKong.loadCornerImage(
                kingKongData[position].iconPictureUrl.orDefault(kingKongData[position].iconPictureId),
                false
            )
        } else {
            binding.imgKingKong.loadCornerImage(
                kingKongData[position].iconPictureUrl.orDefault(kingKongData[position].iconPictureId),
                false
            )
        }
        binding.tvKingKong.text = kingKongData[position].iconText

        // Column count: fixedNumber if set, otherwise 4 when the item count divides by 4 and 5
        // when it does not. For example, 8 items give 4 and 10 items give 5 (10 % 4 = 2).
        val type = fixedNumber ?: if (kingKongData.size % 4 == 0) 4 else 5
        // The handler captures position at bind time but reads kingKongData when clicked, so the
        // list must not change without a rebind.
        binding.container.setClickWithTrigger {
            HomeTracker.trackMainSlotClick(
                kingKongData[position].iconText.orEmpty(),
                isMainKingKong
            )
            EventTracker.trackGoldClick(
                kingKongData[position].iconText.orEmpty(),
                position,
                isSecondPage
            )
            AbTestTracker.trackAbTestConversion(
                kingKongData[position].abTestName.orEmpty(),
                kingKongData[position].abGroupName.orEmpty(),
                isMainKingKong,
                kingKongData[position].iconText.orEmpty()
            )
            // This call is fully qualified because the simple name AbTestTracker is already
            // imported from the buryingpoint package.
            app.tracking.AbTestTracker.trackKingKongAbConversion(
                kingKongData[position].abTestName.orEmpty(),
                kingKongData[position].abGroupName.orEmpty(),
                isMainKingKong,
                kingKongData[position].iconText.orEmpty()
            )

            context.openTargetLink(
                kingKongData[position].jumpUrl,
                kingKongData[position].iconText,
                kingKongData[position].loginFlag,
                kingKongData[position].targetLinkInfo
            )
        }
        // The label styling runs after the image view's queued post, and only main tiles get white
        // 12sp text.
        binding.imgKingKong.post {
            if (isMainKingKong) {
                binding.tvKingKong.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.tvKingKong.textSize = 12f
            }
        }

        // A null or empty subscript hides the badge with INVISIBLE, so it still keeps its layout
        // space.
        if (TextUtils.isEmpty(kingKongData[position].subscriptText)) {
            binding.tvSubscript.visibility = View.INVISIBLE
        } else {
            val text = kingKongData[position].subscriptText
            binding.tvSubscript.text = text
            val measureText = binding.tvSubscript.paint.measureText(text)
            val padding =
                measureText + binding.tvSubscript.paddingStart + binding.tvSubscript.paddingEnd
            // The badge width including padding is compared with half a column. On a 1080px screen
            // with 5 columns the limit is 1080 / 5 / 2 = 108. A 120px badge is pinned to the
            // parent end, while an 80px one starts at the gl_center guideline.
            if (padding >= getScreenWidth() / type / 2) {
                val layoutParams =
                    binding.tvSubscript.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
            } else {
                val layoutParams =
                    binding.tvSubscript.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                layoutParams.startToStart = R.id.gl_center
            }
            binding.tvSubscript.visibility = View.VISIBLE
        }

        HomePageTracker.reportGoldPositionExposure(
            binding.container,
            kingKongData[position].iconText.orEmpty(),
            position,
            isSecondPage
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // With a null parent, the root's layout_ attributes from XML are not turned into layout
        // params, so RecyclerView supplies its own defaults.
        val binding = ItemKingKongBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: ItemKingKongBinding) :
        RecyclerView.ViewHolder(binding.root)
}
