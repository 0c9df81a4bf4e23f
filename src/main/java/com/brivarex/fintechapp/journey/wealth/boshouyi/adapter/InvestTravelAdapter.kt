/*
 * Renders a timeline of asset flow records, each showing a date, an amount line styled by
 * operation type, an optional remark, a star score and review and share actions. Rows come from
 * one internal list: setAssetFlows replaces it and addAssetFlows appends to it, and each call
 * refreshes the whole list. The review actions open MakeReviewSheet for the row's DTO. Its
 * submission reaches recordAssetFlowReview only when the hosting activity is an
 * InvestTravelActivity with a view model; otherwise it is dropped. Each tap also sends two
 * tracking events with the asset name.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.JourneyListTracker
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.databinding.ItemInvestTravelBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.activity.InvestTravelActivity
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.AssetFlowDTO
import com.brivarex.fintechapp.journey.wealth.boshouyi.dialog.MakeReviewSheet
import com.brivarex.fintechapp.journey.wealth.enigne.account.bo.AccountBoAssetShareActivity
import java.math.BigDecimal
import java.util.Date
import app.tracking.InvestmentTracker

class InvestTravelAdapter(private val activity: AppCompatActivity) :
    RecyclerView.Adapter<InvestTravelAdapter.InvestTravelViewHolder>() {

    /**
     * After setAssetFlows this holds the caller's list itself, so a later addAssetFlows also adds
     * to that caller's list.
     */
    private var assetFlows: ArrayList<AssetFlowDTO> = arrayListOf()

    /**
     * A null argument appends nothing, but the list still refreshes.
     */
    fun addAssetFlows(list: ArrayList<AssetFlowDTO>?) {
        assetFlows.addAll(list ?: arrayListOf())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InvestTravelViewHolder, position: Int) {
        val binding = holder.binding
        val dto = assetFlows[position]
        // A missing operationDate falls back to time 0, the epoch, instead of failing.
        binding.tvDate.text = DateUtils.formatDate(Date(dto.operationDate ?: 0L), "yyyy年MM月dd日")
        // Operation types: 20 initial assets, 40 buy, 50 sell, 10/15 correction
        when (dto.operationType) {
            20 -> {
                binding.tvAmount.text = "初始资产：" + dto.changeBalance + "元"
                binding.tvAmount.setTextColor(activity.resources.getColor(R.color.color_16142D))
                binding.viewCircle.background =
                    AppCompatResources.getDrawable(activity, R.drawable.shape_circle_5c587a)
            }
            40 -> {
                binding.tvAmount.text = "买入：" + dto.changeBalance + "元"
                binding.tvAmount.setTextColor(activity.resources.getColor(R.color.color_E23341))
                binding.viewCircle.background =
                    AppCompatResources.getDrawable(activity, R.drawable.shape_circle_e23341)
            }

            50 -> {
                binding.tvAmount.text = "卖出：" + dto.changeBalance + "元"
                binding.tvAmount.setTextColor(activity.resources.getColor(R.color.color_329a2d))
                binding.viewCircle.background =
                    AppCompatResources.getDrawable(activity, R.drawable.shape_circle_329a2d)

                // For this ledger type with confirm flag 2, show the sold share count instead
                if (dto.ledgerType == 101 && dto.confirmFlag == 2 && dto.operationType == 50) {
                    binding.tvAmount.text =
                        "卖出: ${(dto.tradeCount ?: BigDecimal(0.0.toString())).formatBigDecimal()}份"
                }
            }
            10, 15 -> {
                binding.tvAmount.text = "校正金额：" + dto.changeBalance + "元"
                binding.tvAmount.setTextColor(activity.resources.getColor(R.color.color_16142D))
                binding.viewCircle.background =
                    AppCompatResources.getDrawable(activity, R.drawable.shape_circle_5c587a)
            }
            else -> {}
        }
        // The remark is hidden when it is null or blank, and otherwise set visible again because
        // the row may be recycled.
        if (dto.remark.isNullOrBlank()) {
            binding.tvRemark.setGone()
        } else {
            binding.tvRemark.setVisible()
            binding.tvRemark.text =
                String.format(activity.getString(R.string.remark_format), dto.remark)
        }
        // The row counts as reviewed if either a score or an idea is present. The edit and status
        // views are shown together, and the empty-review prompt is shown only when both are null.
        if (dto.tradeScore == null && dto.tradeIdea == null) {
            binding.llEditReview.setGone()
            binding.llReviewStatus.setGone()
            binding.llEmptyReview.setVisible()
        } else {
            binding.llReviewStatus.setVisible()
            binding.llEditReview.setVisible()
            binding.llEmptyReview.setGone()
        }
        // Only scores 1 to 5 pass through unchanged; null or any other value, for example 7,
        // becomes 0.
        val score = when (dto.tradeScore) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            4 -> {
                4
            }
            5 -> {
                5
            }
            else -> {
                0
            }
        }
        // A score of n shows the first n stars and hides the rest. Every branch sets all five
        // stars so a recycled row keeps no stars from an earlier item; for example, 3 shows score1
        // to score3 and hides score4 and score5.
        when (score) {
            0 -> {
                binding.score1.setGone()
                binding.score2.setGone()
                binding.score3.setGone()
                binding.score4.setGone()
                binding.score5.setGone()
            }
            1 -> {
                binding.score1.setVisible()
                binding.score2.setGone()
                binding.score3.setGone()
                binding.score4.setGone()
                binding.score5.setGone()
            }
            2 -> {
                binding.score1.setVisible()
                binding.score2.setVisible()
                binding.score3.setGone()
                binding.score4.setGone()
                binding.score5.setGone()
            }
            3 -> {
                binding.score1.setVisible()
                binding.score2.setVisible()
                binding.score3.setVisible()
                binding.score4.setGone()
                binding.score5.setGone()
            }
            4 -> {
                binding.score1.setVisible()
                binding.score2.setVisible()
                binding.score3.setVisible()
                binding.score4.setVisible()
                binding.score5.setGone()
            }
            5 -> {
                binding.score1.setVisible()
                binding.score2.setVisible()
                binding.score3.setVisible()
                binding.score4.setVisible()
                binding.score5.setVisible()
            }
        }
        binding.tvAssetName.text = dto.assetName
        // A null idea clears the text rather than leaving the old text in place.
        binding.tvIdea.text = dto.tradeIdea ?: ""

        // The click block captures this bind's dto, and binding the row again replaces it, so the
        // sheet always opens for the row's current item.
        binding.llEmptyReview.setClickWithTrigger {
            val sheet = MakeReviewSheet(activity, dto)
                .setOnSubmitListener {
                    (activity as? InvestTravelActivity)?.mViewModel?.recordAssetFlowReview(it)
                }
            sheet.show()

            JourneyListTracker.trackFlowList(content = "记录复盘", elementPosition = dto.assetName ?: "")
            InvestmentTracker.onFlowListItemClick(content = "记录复盘", elementPosition = dto.assetName ?: "")
        }

        binding.llEditReview.setClickWithTrigger {
            // Unlike the empty-review path, this passes true as the third argument to
            // MakeReviewSheet.
            val sheet = MakeReviewSheet(activity, dto, true)
                .setOnSubmitListener {
                    (activity as? InvestTravelActivity)?.mViewModel?.recordAssetFlowReview(it)
                }
            sheet.show()

            JourneyListTracker.trackFlowList(content = "复盘流水编辑", elementPosition = dto.assetName ?: "")
            InvestmentTracker.onFlowListItemClick(content = "复盘流水编辑", elementPosition = dto.assetName ?: "")
        }

        // The same block is registered for the share icon and for tvShare, which is passed as the
        // argument. It tracks the tap before starting AccountBoAssetShareActivity with the row's
        // dto.
        binding.ivShare.setOnClickListeners(binding.tvShare) {
            JourneyListTracker.trackFlowList(content = "分享", elementPosition = dto.assetName ?: "")
            InvestmentTracker.onFlowListItemClick(content = "分享", elementPosition = dto.assetName ?: "")
            AccountBoAssetShareActivity.start(activity, dto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvestTravelViewHolder {
        val binding = ItemInvestTravelBinding.inflate(LayoutInflater.from(activity), parent, false)
        return InvestTravelViewHolder(binding)
    }

    /**
     * A null argument clears the list. Otherwise the adapter keeps the given list itself and does
     * not copy it.
     */
    fun setAssetFlows(list: ArrayList<AssetFlowDTO>?) {
        assetFlows = list ?: arrayListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return assetFlows.size
    }

    inner class InvestTravelViewHolder(val binding: ItemInvestTravelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
