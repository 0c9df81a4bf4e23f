/*
 * Handles a choice in the share dialog. For category 1 or 2, it records the channel with two
 * trackers, captures the card view of the long share image binding as a bitmap, and passes it to
 * WechatUtils.shareImage with channel 0 or 1. The binding sits in a Ref.ObjectRef, so it is read
 * at click time and may still be null, in which case nothing is captured. Afterwards a logged-in
 * user gets a SHARE trace through the view model for any category.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import com.brivarex.fintechapp.journey.accountbook.beans.request.AddTraceReq
import com.brivarex.fintechapp.journey.common.bean.ShareViewData
import com.brivarex.fintechapp.journey.common.buryingpoint.InvestStarPageTracker
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.common.widget.CommonShareFragmentDialog
import com.brivarex.fintechapp.journey.databinding.ViewShareJiuYanStarBinding
import app.tracking.AnalyticsTracker
import kotlin.jvm.internal.Ref

class ShareLongGraphAction(
    private val longBinding: Ref.ObjectRef<ViewShareJiuYanStarBinding?>,
    private val fragment: ResearchOnLeekStarFragment,
) : Function2<ShareViewData, CommonShareFragmentDialog, Boolean> {
    override fun invoke(shareViewData: ShareViewData, dialog: CommonShareFragmentDialog): Boolean {
        // Category 1 maps to channel 0 and category 2 to channel 1, for both tracking and sharing.
        // Any other category skips straight to the trace step.
        when (shareViewData.category) {
            1 -> {
                InvestStarPageTracker.trackShareChannel(0)
                AnalyticsTracker.trackShareChannel(0)
                // element is read on each click, so a binding set after this action was built is
                // still seen.
                val share2Wechat = longBinding.element
                share2Wechat?.let { longb ->
                    val cardView = longb.cardView
                    val createBitmap = BitmapUtils.captureView(cardView)
                    // If captureView gives no bitmap, nothing is shared, but the trace below still
                    // runs.
                    createBitmap?.let {
                        WechatUtils.shareImage(it, 0)
                    }
                }
            }
            2 -> {
                InvestStarPageTracker.trackShareChannel(1)
                AnalyticsTracker.trackShareChannel(1)
                val share2WechatFriendCircle = longBinding.element
                share2WechatFriendCircle?.let { longb ->
                    val cardView = longb.cardView
                    val createBitmap = BitmapUtils.captureView(cardView)
                    createBitmap?.let {
                        WechatUtils.shareImage(it, 1)
                    }
                }
            }
        }
        // The trace is added whether or not anything was shared.
        if (isLoggedIn()) {
            fragment.mViewModel.addTrace(AddTraceReq("SHARE", "INVESTMENT_INDEX", 1, null))
        }
        // Returns true for every category, and the dialog argument is not used here.
        return true
    }
}
