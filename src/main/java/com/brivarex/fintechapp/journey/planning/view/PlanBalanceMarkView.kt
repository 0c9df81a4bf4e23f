/*
 * Supplies the marker for PlanBalanceChartView's highlighted point: a fixed title placed to the
 * left of the point.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.brivarex.fintechapp.journey.R

class PlanBalanceMarkView(
    context: Context,
    layoutResource: Int
) : MarkerView(context, layoutResource) {

    override fun getOffset(): MPPointF {
        // Puts the marker's right edge 22 px left of the point and centres it vertically on the
        // point.
        return MPPointF((-width - 22).toFloat(), (-height / 2).toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(entry: Entry, highlight: Highlight) {
        // The title is the same string for every entry. The entry and highlight are only passed on
        // to MarkerView.
        val titleTextView: TextView = findViewById(R.id.tv_hold_time)
        titleTextView.text = context.getString(R.string.plan_re_balance_operate_text)
        super.refreshContent(entry, highlight)
    }
}
