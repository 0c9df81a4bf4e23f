package com.brivarex.fintechapp.journey.wealth.presenter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.brivarex.fintechapp.journey.databinding.ActivityWealthReportBinding
import com.brivarex.fintechapp.journey.databinding.FragmentWealthReportAllBinding
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetRatioInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthDistribution
import com.brivarex.fintechapp.journey.wealth.beans.response.WealthReportActivityResp
import com.brivarex.fintechapp.journey.wealth.money.view.AssetDistributedView
import java.math.BigDecimal

/**
 * The wealth report's ring chart (circleInclude): the wealth distribution drawn by the asset
 * distribution ring view, one slice and legend row per ledger.
 */
class ReportCirclePresenter(
    context: Context,
    private val binding: ActivityWealthReportBinding
) {

    /** No distribution: the ring view's empty state. */
    fun showEmpty() = binding.circleInclude.distributedView.bindDistribution(null)

    fun bindData(resp: WealthReportActivityResp) = binding.circleInclude.distributedView.bindDistribution(resp.wealthDistributionList)
}

/** The same ring chart on the report's overview tab (includeReportCircle). */
class ReportCirclePresenter2(
    activity: AppCompatActivity,
    private val binding: FragmentWealthReportAllBinding
) {

    fun showEmpty() = binding.includeReportCircle.distributedView.bindDistribution(null)

    fun bindData(resp: WealthReportActivityResp) = binding.includeReportCircle.distributedView.bindDistribution(resp.wealthDistributionList)
}

/**
 * One slice per distribution entry: its ledger type picks the colour (the investment type splits
 * ledger 103), a non-numeric percentage counts as 0. A null or empty list shows the empty state.
 */
internal fun AssetDistributedView.bindDistribution(list: List<WealthDistribution>?) {
    val ratios = list?.mapTo(ArrayList()) {
        AssetRatioInfo(
            assetType = it.ledgerType,
            assetName = it.ledgerName,
            investType = it.wealthDistributionType,
            ratio = it.ledgerPercentage.toBigDecimalOrNull() ?: BigDecimal.ZERO
        )
    }
    setData(ratios)
}
