/*
 * Fills a chart marker popup with the holding period, win probability and cumulative return for
 * the highlighted point. The values are looked up in a list that is indexed by the entry's x
 * value. The list must be supplied through setList or the public property before any highlight,
 * and both write the same field.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import app.format.formatPercent
import app.format.TermFormatter

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.planning.beans.response.ProfitProbability

class CustomHighLightMarkView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource){

    var profitProbabilityList: List<ProfitProbability>? = null

    override fun getOffset(): MPPointF {
        // Places the popup fully to the left of the touched point with a further 22-pixel gap, and
        // centers it vertically on the point.
        return MPPointF((-width).toFloat() - 22, ((-height) / 2).toFloat())
    }
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val holdTime: TextView = findViewById(R.id.tv_hold_time)
        val winPerhaps: TextView = findViewById(R.id.tv_win_perhaps)
        val totalValue: TextView = findViewById(R.id.tv_total_value)
        val profitProbability = profitProbabilityList?.let {
            // The entry's x is truncated to an index, so every highlighted x must lie within the
            // list's bounds.
            it[e.x.toInt()]
        }
        // When the list is unset, the three text views keep whatever they showed for the previous
        // highlight.
        if (profitProbability != null) {
            holdTime.text = "平均持有期" + TermFormatter.formatTerm(profitProbability.holdingPeriod)
            val averageReturnText =
                profitProbability.averageReturn?.let { (it).formatPercent() }
            // The formatted percent string is parsed back into a Float. A null value shows as 0.
            val averageReturn = averageReturnText?.toFloat() ?: 0f
            val probabilityText =
                profitProbability.probability?.let { (it).formatPercent() }
            val probability = probabilityText?.toFloat() ?: 0f
            winPerhaps.text = "盈利概率" + probability + "%"
            totalValue.text = "累计收益率" + averageReturn + "%"

        }
        super.refreshContent(e, highlight)
    }

    fun setList(profitProbabilityList: List<ProfitProbability>) {
        this.profitProbabilityList = profitProbabilityList
    }
}
