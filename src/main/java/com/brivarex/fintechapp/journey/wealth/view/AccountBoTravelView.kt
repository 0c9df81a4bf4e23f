/*
 * Shows an investment journey summary (days recorded plus asset, flow and remark counts) together
 * with the most recent asset flow entry. setData fills the counters and passes the flow to
 * bindFlow, which shows an empty state when there is no flow. Otherwise bindFlow builds the date,
 * amount or share line and the note, then calls bindTradeIdea. The trade idea block draws one star
 * per score point and opens a review sheet whose submission is passed to the block set through
 * setReviewBlock. The details button opens the journey screen using the id from setAccountId.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.AccountBuryingPoint
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as formatTradeCount
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ViewAccountBoTravelBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowReviewReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.InvestTravelActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetFlowDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeInvestJourney
import com.brivarex.fintechapp.journey.wealth.boshouyi.dialog.MakeReviewSheet
import app.account.tracking.AccountTracker

class AccountBoTravelView @JvmOverloads constructor(var ctx: Context, attrs: AttributeSet) :
    RelativeLayout(ctx, attrs) {

    private val binding = ViewAccountBoTravelBinding.inflate(LayoutInflater.from(ctx), this, true)
    private var accountId: String? = null

    init {
        binding.viewDetailsView.setClickWithTrigger {
            AccountBuryingPoint.trackInvestmentJourney()
            AccountTracker.trackInvestJourney()
            // When no account id has been set, an empty string is passed instead of null.
            InvestTravelActivity.start(ctx, accountId ?: "")
        }
    }

    /**
     * Codes 10 and 15 share a label, and null or any unlisted code falls back to the same label as
     * 20.
     */
    private fun operationLabel(operationType: Int?): String {
        return when (operationType) {
            10 -> "校正资产"
            15 -> "校正资产"
            20 -> "初始资产"
            40 -> "买入"
            50 -> "卖出"
            else -> "初始资产"
        }
    }

    private fun bindFlow(dto: AssetFlowDTO?) {
        // With no flow, the summary and detail views are hidden and only the empty view is shown.
        if (dto == null) {
            binding.summaryView.setGone()
            binding.emptyView.setVisible()
            binding.detailView.setGone()
            return
        }
        binding.emptyView.setGone()
        binding.detailView.setVisible()
        binding.summaryView.setVisible()

        // A missing date and a zero date are both treated as absent and leave the date text blank.
        if (dto.operationDate != null && dto.operationDate != 0L) {
            binding.dateView.text = DateUtils.formatTime(dto.operationDate!!, "MM月dd日")
        } else {
            binding.dateView.text = ""
        }
        binding.assetNameView.text = dto.assetName

        val operationLabel = operationLabel(dto.operationType)

        // An empty balance is shown as a zero amount rather than a blank.
        if (TextUtils.isEmpty(dto.changeBalance)) {
            binding.changeView.text = "$operationLabel：0.00元"
        } else {
            binding.changeView.text = "$operationLabel：${dto.changeBalance}元"
        }

        // For this one combination of ledger, operation and confirm flag, the amount text set
        // above is replaced by the formatted trade count with a share unit.
        if (dto.ledgerType == 101 && dto.operationType == 50 && dto.confirmFlag == 2) {
            binding.changeView.text = "$operationLabel：${dto.tradeCount?.formatTradeCount()}份"
        }

        if (TextUtils.isEmpty(dto.remark)) {
            binding.remarkView.setGone()
        } else {
            binding.remarkView.setVisible()
            // The note is parsed as HTML, so any markup in the remark is rendered rather than
            // shown as text.
            binding.remarkView.text = Html.fromHtml("笔记：${dto.remark}")
        }
        bindTradeIdea(dto)
    }

    private fun bindTradeIdea(dto: AssetFlowDTO) {
        if (TextUtils.isEmpty(dto.tradeIdea)) {
            binding.tradeIdeaContainer.setGone()
        } else {
            // Clearing the stars first stops them from piling up when the same view is bound
            // again.
            binding.starContainer.removeAllViews()
            dto.tradeScore?.let {
                // One star per score point: a score of 3 adds three 15dp stars, each with a 5dp
                // end margin; a null score adds none.
                repeat(it) {
                    val imageView = ImageView(ctx)

                    binding.starContainer.addView(imageView)
                    imageView.setImageResource(R.drawable.icon_boshouyi_star_select)
                    // The params are read after addView because the container assigns them there.
                    // The cast relies on the container giving each star margin-capable params.
                    val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = 5.autoSizeDpToPx()
                    layoutParams.width = 15.autoSizeDpToPx()
                    layoutParams.height = 15.autoSizeDpToPx()
                    imageView.layoutParams = layoutParams
                }
            }
            binding.tradeIdeaView.text = dto.tradeIdea
            binding.tradeIdeaContainer.setVisible()
            binding.tradeIdeaContainer.setClickWithTrigger {
                // Submitting the sheet passes the review request to reviewBlock; if no block is
                // set, the submission goes nowhere.
                MakeReviewSheet(ctx, dto, true).setOnSubmitListener {
                    reviewBlock?.invoke(it)
                }.show()
            }
        }
    }

    private var reviewBlock: ((AssetFlowReviewReq) -> Unit)? = null

    /**
     * Should be set before the details button is tapped, since the click reads the value at tap
     * time.
     */
    fun setAccountId(accountId: String? = null) {
        this.accountId = accountId
    }

    fun setReviewBlock(block: ((AssetFlowReviewReq) -> Unit)? = null) {
        this.reviewBlock = block
    }

    fun setData(journeyInfo: HighIncomeInvestJourney?) {
        setVisible()
        // A null journey still makes the view visible but leaves the previous counters and flow on
        // screen.
        if (journeyInfo != null) {
            binding.recordView.text = "一起走过了${journeyInfo.recordDayCount}天，记录了"
            binding.assetCountView.text = journeyInfo.assetCount.toString()
            binding.flowCountView.text = journeyInfo.flowCount.toString()
            binding.remarkCountView.text = journeyInfo.remarkCount.toString()
            bindFlow(journeyInfo.assetFlow)
        }
    }

}
