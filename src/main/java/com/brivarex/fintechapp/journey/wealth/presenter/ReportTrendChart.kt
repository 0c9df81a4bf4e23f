package com.brivarex.fintechapp.journey.wealth.presenter

import com.brivarex.fintechapp.journey.common.widget.linechart.ChartPoint
import com.brivarex.fintechapp.journey.common.widget.linechart.ChartSeries
import com.brivarex.fintechapp.journey.common.widget.linechart.WealthReportView

/**
 * The trend-chart calls of the report's income/asset trend presenters (ReportSecondOtherPresenter,
 * ReportSecondInvestTrentPresenter), drawn by [WealthReportView]: a value is a [ChartPoint], a line a
 * [ChartSeries] whose fill gradient colours are its dashPattern, the y ticks its rate values.
 */

/** One plotted value. */
internal fun ChartEntry(value: Double) = ChartPoint(yield = value)

/** One line: its points, colour ("#rrggbb") and stroke width in dp. */
internal fun LineDataSet(entries: List<ChartPoint>, color: String, width: Float) =
    ChartSeries(ArrayList(entries), color, width)

internal val ChartSeries.entries: ArrayList<ChartPoint> get() = points

/** Top-to-bottom fill colours under the line (fully transparent = no fill). */
internal fun ChartSeries.setGradientColors(colors: IntArray) {
    dashPattern = colors
}

/** The y-axis ticks, ascending; values above 10000 are labelled in 万 by the view. */
internal fun WealthReportView.setValues(ticks: List<Double>) = setRateValues(ArrayList(ticks))

internal fun WealthReportView.setLargeValues(ticks: List<Double>) = setValues(ticks)

internal fun WealthReportView.setSmallValues(ticks: List<Double>) = setValues(ticks)

/** The x-axis date labels. */
internal fun WealthReportView.setXLabels(labels: List<String>) = setDateLabels(ArrayList(labels))

internal fun WealthReportView.setLabels(labels: List<String>) = setXLabels(labels)

internal fun WealthReportView.setDataSets(lines: List<ChartSeries>) = setSeriesList(ArrayList(lines))

/** Lays the chart out again with the data set above and animates it in. */
internal fun WealthReportView.redraw() = relayout()

internal fun WealthReportView.render() = relayout()
