/*
 * A LineChart subclass with no setup of its own. Its only override passes the no-data text
 * straight to LineChart.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

class PlanWantWinLineChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    LineChart(context, attributeSet) {


    override fun setNoDataText(text: String?) {
        super.setNoDataText(text)
    }

}
