/*
 * Decides whether the marketing ad path starts. If TradeTimeUtils.isPriceRefreshDue() is true, it
 * preloads the first photo of the first marketing response as fileUrl.orDefault(fileId) and lets
 * AdDialogBitmapCallback show the dialog. Otherwise it calls advance(6) directly.
 */
package com.brivarex.fintechapp.journey.home.fragments

import com.brivarex.fintechapp.journey.common.extension.orDefault
import com.brivarex.fintechapp.journey.common.extension.preloadBitmap
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager

internal class MarketingLoadAction(
    private val data: HomeMainDataResp,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        if (TradeTimeUtils.isPriceRefreshDue()) {
            // Requires a non-null, non-empty marketingResponses list. A null list throws
            // NullPointerException and an empty one throws IndexOutOfBoundsException.
            val response = data.marketingResponses!![0]
            // The ad dialog is shown once the first image of the marketing entry is loaded
            fragment.activity?.preloadBitmap(
                response.photoTypeFile?.get(0)?.fileUrl.orDefault(
                    response.photoTypeFile?.get(0)?.fileId,
                ),
                AdDialogBitmapCallback(fragment, response),
            )
        } else {
            DialogSequenceManager.advance(6)
        }
    }
}
