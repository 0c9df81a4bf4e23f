/*
 * Displays a long-term account summary: total assets, latest and cumulative earnings, a selectable
 * earning rate, net investment and holding days, with amounts masked when the hide flag is set.
 * setAssetDetailData stores the response and hide flag, fills every field, then calls
 * updateTodayEarning. The detail toggle and the rate switch reuse the stored currentResp and mHide
 * to redraw without a new response. Clicks wired in init forward to replaceable lambda properties.
 * Only the toggle, rate-switch and info-hint properties do something by default.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.toDoubleOrZero as parseDoubleOrZero
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setEndDrawable
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.MoneyTextView
import com.brivarex.fintechapp.journey.databinding.ViewAccountLongTermDetailBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDistributedResp
import com.brivarex.fintechapp.journey.wealth.beans.response.BalanceBean
import app.tracking5.LongTermAccountTracker
import wealth.account.EarningTypeMapper
import java.util.Date

class AccountLongTopDetailView(
    val ctx: Context,
    attrs: AttributeSet
) : RelativeLayout(ctx, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout.
     */
    val mBinding = ViewAccountLongTermDetailBinding.inflate(LayoutInflater.from(ctx), this, true)

    /**
     * Stays null until setAssetDetailData runs. Until then, the toggle and rate-switch paths skip
     * their redraw.
     */
    var currentResp: AssetDistributedResp? = null
    var mHide: Boolean = false
    /**
     * Passed through EarningTypeMapper to pick both the rate title and the incomeRateMap key. It
     * is replaced only by a pick in the rate popup.
     */
    var currentRateType: Int = 1

    var onDesensitize: () -> Unit = {}
    /**
     * Reads the detail layout's current visibility to decide direction. Callers that replace this
     * lambda lose the expand and collapse behaviour, the tracking and the arrow update.
     */
    var onToggleEarning: () -> Unit = {
        mBinding.layoutItemviewAcdDetail.apply {
            // Expand or collapse the detail section and report which way it went
            val open: Boolean
            if (isVisibleView) {
                setGone()
                LongTermAccountTracker.trackAccountModuleClick("收起")
                open = false
            } else {
                setVisible()
                LongTermAccountTracker.trackAccountModuleClick("更多")
                // updateTodayEarning shows the today-earning row only while the detail layout is
                // visible. After expanding, it must run again so a today or yesterday income row
                // appears.
                currentResp?.let { updateTodayEarning(it, this@AccountLongTopDetailView, mHide) }
                open = true
            }
            updateToggleButton(open)
        }
    }
    var onStartFlowDetail: () -> Unit = {}
    var onStartEarningDetail: () -> Unit = {}
    var onShowChart: (days: Int) -> Unit = {}
    /**
     * Nullable so callers can set it to null, which makes the rate click in init do nothing.
     */
    var onSwitchEarningRate: (() -> Unit)? = {
        switchEarningRate()
    }
    var onShowInfoHint: (title: String, desc: String) -> Unit = { _, _ -> }

    /**
     * Anchors the popup below the rate value and passes it the current rate title. A pick is
     * mapped to a rate type, then everything is redrawn from the stored response and hide flag.
     */
    private fun switchEarningRate() {
        val context = mBinding.mtvItemviewAcdNetInvest.context
        val rateLabel = mBinding.tvItemviewTotalEarningRateTitle.text.toString()
        AccountBoRatePop(context, rateLabel) {
            currentRateType = EarningTypeMapper.parseEarningType(it)
            currentResp?.let { resp -> setAssetDetailData(resp, mHide) }
        }.showAsDropDown(mBinding.mtvItemviewTotalEarningRate, 0, 0, Gravity.BOTTOM)
    }

    /**
     * Expanded shows the collapse text with an up arrow. Collapsed shows the "more" text with a
     * down arrow.
     */
    private fun updateToggleButton(open: Boolean) {
        val text = if (open) context?.getString(R.string.no_expand) else context?.getString(R.string.more)
        val icon = if (open) R.drawable.icon_less_up_arrow else R.drawable.icon_more_down_arrow
        mBinding.tvItemviewAcdToggleDetail.text = text
        mBinding.tvItemviewAcdToggleDetail.setEndDrawable(icon)
    }

    /**
     * A null balance falls back to 0.0 and "0.00", so no "+" is added. For example, balanceAbs
     * "12.5" is positive, so "+" is added with the prepend flag. isSet appends "%".
     */
    private fun setMoneyBalance(view: MoneyTextView, balance: com.brivarex.fintechapp.journey.wealth.beans.response.BalanceBean?, mHide: Boolean, isSet: Boolean) {
        view.setDouble(balance?.balanceAbs?.toDouble() ?: 0.0)
            .applyAmountColorWithZero()
            .setTextOrDefault((balance?.balanceStr ?: "0.00").formatNumericString())
            .addText(if ((balance?.balanceAbs?.toDouble() ?: 0.0) > 0) "+" else "", true)
            .addText(if (isSet) "%" else "")
            .maskText(mHide)
            .applyText()
    }

    /**
     * A null date gives the yesterday title, a hidden row and "0.00". For today or yesterday, the
     * row is shown only if details are expanded, and the amount comes from latestIncome. Older
     * dates hide the row and keep "0.00".
     */
    private fun updateTodayEarning(resp: AssetDistributedResp, view: AccountLongTopDetailView, isHide: Boolean) {
        val latestIncomeDate = resp.latestIncomeDate
        var earningAmount = "0.00"
        if (latestIncomeDate == null) {
            if (context != null) view.mBinding.tvItemviewTodayEarningTitle.text = view.ctx.getText(R.string.earnings_yesterday)
            view.mBinding.layoutItemviewTodayEarning.setGone()
        } else {
            val isToday = DateUtils.isToday(Date(latestIncomeDate))
            if (isToday) {
                if (context != null) view.mBinding.tvItemviewTodayEarningTitle.text = view.ctx.getText(R.string.earnings_today)
                if (view.mBinding.layoutItemviewAcdDetail.isVisibleView) view.mBinding.layoutItemviewTodayEarning.setVisible()
                earningAmount = resp.latestIncome?.balance ?: "0.00"
            } else {
                val isYesterday = DateUtils.isYesterday(latestIncomeDate)
                if (!isYesterday) {
                    view.mBinding.layoutItemviewTodayEarning.setGone()
                    view.mBinding.tvItemviewTodayEarningTitle.text = view.ctx.getText(R.string.earnings_yesterday)
                } else {
                    if (context != null) view.mBinding.tvItemviewTodayEarningTitle.text = view.ctx.getText(R.string.earnings_yesterday)
                    if (view.mBinding.layoutItemviewAcdDetail.isVisibleView) view.mBinding.layoutItemviewTodayEarning.setVisible()
                    earningAmount = resp.latestIncome?.balance ?: "0.00"
                }
            }
        }

        // Replaces what setMoneyBalance wrote to this view. For example, an income dated two days
        // ago shows "0.00" whatever latestIncome holds. The text here is not passed through
        // formatNumericString.
        view.mBinding.mtvItemviewTodayEarning.setDouble(earningAmount.parseDoubleOrZero())
            .applyAmountColorWithZero()
            .setTextOrDefault(earningAmount)
            .addText(if ((earningAmount.parseDoubleOrZero() ?: 0.0) > 0) "+" else "", true)
            .maskText(isHide)
            .applyText()
    }

    /**
     * Must run before the toggle or rate switch can redraw, because it sets currentResp and mHide.
     */
    fun setAssetDetailData(resp: AssetDistributedResp, hide: Boolean) {
        currentResp = resp
        mHide = hide

        mBinding.apply {
            mtvItemviewTotalAssets.setTextOrDefault((resp.holdingAmount?.balanceStr ?: "0.00").formatNumericString())
                .maskText(hide)
                .applyText()
            // Fills the unit placeholder of the title string with "元".
            tvItemviewTotalAssetsTitle.text = String.format(ctx.getString(R.string.total_asset_with_unit), "元")
            // The desensitize switch shows the opposite of hide.
            toggleItemviewDesensitize.setStatus(!hide)

            setMoneyBalance(mtvItemviewTodayEarning, resp.latestIncome, hide, false)
            setMoneyBalance(mtvItemviewTotalEarning, resp.holdingIncome, hide, false)

            tvItemviewTotalEarningRateTitle.text = EarningTypeMapper.toRateLabel(currentRateType)
            // A missing map or key falls back to "0.00", which shows no sign. For example, "3.2"
            // becomes "+", "3.2" and "%".
            val rate = resp.incomeRateMap?.get(EarningTypeMapper.toRateKey(currentRateType)) ?: "0.00"
            mtvItemviewTotalEarningRate.setDouble(rate.parseDoubleOrZero())
                .applyAmountColorWithZero()
                .setTextOrDefault(rate)
                .addText(if ((rate.parseDoubleOrZero() ?: 0.0) > 0) "+" else "", true)
                .addText("%")
                .maskText(hide)
                .applyText()
            // Unlike total assets, this amount is shown without formatNumericString.
            mtvItemviewAcdNetInvest.setTextOrDefault(resp.holdingCost?.balanceStr ?: "0.00")
                .maskText(hide)
                .applyText()
            // A null persistDays shows "0".
            mtvItemviewPersistDay.setTextOrDefault((resp.persistDays ?: 0L).toString())
                .maskText(hide)
                .applyText()
        }

        // Runs last, so its today-earning text is what stays on screen.
        updateTodayEarning(resp, this, hide)
    }

    init {
        mBinding.toggleItemviewDesensitize.setClickWithTrigger { onDesensitize() }
        mBinding.tvItemviewAcdToggleDetail.setClickWithTrigger { onToggleEarning() }
        mBinding.tvItemviewFlowDetail.setClickWithTrigger { onStartFlowDetail() }
        mBinding.tvItemviewEarningDetail.setClickWithTrigger { onStartEarningDetail() }
        // Each title passes its own number to onShowChart: 3 for total assets, 2 for total
        // earnings and 1 for the rate.
        mBinding.tvItemviewTotalAssetsTitle.setClickWithTrigger { onShowChart(3) }
        mBinding.tvItemviewTotalEarningTitle.setClickWithTrigger { onShowChart(2) }
        mBinding.tvItemviewTotalEarningRateTitle.setClickWithTrigger { onShowChart(1) }
        mBinding.mtvItemviewTotalEarningRate.setClickWithTrigger { onSwitchEarningRate?.invoke() }
        // Both strings are read from the clicked view's context before they are passed to
        // onShowInfoHint.
        mBinding.tvItemviewNetInvestInfo.setClickWithTrigger {
            val title = it.context.getString(R.string.net_investment)
            val desc = it.context.getString(R.string.long_term_account_bottom_info_net_investment)
            onShowInfoHint(title, desc)
        }
    }
}
