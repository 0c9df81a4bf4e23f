/*
 * Marker for an MPAndroidChart chart that shows the maximum downside of the highlighted line in
 * that line's colour. The chart owner must call setLinesData with one entry per data set, in the
 * same order as the chart's data sets, because the entry is looked up by the highlight's data set
 * index. The marker is drawn to the left of the touched point and centred on it vertically.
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
import com.brivarex.fintechapp.journey.planning.beans.response.Plan5YearChartData

class Plan5YearMarkView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private var lines: List<Plan5YearChartData> = ArrayList()

    override fun getOffset(): MPPointF {
        // For a marker 100 wide and 40 high the offset is (-122, -20): the full width plus 22 px
        // to the left, and half the height upward (integer division before conversion).
        return MPPointF(-width - 22.toFloat(), (-height / 2).toFloat())
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val tv: TextView = findViewById(R.id.tv_hold_time)
        // With no line data the text keeps whatever it last showed.
        if (lines.isNotEmpty()) {
            // An index outside the list throws, and the catch keeps the previous text instead of
            // failing during drawing.
            try {
                val data = lines[highlight.dataSetIndex]
                data?.let {
                    tv.setTextColor(data.markColor)
                    tv.text = context.getString(R.string.plan_5_year_max_back_text, data.resp?.maxDownside)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        // Called after the text is set so the base marker lays itself out against the new content.
        super.refreshContent(e, highlight)
    }

    fun setLinesData(lines: List<Plan5YearChartData>) {
        // Copies the list, so later changes to the caller's list do not affect the marker.
        this.lines = ArrayList(lines)
    }
}
