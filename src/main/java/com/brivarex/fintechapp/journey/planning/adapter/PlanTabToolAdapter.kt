/*
 * Binds tool tiles built from KingKongIcon entries by overriding bindItem and onItemBound.
 * bindItem loads the cover image and name, sizes and places the optional subscript badge, and
 * records an exposure event. onItemBound attaches the click that opens the entry's jump link and
 * then reports the click. Both tracking calls use the same section label and the row position as
 * order.
 */
package com.brivarex.fintechapp.journey.planning.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.LoggedInPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.loadCornerImage
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle as openJumpUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.AdapterItemPlanToolBinding
import com.brivarex.fintechapp.journey.home.beans.KingKongIcon

class PlanTabToolAdapter : BaseAdapter<KingKongIcon, AdapterItemPlanToolBinding>() {

    override fun AdapterItemPlanToolBinding.bindItem(
        kingKongData: KingKongIcon,
        position: Int
    ) {
        coverIcon.loadCornerImage(kingKongData.iconPictureUrl)
        toolNameText.text = kingKongData.iconText.orEmpty()
        // An empty or null subscript hides the badge with INVISIBLE, so it keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(kingKongData.subscriptText)) {
            subscriptText.text = kingKongData.subscriptText
            // Width is the measured text plus start and end padding, all in pixels; if
            // 35.dpToPxInt() returns 70, a 60px text with 8px padding on each side gives 76 and
            // counts as wide.
            val textLength = subscriptText.paint.measureText(kingKongData.subscriptText) +
                    subscriptText.paddingStart +
                    subscriptText.paddingEnd

            // Wide subscripts are pinned to the parent's end, narrow ones start at the center guideline
            if (textLength >= 35.dpToPxInt()) {
                (subscriptText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Each branch clears the constraint the other branch sets, so a recycled view
                    // never keeps both startToStart and endToEnd.
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            } else {
                (subscriptText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = R.id.gl_center
                }
            }
            subscriptText.visibility = View.VISIBLE

        } else {
            subscriptText.visibility = View.INVISIBLE
        }
        // Runs on every bind, after the badge is laid out.
        trackExposure(this, kingKongData, position)
    }

    override fun AdapterItemPlanToolBinding.onItemBound(
        data: KingKongIcon,
        position: Int
    ) {
        val context = root.context
        // The context is taken from the row before the handler is built; the login flag and target
        // link info go to the jump call alongside the URL and title.
        root.setClickWithTrigger {
            context.openJumpUrl(
                data.jumpUrl,
                data.iconText,
                targetLinkLoginFlag = data.loginFlag,
                targetLinkInfo = data.targetLinkInfo
            )
            // Sent after the jump call, with the same label and position that trackExposure uses.
            LoggedInPageTracker.instance.reportItemClick(
                "自测工具",
                data.iconText.orEmpty(),
                order = position
            )
        }
    }

    /**
     * Registers the row view with the page tracker under the tool section label, using an empty
     * name when iconText is null.
     */
    fun trackExposure(
        binding: AdapterItemPlanToolBinding,
        data: KingKongIcon,
        position: Int
    ) {
        LoggedInPageTracker.instance.appExposure(
            "自测工具",
            binding.root,
            data.iconText.orEmpty(),
            order = position
        )
    }
}
