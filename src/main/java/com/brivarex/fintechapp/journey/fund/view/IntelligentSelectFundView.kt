/*
 * Fills a fund-home card from an IntelligentSelectFundInfo with three parts: a grid of themed
 * tiles, a most-followed fund, and an index valuation entry. setData inflates one tile per themed
 * item and binds it through bindThemedInfo. It packs the tiles two per horizontal row, then
 * replaces the contents of llPopularTopics with those rows. Each tile and the two other areas open
 * CommonWebViewActivity with a URL built from the item's codes. They also report clicks and
 * exposure to the trackers. Rising values use upColor and all others use downColor, and both
 * colours are resolved once when the view is built.
 */
package com.brivarex.fintechapp.journey.fund.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.buildIndexFundUrl
import com.brivarex.fintechapp.journey.common.extension.buildInsightUrl
import com.brivarex.fintechapp.journey.common.extension.buildThemeInfoUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setRoundOutline
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.IncludeIntelligentSelectFundBinding
import com.brivarex.fintechapp.journey.databinding.ViewIntelligentSelectFundBinding
import com.brivarex.fintechapp.journey.home.beans.IntelligentSelectFundInfo
import com.brivarex.fintechapp.journey.home.beans.ThemedInfo
import app.exposure.FundHomeTracker as ExposureTracker
import app.math.RoundingUtils
import app.tracking.FundPageTracker
import java.math.BigDecimal

class IntelligentSelectFundView(ctx: Context, attrs: AttributeSet) : ConstraintLayout(ctx, attrs) {
    /**
     * setData takes its own ctx parameter, which shadows this field inside that method, but
     * bindThemedInfo reads this field.
     */
    var ctx: Context = ctx
    private val binding = ViewIntelligentSelectFundBinding.inflate(LayoutInflater.from(ctx), this, true)
    /**
     * Used only when a change is strictly greater than zero, so a change of zero shows in
     * downColor.
     */
    private val upColor: Int = ctx.getColor(R.color.color_C51724)
    private val downColor: Int = ctx.getColor(R.color.color_329A2D)

    // Layout weight of each popular-topic tile by its position
    private fun columnWeight(columnIndex: Int) =
        when (columnIndex) {
            // Tiles pair up by index, so each row's weights add to 100: index 0 and 1 give 54+46,
            // and index 2 and 3 give 51+49. A fifth and sixth tile both get weight 1 and split
            // their row in equal halves.
            0 -> 54f
            1 -> 46f
            2 -> 51f
            3 -> 49f
            else -> 1f
        }

    private fun bindThemedInfo(binding: IncludeIntelligentSelectFundBinding, info: ThemedInfo) {
        // BigDecimal comparison ignores scale, so 0.00 counts as not rising and gets the green
        // background and downColor.
        if (info.fiveDaysQuoteChange > BigDecimal.valueOf(0L)) {
            binding.root.background = ContextCompat.getDrawable(ctx, R.color.color_F9E2E3)
            binding.fiveDaysQuoteChange.setTextColor(upColor)
            binding.themedHint.setTextColor(upColor)
        } else {
            binding.root.background = ContextCompat.getDrawable(ctx, R.color.color_DEF3E7)
            binding.fiveDaysQuoteChange.setTextColor(downColor)
            binding.themedHint.setTextColor(downColor)
        }
        binding.themedName.text = info.themedName
        // The pattern gives grouped thousands and two decimals, and the percent sign is appended
        // after formatting.
        binding.fiveDaysQuoteChange.text =
            info.fiveDaysQuoteChange.formatBigDecimalWithSign(
                "###,##0.00"
            ) + "%"
    }

    fun setData(
        ctx: Context,
        data: IntelligentSelectFundInfo,
    ) {
        val viewContent = binding
        val layoutData = data
        val rowsData = mutableListOf<LinearLayout>()
        viewContent.run {
            setVisible(this@IntelligentSelectFundView)
            // An empty themedInfoList builds no rows, so the grid is left empty after
            // removeAllViews below.
            layoutData.themedInfoList.forEachIndexed { index, themedInfo ->
                val child =
                    IncludeIntelligentSelectFundBinding
                        .inflate(LayoutInflater.from(ctx))
                // Zero width plus a weight makes the row share its width between its two tiles by
                // their weights.
                val params =
                    LinearLayout
                        .LayoutParams(
                            0,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            columnWeight(index)
                        )
                child.apply {
                    bindThemedInfo(this, themedInfo)
                    root.setClickWithTriggerDefaults {
                        Internals.startActivity(
                            ctx,
                            CommonWebViewActivity::class.java,
                            arrayOf(
                                "key_web_url" to
                                    themedInfo.themedCode.buildThemeInfoUrl(
                                    )
                            ),
                            true
                        )
                        // Both trackers read the name that bindThemedInfo has just written into
                        // the tile.
                        FundHomeTracker.trackHotTheme(themedName.text.toString())
                        FundPageTracker.reportHotTopic(themedName.text.toString())
                    }
                    // Exposure is registered for each tile as it is built, before the tile is
                    // attached to a row.
                    ExposureTracker.reportHotThemeExposure(
                        this.root,
                        themedName.text
                            .toString()
                    )
                }
                // Two tiles per row: fill the last row before starting a new one
                if (rowsData.isNotEmpty() && rowsData.last().childCount < 2) {
                    // The second tile of a row gets a 1dp start margin; with the first tile's 1dp
                    // end margin this leaves a 2dp gap.
                    params.marginStart = 1.dpToPxInt()
                    child.root.layoutParams = params
                    rowsData.last().addView(child.root)
                } else {
                    // Starts a new row when there is none yet or the last one already holds two
                    // tiles; every row but the first gets a 2dp top margin.
                    LinearLayout(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f,
                            ).apply {
                                topMargin =
                                    if (rowsData.isNotEmpty()) 2.dpToPxInt() else 0
                            }
                    }.let {
                        params.marginEnd = 1.dpToPxInt()
                        child.root.layoutParams = params
                        it.addView(child.root)
                        rowsData.add(it)
                    }
                }
            }
            llPopularTopics.setRoundOutline(4.dpToPxInt().toFloat())
            // Old rows are removed first, so calling setData again replaces the grid instead of
            // adding to it.
            llPopularTopics.removeAllViews()
            rowsData.forEach { llPopularTopics.addView(it) }

            tvMostFollowedName.text = layoutData.mostFollowed.fundName
            // Same colour rule as the tiles, but the value below is formatted without a sign.
            tvMostFollowedChange.setTextColor(
                if (layoutData.mostFollowed.quoteChange > BigDecimal.valueOf(0L)) {
                    upColor
                } else {
                    downColor
                }
            )
            tvMostFollowedChange.text =
                layoutData.mostFollowed.quoteChange.formatBigDecimal(
                    "###,##0.00"
                ) + "%"

            // indexInfo may be null, and then the name is cleared.
            tvIndexName.text = layoutData.indexInfo?.indexName
            // A missing indexInfo or percentile falls back to 100.0 before rounding, so the text
            // then shows the 100 case rather than failing.
            tvLowPePct.text =
                String.format(
                    ctx.getString(R.string.low_pe_pct),
                    RoundingUtils.roundDouble(layoutData.indexInfo?.indexLowPePct?.toDouble() ?: 100.0)
                        .toString() + "%"
                )
            vwMostFollowed.setClickWithTriggerDefaults {
                // These trackers report the card title, not the fund name.
                FundHomeTracker.trackMostWatched(tvTitle.text.toString())
                FundPageTracker.reportMostFocused(tvTitle.text.toString())

                Internals.startActivity(
                    ctx,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to
                            layoutData.mostFollowed.windCode.buildInsightUrl()
                    ),
                    true
                )
            }
            // Exposure for the most-followed area and the valuation area is registered again on
            // every setData call.
            ExposureTracker.reportMostFollowedExposure(vwMostFollowed, tvTitle.text.toString())
            vwValuationInfo.setClickWithTriggerDefaults {
                FundHomeTracker.trackIndexValuation(tvTitle.text.toString())
                FundPageTracker.reportIndexValuation(tvTitle.text.toString())

                // The URL is null when indexInfo or its indexCode is null, and a missing name or
                // PE value is passed as an empty string.
                Internals.startActivity(
                    ctx,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to
                            layoutData.indexInfo?.let { item ->
                                item.indexCode?.let {
                                    it.buildIndexFundUrl(
                                        item.indexName ?: "",
                                        item.indexFundPettm ?: ""
                                    )
                                }
                            }
                    ),
                    true
                )
            }
            ExposureTracker.reportIndexEstimateExposure(vwValuationInfo, tvTitle.text.toString())
        }
    }
}
