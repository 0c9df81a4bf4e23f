/*
 * Renders the top summary card of a reserve account screen from an AccountTargetDetail and an
 * AccountSpecialTargetDetail, with each amount optionally masked. Callers push data through
 * setAssetDetailData and setOtherInfo. The view keeps the last detail and mask flag so its own
 * controls can redraw without the caller. Taps go to replaceable lambda properties, several of
 * which record a tracking event first. The rate row reads a map keyed by currentRateType, which
 * the rate popup changes before redrawing.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.toDoubleOrZero as parseNumericDouble
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemviewAccountCommonDetailBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountTargetDetail
import com.brivarex.fintechapp.journey.wealth.money.view.LongAccountBottomInfoSheet
import app.account.tracking.BackupAccountTracker
import wealth.account.EarningTypeMapper

/**
 * Takes an AttributeSet with no default, so it is built from a layout file rather than created
 * bare in code.
 */
class AccountReserveTopDetailView(
    val ctx: Context,
    attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {

    /**
     * Inflated with attachToParent true, so the card's views become children of this
     * RelativeLayout.
     */
    val mBinding: ItemviewAccountCommonDetailBinding =
        ItemviewAccountCommonDetailBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Last data and mask flag passed to setAssetDetailData, kept so the toggle and the rate popup
     * can redraw on their own; while mResp is null those redraws are skipped.
     */
    var mResp: AccountTargetDetail? = null
    var mHide: Boolean = false

    /**
     * Selects both the rate label and the key into rateOfReturnMap; only a choice in the rate
     * popup changes it.
     */
    var currentRateType: Int = 1

    var onDesensitize: () -> Unit = {}
    var onToggleEarning: () -> Unit = { toggleDetailExpand() }
    var onEdit: () -> Unit = {}
    var onStartFlowDetail: () -> Unit = {}
    var onStartEarningDetail: () -> Unit = {}
    var onShowChart: (Int) -> Unit = {}
    /**
     * Nullable, so setting it to null makes taps on the rate value do nothing.
     */
    var onSwitchEarningRate: (() -> Unit)? = { showRatePopup() }
    var onShowHint: ((String, List<String>, Boolean) -> Unit)? = { title, info, clickOfMoreInfo ->
        showBottomInfoSheet(title, info, clickOfMoreInfo)
    }

    init {
        // Forwards to the edit icon, so the prompt shares its tracking event and onEdit.
        mBinding.tvItemviewSetTarget.setClickWithTrigger { mBinding.ivItemviewAcdEdit.performClick() }

        mBinding.ivItemviewDesensitize.setClickWithTrigger { onDesensitize() }

        // The data is re-applied after the toggle because the today-earnings tip in
        // setAssetDetailData depends on whether the detail panel is visible at that moment.
        mBinding.tvItemviewAcdToggleDetail.setClickWithTrigger {
            onToggleEarning()
            val resp = mResp ?: return@setClickWithTrigger
            setAssetDetailData(resp, mHide)
        }

        mBinding.tvItemviewFlowDetail.setClickWithTrigger {
            BackupAccountTracker.trackAccountMainParamClick("流水明细")
            onStartFlowDetail()
        }

        mBinding.tvItemviewEarningDetail.setClickWithTrigger {
            BackupAccountTracker.trackAccountMainParamClick("收益明细")
            onStartEarningDetail()
        }

        mBinding.ivItemviewAcdEdit.setClickWithTrigger {
            BackupAccountTracker.trackAccountMainParamClick("编辑")
            onEdit()
        }

        // Each title passes its own chart index: total assets 3, total earnings 2, earning rate 1.
        mBinding.tvItemviewTotalAssetsTitle.setClickWithTrigger { onShowChart(3) }
        mBinding.tvItemviewTotalEarningTitle.setClickWithTrigger { onShowChart(2) }
        mBinding.tvItemviewEarningRateTitle.setClickWithTrigger { onShowChart(1) }

        mBinding.mtvItemviewTotalEarningRate.setClickWithTrigger { onSwitchEarningRate?.invoke() }

        mBinding.ivItemviewRemarkMore.setClickWithTrigger {
            // Shows the full remark as a one-item list with an empty title.
            onShowHint?.invoke("", listOf(mBinding.tvItemviewAcdRemark.text.toString()), false)
        }

        mBinding.tvItemviewNetInvestment.setClickWithTrigger {
            onShowHint?.invoke(
                ctx.getString(R.string.net_investment),
                listOf(ctx.getString(R.string.long_term_account_bottom_info_net_investment)),
                true
            )
        }
    }

    /**
     * show true gives the no_expand text with an up arrow; false gives the more text with a down
     * arrow.
     */
    private fun updateDetailToggle(show: Boolean) {
        mBinding.tvItemviewAcdToggleDetail.text = if (show) {
            context?.getString(R.string.no_expand)
        } else {
            context?.getString(R.string.more)
        }
        mBinding.tvItemviewAcdToggleDetail.setEndDrawable(
            if (show) {
                R.drawable.icon_less_up_arrow
            } else {
                R.drawable.icon_more_down_arrow
            }
        )
    }

    /**
     * Every value falls back to "0.00" when null, so a sparse response still fills each field.
     */
    fun setAssetDetailData(resp: AccountTargetDetail, hide: Boolean) {
        this.mResp = resp
        this.mHide = hide

        mBinding.tvItemviewTargetName.text = resp.targetName

        mBinding.mtvItemviewTotalAssets.setTextOrDefault((resp.balanceSummary ?: "0.00").formatNumericString())
            .maskText(hide)
            .applyText()

        // The icon gets the inverse of hide, so it shows the state the amounts are in.
        mBinding.ivItemviewDesensitize.setStatus(!hide)
        // Hidden first so a tip from an earlier incomeType 2 response does not linger.
        mBinding.layoutItemviewTodayEarningTip.setGone()

        // Only incomeType 2 means today; 1 and any other value show the yesterday label.
        mBinding.tvItemviewEarningTitle.text = when (resp.incomeType) {
            1 -> ctx.getString(R.string.earnings_yesterday)
            2 -> {
                // The tip appears only if the detail panel is already expanded when the data is
                // set.
                if (mBinding.layoutItemviewMoreDetail.isVisibleView) mBinding.layoutItemviewTodayEarningTip.setVisible()
                ctx.getString(R.string.earnings_today)
            }
            else -> ctx.getString(R.string.earnings_yesterday)
        }

        mBinding.mtvItemviewTodayEarning
            .setDouble((resp.yesterdayOrToday ?: "0.00").parseNumericDouble())
            .applyAmountColorWithZero()
            .setTextOrDefault((resp.yesterdayOrToday ?: "0.00").formatNumericString())
            .addText(if ((resp.yesterdayOrToday?.parseNumericDouble() ?: 0.0) > 0.0) "+" else "", true)
            .maskText(hide)
            .applyText()

        val cumulative = resp.cumulativeIncomeSummary ?: "0.00"
        mBinding.mtvItemviewTotalEarning
            .setDouble(cumulative.parseNumericDouble())
            .applyAmountColorWithZero()
            .setTextOrDefault(cumulative.formatNumericString())
            .addText(if ((cumulative.parseNumericDouble() ?: 0.0) > 0.0) "+" else "", true)
            .maskText(hide)
            .applyText()

        mBinding.tvItemviewEarningRateTitle.text = EarningTypeMapper.toRateLabel(currentRateType)

        // A missing map or missing key shows "0.00" rather than a stale rate.
        val profitRate = resp.rateOfReturnMap?.get(EarningTypeMapper.toRateKey(currentRateType))
            ?: "0.00"
        mBinding.mtvItemviewTotalEarningRate.setDouble(profitRate.parseNumericDouble())
            .applyAmountColorWithZero()
            .setTextOrDefault(profitRate.formatNumericString())
            .addText("%")
            .addText(if ((profitRate.parseNumericDouble() ?: 0.0) > 0.0) "+" else "", true)
            .maskText(hide)
            .applyText()

        mBinding.mtvItemviewTargetNetInvestment.setTextOrDefault((resp.holdingCostSummary ?: "0.00").formatNumericString())
            .maskText(hide)
            .applyText()
    }

    fun setOtherInfo(resp: AccountSpecialTargetDetail, hide: Boolean) {
        mBinding.apply {
            with(tvItemviewAcdRemark) {
                if (resp.targetRemark.isNullOrEmpty().not()) {
                    setVisible()
                    // Deferred so the width check in setRemarkAndEllipsize runs against the
                    // laid-out view rather than a width of zero.
                    post {
                        setRemarkAndEllipsize(this, resp, this@apply)
                    }
                } else {
                    setGone()
                    ivItemviewRemarkMore.setGone()
                }
            }

            mtvItemviewPersistDay.setInteger(resp.holdDays)
                .maskText(hide)
                .applyText()

            // A null or zero target shows the set-target prompt instead of an amount.
            if (resp.targetAmount == null || resp.targetAmount?.toDouble() == 0.0) {
                mtvItemviewAcdTarget.setGone()
                tvItemviewSetTarget.setVisible()
            } else {
                mtvItemviewAcdTarget.setVisible()
                tvItemviewSetTarget.setGone()
                mtvItemviewAcdTarget.setTextOrDefault(resp.targetAmount?.formatBigDecimal())
                    .maskText(hide)
                    .applyText()
            }
        }
    }

    // Shows the "more" icon when the remark does not fit in one line of the view's width
    private fun setRemarkAndEllipsize(
        tv: TextView,
        resp: AccountSpecialTargetDetail,
        binding: ItemviewAccountCommonDetailBinding
    ) {
        with(tv) {
            text = resp.targetRemark
            // Syncs the paint with the view's text size so the measured width matches what is
            // drawn.
            paint.textSize = textSize
            // For example, text measuring 320 px in a 300 px view shows the icon; it is compared
            // against the whole width, ignoring padding.
            if (paint.measureText(resp.targetRemark).toInt() > width) {
                binding.ivItemviewRemarkMore.setVisible()
            } else {
                binding.ivItemviewRemarkMore.setGone()
            }
        }
    }

    private fun showBottomInfoSheet(
        title: String,
        contentList: List<String>,
        isShowMonkey: Boolean
    ) {
        // Uses the binding root's context, which is this view's context.
        LongAccountBottomInfoSheet.showSheet(mBinding.root.context, title, contentList, isShowMonkey)
    }

    private fun showRatePopup() {
        // The popup gets the current rate label; the chosen rate is turned back into a type before
        // redrawing.
        AccountBoRatePop(ctx, mBinding.tvItemviewEarningRateTitle.text.toString()) { rate ->
            currentRateType = EarningTypeMapper.parseEarningType(rate)
            val resp = mResp
            if (resp != null) {
                setAssetDetailData(resp, mHide)
            }
        }.showAsDropDown(mBinding.mtvItemviewTotalEarningRate, 0, 0, Gravity.BOTTOM)
    }

    private fun toggleDetailExpand() {
        // Flips the detail panel and records the new state in expand.
        val expand = if (mBinding.layoutItemviewMoreDetail.isVisibleView) {
            mBinding.layoutItemviewMoreDetail.setGone()
            false
        } else {
            mBinding.layoutItemviewMoreDetail.setVisible()
            true
        }

        // The event label depends on the new state, not the previous one.
        BackupAccountTracker.trackAccountMainParamClick(
            if (expand) "更多" else "收起"
        )

        updateDetailToggle(expand)
    }
}
