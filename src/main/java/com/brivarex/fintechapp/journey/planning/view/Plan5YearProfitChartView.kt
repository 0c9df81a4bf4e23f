/*
 * Draws a five-year return chart on an MPAndroidChart line chart that can hold up to five return
 * series, each kept in its own nullable LineDataSet field and filled by its own setter. Every
 * setter turns a response's returnChartList into entries keyed by position and stores the response
 * in lineMap under a fixed slot. It then calls buildLineData, which rebuilds the whole LineData
 * and the parallel lines list from all five fields in one fixed order. The left axis maximum is
 * recomputed from the combined data on every setter call. On each draw, lines is handed to the
 * marker view and used to paint a peak-to-valley marker on each series before the chart itself is
 * drawn.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import app.format.appendPercent
import app.format.ceilToTen
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.planning.beans.response.Plan5YearChartData
import com.brivarex.fintechapp.journey.planning.beans.response.QueryProportionResp
import com.brivarex.fintechapp.journey.planning.beans.response.ReturnChart

/**
 * 5 年收益页面-收益走势线图
 */
class Plan5YearProfitChartView : LineChart {
    private val chartTag: String = "Plan5YearProfitChartView"
    /**
     * Series fields in slot order 0 to 4 (debtSetView, stockSetView, oneLineDataSetView,
     * twoLineDataSetView, threeLineDataSetView); a null field means that series is left out when
     * buildLineData rebuilds the chart.
     */
    var stockSetView: LineDataSet? = null
    var debtSetView: LineDataSet? = null
    var oneLineDataSetView: LineDataSet? = null
    var twoLineDataSetView: LineDataSet? = null
    var threeLineDataSetView: LineDataSet? = null
    /**
     * Drawing info per shown series, rebuilt by buildLineData in the same order and under the same
     * null checks as the data sets, so lines[i] describes data set i; drawPeakAndValley relies on
     * that pairing.
     */
    var lines: MutableList<Plan5YearChartData> = mutableListOf()
    /**
     * Latest response per slot key (0 debt, 1 stock, 2 to 4 the numbered series), written before
     * each rebuild so the Plan5YearChartData built for a slot carries that slot's response.
     */
    var lineMap = hashMapOf<Int, QueryProportionResp>()
    var markView: Plan5YearMarkView? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.minOffset = 0f
        // Adds 6 dp of top padding above the plot; the right extra offset is then set to -7,
        // pulling the plot toward the right edge.
        this.setExtraOffsets(0f, dpToPxInt(6).toFloat(), 0f, 0f)
        this.extraRightOffset = -7f
        val paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = 2f
        paint.color = ContextCompat.getColor(context, R.color.red)
        this.setPaint(paint, PAINT_GRID_BACKGROUND)
        // An empty no-data text means the chart shows nothing at all until data is set.
        this.setNoDataText("")
        //图例相关
        val legend = this.legend
        legend.isEnabled = true
        val legendEntryList: MutableList<LegendEntry> = ArrayList()
        // A custom list with one default entry replaces the per-data-set legend the library would
        // otherwise build.
        legendEntryList.add(LegendEntry())
        legend.setCustom(legendEntryList)

        val xAxis = this.xAxis
        xAxis.setDrawLabels(true)
        // Granularity 1 keeps x labels on whole values, which the date formatters read as list
        // indices via toInt().
        xAxis.granularity = 1f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //gridline
        xAxis.setDrawGridLines(false)
        xAxis.textColor = getColor(context, R.color.color_999999)
        xAxis.textSize = 8F

        val yAxis = this.axisLeft
        yAxis.setDrawGridLines(true)
        yAxis.gridColor = getColor(context, R.color.color_E8EAEE)
        yAxis.setDrawAxisLine(false)
        yAxis.textColor = getColor(context, R.color.color_999999)
        yAxis.textSize = 8F
        yAxis.granularity = 1F
        // Ten y labels in 1-unit steps; the top of the range is set on each data load from the
        // combined maximum.
        yAxis.setLabelCount(10)
        // Dashed y grid: 10-unit dash, 10-unit gap, no phase.
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.valueFormatter = LeftAxisValueFormatter()

        val rightAxis = this.axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        // The right axis stays enabled but shows no labels, grid or axis line.
        rightAxis.valueFormatter = EmptyAxisValueFormatter()

        // Marker shown at highlighted points; onDraw keeps it supplied with the current lines
        // list.
        val markLineTip = Plan5YearMarkView(context, R.layout.plan_5_year_markview)
        markView = markLineTip
        this.marker = markView
        this.setScaleXEnabled(false) //设置X轴是否可以缩放
        this.setScaleYEnabled(false)//设置Y轴是否可以缩放
        this.isDoubleTapToZoomEnabled = false
        this.description.isEnabled = false


    }


    override fun setNoDataText(text: String?) {
        super.setNoDataText(text)
    }

    override fun onDraw(canvas: Canvas) {
        // The marker gets the current lines before every draw, so it follows the latest rebuild.
        markView?.setLinesData(lines)
        //画尖角,还有圆
        lines.forEachIndexed { lineIndex, plan5YearChartData ->
            try {
                // Any throwable from one series is swallowed, so the remaining series and the
                // chart itself still draw.
                drawPeakAndValley(canvas, lineIndex, plan5YearChartData)

            } catch (e: Throwable) {
                //ignore
            }
        }

        // The decorations are painted before super.onDraw, so the chart content drawn afterwards
        // lands on top of them.
        super.onDraw(canvas)
    }

    /**
     * 画峰值和谷值
     */
    private fun drawPeakAndValley(
        canvas: Canvas,
        lineIndex: Int,
        plan5YearChartData: Plan5YearChartData
    ) {
        //画尖角,还有圆
        val line = plan5YearChartData.resp
        val lineColor = plan5YearChartData.color
        // 曲线上的具体的entry
        val peakIndex = indexOfDate(line?.returnChartList, line?.peakDate)
        val valleyIndex = indexOfDate(line?.returnChartList, line?.valleyDate)
        // Both dates must match a tradeDate in returnChartList; otherwise nothing is drawn for
        // this series.
        if (peakIndex == -1 || valleyIndex == -1) {
            return
        }
        val peakValue = line?.returnChartList?.get(peakIndex)?.productReturn
        val valleyValue = line?.returnChartList?.get(valleyIndex)?.productReturn
        val peak = lineIndex
        // lineIndex doubles as the data set index, which holds only while lines and dataSets are
        // built in step. The entry index equals the list index because buildEntries uses the
        // position as x.
        val peakEntry = lineData.dataSets[peak].getEntryForIndex(peakIndex)
        // getPosition maps the entry to pixel coordinates using the left axis, which every series
        // is bound to.
        val peakPoint = getPosition(peakEntry, axisLeft.axisDependency)
        val peakX = peakPoint.x
        val peakY = peakPoint.y
        val peakPath = createPointPaint()

        val valley = lineIndex
        val valleyEntry = lineData.dataSets[valley].getEntryForIndex(valleyIndex)
        val valleyPoint = getPosition(valleyEntry, axisLeft.axisDependency)
        val valleyX = valleyPoint.x
        val valleyY = valleyPoint.y

        peakPath.color = lineColor
        //峰值的竖线
        canvas.drawLine(peakX + 2, peakY, peakX + 2, valleyY, peakPath)
        // Triangle tip sits at the valley's height under the peak line, with its base 5 px above
        // and 6 px wide; e.g. peakX 100 and valleyY 300 give the points (102,300), (99,295) and
        // (105,295).
        val path = Path()
        path.moveTo(peakX + 2, valleyY)
        path.lineTo(peakX + 2 - 3, valleyY - 5)
        path.lineTo(peakX + 2 + 3, valleyY - 5)
        path.close()
        //最低点的三角形
        canvas.drawPath(path, peakPath)

        // A white circle of radius 8 under a colored one of radius 6 leaves a 2 px white ring
        // around the valley point.
        peakPath.color = context.getColor(R.color.white)
        canvas.drawCircle(valleyX, valleyY, 8f, peakPath)


        peakPath.color = lineColor
        //最低点的圆圈
        canvas.drawCircle(valleyX, valleyY, 6f, peakPath)

        //虚线
        peakPath.pathEffect = DashPathEffect(floatArrayOf(2f, 2f), 2f)
        // The dash effect is set last on this per-call paint, so only this connector from the
        // triangle tip to the valley point is dashed (2 on, 2 off).
        canvas.drawLine(peakX + 2, valleyY, valleyX, valleyY + 2, peakPath)
    }

    /**
     * Linear scan returning the first index whose tradeDate equals the given date, so duplicates
     * resolve to the earliest one; a null list, a null date or no match gives -1.
     */
    private fun indexOfDate(line: List<ReturnChart>?, peakDate: Long?): Int {
        if (line == null || peakDate == null) {
            return -1
        }
        line.forEachIndexed { index, plan5YearChart ->
            if (plan5YearChart.tradeDate == peakDate) {
                return index
            }
        }
        return -1

    }

    /**
     * A new paint on each call, so the color and dash changes made in drawPeakAndValley do not
     * carry over between series or frames.
     */
    private fun createPointPaint(): Paint {
        val peakPath = Paint()
        peakPath.strokeWidth = 2f
        peakPath.color = context.getColor(R.color.color_999999)
        peakPath.style = Paint.Style.FILL_AND_STROKE
        peakPath.isAntiAlias = true
        return peakPath
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }

    /**
     * Loads slot 0; a null list removes the series, and the x labels are replaced only when a list
     * is present.
     */
    fun setDataList(resp: QueryProportionResp) {
        val xList = resp.returnChartList
        if (xList == null) {
            debtSetView = null
        } else {
            val values = buildEntries(xList.toMutableList())

            val set1 = LineDataSet(values, "")

            // 输入要显示数据的颜色
            set1.color = getColor(context, R.color.color_777777)
        set1.lineWidth = 1f
            set1.setDrawCircles(false)
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)
            debtSetView = set1
        }
        xList?.let {
            // Forces exactly four x labels spread evenly over the range.
            xAxis.setLabelCount(4, true);
            xAxis.setAvoidFirstLastClipping(true)
            // Labels index into this list; points of other lines beyond it get no label.
            xAxis.valueFormatter = DataListDateFormatter(it)
        }


        var debt = buildLineData(resp, 0)
        data = debt
        // yMax covers every shown series, so the highest point across all of them, passed through
        // ceilToTen, sets the top of the left axis.
        axisLeft.axisMaximum = debt.yMax.ceilToTen()
        this.invalidate()
        // Highlights the last x of the first data set so the marker shows on load; that set is
        // slot 0 only when debtSetView is non-null.
        if (this.data.dataSets.isNotEmpty()) {
            this.highlightValue(
                this.data.dataSets[0].xMax, 0
            )
        }
    }

    /**
     * Labels the x axis with the trade date, formatted as yyyy.MM.dd, of the list item at the
     * label's index.
     */
    class DataListDateFormatter(val returnChartList: List<ReturnChart>) : IndexAxisValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            // An x value beyond this list gets an empty label.
            val d = returnChartList.getOrNull(value.toInt()) ?: return ""
            return TradeTimeUtils.formatDate(d.tradeDate,"yyyy.MM.dd")
        }
    }
    /**
     * Rebuilds the whole chart from all five series fields, not only the one just set, in the
     * fixed order 0 to 4. lines is cleared and refilled in that same order, so its indices match
     * the returned data sets.
     */
    private fun buildLineData(resp: QueryProportionResp, index: Int): LineData {
        lineMap[index] = resp
        var lineDataSets = mutableListOf<ILineDataSet>()
        lines.clear()
        debtSetView?.let {
            it.setDrawFilled(true)
            it.setFillDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.line_gridient_invest_bg
                )
            )
            // Turning all highlight indicators off and then only the vertical one back on leaves a
            // vertical highlight line with no horizontal one; swapping these two calls would hide
            // both.
            it.setDrawHighlightIndicators(false)
            it.setDrawVerticalHighlightIndicator(true)
            it.highLightColor = ContextCompat.getColor(context, R.color.color_16142D)
            it.highlightLineWidth = 0.5f
            // Dashed highlight line: 3-unit dash, 1-unit gap.
            it.enableDashedHighlightLine(3f, 1f, 0f)
            // set the filled area
            it.setDrawFilled(true)
            lineDataSets.add(it)
            lines.add(
                Plan5YearChartData(
                    lineMap[0],
                    ContextCompat.getColor(context,R.color.color_777777_alpha),
                    ContextCompat.getColor(context,R.color.color_777777),
                )
            )
        }

        // Same styling as slot 0; only the slot key and the colors differ.
        stockSetView?.let {
            it.setDrawFilled(true)
            it.setFillDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.line_gridient_invest_bg
                )
            )
            it.setDrawHighlightIndicators(false)
            it.setDrawVerticalHighlightIndicator(true)
            it.highLightColor = ContextCompat.getColor(context, R.color.color_16142D)
            it.highlightLineWidth = 0.5f
            it.enableDashedHighlightLine(3f, 1f, 0f)
            // set the filled area
            it.setDrawFilled(true)
            lineDataSets.add(it)
            lines.add(
                Plan5YearChartData(
                    lineMap[1],
                    ContextCompat.getColor(context,R.color.color_48DB0011),
                    ContextCompat.getColor(context, R.color.color_DB0011),
                )
            )
        }
        // Slot 2, styled like slot 0 with its own colors.
        oneLineDataSetView?.let {
            it.setDrawFilled(true)
            it.setFillDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.line_gridient_invest_bg
                )
            )
            it.setDrawHighlightIndicators(false)
            it.setDrawVerticalHighlightIndicator(true)
            it.highLightColor = ContextCompat.getColor(context, R.color.color_16142D)
            it.highlightLineWidth = 0.5f
            it.enableDashedHighlightLine(3f, 1f, 0f)
            // set the filled area
            it.setDrawFilled(true)
            lineDataSets.add(it)
            lines.add(
                Plan5YearChartData(
                    lineMap[2],
                   ContextCompat.getColor(context,R.color.color_265CE9_alpha),
                    ContextCompat.getColor(context, R.color.color_265CE9),
                )
            )
        }
        // Slot 3, styled like slot 0 with its own colors.
        twoLineDataSetView?.let {
            it.setDrawFilled(true)
            it.setFillDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.line_gridient_invest_bg
                )
            )
            it.setDrawHighlightIndicators(false)
            it.setDrawVerticalHighlightIndicator(true)
            it.highLightColor = ContextCompat.getColor(context, R.color.color_16142D)
            it.highlightLineWidth = 0.5f
            it.enableDashedHighlightLine(3f, 1f, 0f)
            // set the filled area
            it.setDrawFilled(true)
            lineDataSets.add(it)

            lines.add(
                Plan5YearChartData(
                    lineMap[3],
                    ContextCompat.getColor(context, R.color.color_49A70F_alpha),
                    ContextCompat.getColor(context, R.color.color_49A70F),
                )
            )
        }

        // Slot 4, styled like slot 0 with its own colors.
        threeLineDataSetView?.let {
            it.setDrawFilled(true)
            it.setFillDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.line_gridient_invest_bg
                )
            )
            it.setDrawHighlightIndicators(false)
            it.setDrawVerticalHighlightIndicator(true)
            it.highLightColor = ContextCompat.getColor(context, R.color.color_16142D)
            it.highlightLineWidth = 0.5f
            it.enableDashedHighlightLine(3f, 1f, 0f)
            // set the filled area
            it.setDrawFilled(true)
            lineDataSets.add(it)
            lines.add(
                Plan5YearChartData(
                    lineMap[4],
                    ContextCompat.getColor(context, R.color.color_CC9917_alpha),
                    ContextCompat.getColor(context, R.color.color_CC9917),
                )
            )
        }

        return LineData(lineDataSets)
    }




    /**
     * Loads slot 1 the same way as setDataList, but without the initial highlight; its date
     * formatter replaces whichever formatter was set before.
     */
    fun setStockList(resp: QueryProportionResp) {
        val xList = resp.returnChartList
        if (xList == null) {
            stockSetView = null
        } else {
            val values = buildEntries(xList.toMutableList())

            val set1 = LineDataSet(values, "")

            // 输入要显示数据的颜色
            set1.color = getColor(context, R.color.color_DB0011)
            set1.lineWidth = 1f
            set1.setDrawCircles(false)
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)
            stockSetView = set1


        }
        xList?.let {
            xAxis.setLabelCount(4, true);
            xAxis.setAvoidFirstLastClipping(true)
            xAxis.valueFormatter = StockListDateFormatter(it)
        }
        val stock = buildLineData(resp, 1)
        data = stock
        axisLeft.axisMaximum = stock.yMax.ceilToTen()
        this.invalidate()
    }

    /**
     * Same lookup as DataListDateFormatter: x values past the end of the list give an empty label.
     */
    class StockListDateFormatter(val returnChartList: List<ReturnChart>) : IndexAxisValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            val d = returnChartList.getOrNull(value.toInt()) ?: return ""
            return TradeTimeUtils.formatDate(d.tradeDate,"yyyy.MM.dd")
        }
    }

    /**
     * Loads slot 2. Unlike setDataList and setStockList, it leaves the x-axis formatter as it was,
     * so labels still come from the last list given to one of those two.
     */
    fun setOneDataList(resp: QueryProportionResp) {
        val xList = resp.returnChartList
        if (xList == null) {
            oneLineDataSetView = null
        } else {
            val values = buildEntries(xList.toMutableList())

            val set1 = LineDataSet(values, "")
            // 输入要显示数据的颜色
            set1.color = getColor(context, R.color.color_265CE9)
            set1.lineWidth = 1f
            set1.setDrawCircles(false)
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)
            oneLineDataSetView = set1
        }
        val one = buildLineData(resp, 2)
        data = one
        axisLeft.axisMaximum = one.yMax.ceilToTen()
        this.invalidate()
    }

    /**
     * Loads slot 3 the same way as setOneDataList, leaving the x labels unchanged.
     */
    fun setTwoDataList(resp: QueryProportionResp) {
        val xList = resp.returnChartList
        if (xList == null) {
            twoLineDataSetView = null
        } else {
            val values = buildEntries(xList.toMutableList())

            val set1 = LineDataSet(values, "")

            // 输入要显示数据的颜色
            set1.color = getColor(context, R.color.color_49A70F)
            set1.lineWidth = 1f
            set1.setDrawCircles(false)
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)
            twoLineDataSetView = set1
        }
        val two = buildLineData(resp, 3)
        data = two
        axisLeft.axisMaximum = two.yMax.ceilToTen()
        this.invalidate()
    }

    /**
     * Loads slot 4 the same way as setOneDataList, leaving the x labels unchanged.
     */
    fun setThreeDataList(resp: QueryProportionResp) {
        val xList = resp.returnChartList
        if (xList == null) {
            threeLineDataSetView = null
        } else {
            val values = buildEntries(xList.toMutableList())

            val set1 = LineDataSet(values, "")

            // 输入要显示数据的颜色
            set1.color = getColor(context, R.color.color_CC9917)
            set1.lineWidth = 1f
            set1.setDrawCircles(false)
            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.setDrawValues(false)
            threeLineDataSetView = set1
        }
        val three = buildLineData(resp, 4)
        data = three
        axisLeft.axisMaximum = three.yMax.ceilToTen()
        this.invalidate()
    }

    /**
     * Uses each item's position as x and its productReturn as y, plotting a null item or a null
     * return as 0; e.g. returns 1.5, null, -2 give (0,1.5), (1,0), (2,-2).
     */
    private fun buildEntries(xList: MutableList<ReturnChart>): ArrayList<Entry> {
        val values = ArrayList<Entry>()
        for ((index, p) in xList.withIndex()) {
            values.add(Entry(index.toFloat(), p?.productReturn?.toFloat() ?: 0F))
        }
        return values
    }


    /**
     * Left-axis label: the value truncated toward zero and passed to appendPercent; e.g. 12.7
     * gives "12" and -3.5 gives "-3" before appendPercent is applied.
     */
    class LeftAxisValueFormatter : IndexAxisValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString().appendPercent()
        }
    }
    /**
     * Returns an empty label for every value.
     */
    class EmptyAxisValueFormatter : IndexAxisValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return ""
        }
    }
}
