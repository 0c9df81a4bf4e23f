/*
 * Draws a plan's return-trend line chart from a list of ReturnChart points. setDataList builds a
 * red line and setOneDataList builds a blue line. Each first thins the list, turns the kept points
 * into entries, rebuilds LineData from whichever of the two held sets are non-null, sets the
 * left-axis maximum from the data and highlights the last point of set 0. setDataList drops the
 * blue line, but setOneDataList keeps any red line, so both can show together. Only setOneDataList
 * keeps the thinned list in dataList, and while it is held onDraw adds a PlanBalanceMarkView and
 * rings every rebalance point.
 */
package com.brivarex.fintechapp.journey.planning.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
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
import com.brivarex.fintechapp.journey.planning.beans.response.ReturnChart

/**
 * planning 模块，资产收益走势图
 */
class PlanBalanceChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    LineChart(context, attributeSet) {

    /**
     * Red line built by setDataList. buildLineData adds it first, so while it is held it is data
     * set 0 for highlighting and for rebalance rings.
     */
    private var debtDataSet: LineDataSet? = null
    /**
     * Blue line built by setOneDataList and cleared by setDataList. It is data set 0 only when no
     * red line is held.
     */
    private var oneLineDataSet: LineDataSet? = null

    //数据点数据
    private var dataList: List<ReturnChart>? = null

    override fun setNoDataText(text: String?) {
        super.setNoDataText(text)
    }

    override fun onDraw(canvas: Canvas) {
        // The marker is reset on every draw. A new PlanBalanceMarkView is attached only while
        // dataList is non-null, which only setOneDataList arranges.
        marker = null
        dataList?.let {
            marker = PlanBalanceMarkView(context, R.layout.plan_5_year_markview)
        }
        super.onDraw(canvas)
        // Runs after super.onDraw so the rebalance rings are painted over the lines.
        drawRebalanceMarkers(canvas)
    }

    /**
     * Only stores the set, without rebuilding the data. setDataList overwrites it, so a set stored
     * here is drawn only after a later setOneDataList call.
     */
    fun setDebtSetView(lineDataSet: LineDataSet?) {
        this.debtDataSet = lineDataSet
    }

    fun getDebtSetView(): LineDataSet? {
        return this.debtDataSet
    }

    fun setOneLineDataSetView(lineDataSet: LineDataSet?) {
        this.oneLineDataSet = lineDataSet
    }

    fun getOneLineDataSetView(): LineDataSet? {
        return this.oneLineDataSet
    }



    init {
        setExtraOffsets(0f, 6.dpToPxInt().toFloat(), 0f, 0f)
        extraRightOffset = -10f
        //画笔
        val boxPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 2f
            color = ContextCompat.getColor(context, R.color.red)
        }
        setPaint(boxPaint, 4)

        // An empty no-data text keeps the chart blank until a data list arrives.
        setNoDataText("")
        //图例显示

        legend.isEnabled = true
        //自定义图例显示参数
        val legendEntryList = mutableListOf<LegendEntry>()
        // One default LegendEntry replaces the legend entries the chart would otherwise generate
        // for each set.
        legendEntryList.add(LegendEntry())

        //设置要显示在图例中的项目
        legend.setCustom(legendEntryList)

        // A granularity of 1 keeps labels on whole x values, which match the integer positions
        // used as entry x values and read back by TradeDateFormatter.
        xAxis.apply {
            //Drawlabels属性决定是否沿轴绘制标签
            setDrawLabels(true)
            //granularity属性将轴的最小间隔设置为自定义值
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = ContextCompat.getColor(context, R.color.color_999999)
            textSize = 8f
        }

        axisLeft.apply {
            setDrawGridLines(true)
            gridColor = ContextCompat.getColor(context, R.color.color_E8EAEE)
            setDrawAxisLine(false)
            textColor = ContextCompat.getColor(context, R.color.color_999999)
            textSize = 8f
            enableGridDashedLine(10f, 10f, 0f)
            valueFormatter = LeftAxisFormatter()
        }

        axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            valueFormatter = RightAxisFormatter()
        }
        // Scaling and double-tap zoom are off, so the chart always shows the full x range.
        isScaleXEnabled = false
        isScaleYEnabled = false
        isDoubleTapToZoomEnabled = false

        description.isEnabled = false
    }


    /**
     * Truncates toward zero before appendPercent, so 12.7 and -3.9 start as 12 and -3.
     */
    class LeftAxisFormatter : IndexAxisValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return "${(value.toInt())}"
                .appendPercent()
        }
    }

    /**
     * Right-axis labels are always blank.
     */
    class RightAxisFormatter : IndexAxisValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return ""
        }
    }

    /**
     * Maps an x value back to the list the entries were built from. x is truncated to an index,
     * and an index outside the list, such as 4.0 for a three-item list, gives an empty label.
     */
    class TradeDateFormatter(private val returnChartList: List<ReturnChart>) :
        IndexAxisValueFormatter() {
        /*设置X轴的日期*/
        override fun getFormattedValue(value: Float): String {
            val d = returnChartList.getOrNull(value.toInt()) ?: return ""
            return TradeTimeUtils.formatDate(d.tradeDate, "yyyy.MM.dd")
        }
    }

    fun setOneDataList(dataList: List<ReturnChart>?) {
        // The list is thinned before the entries are built, so x values are positions in realData,
        // not in the caller's list.
        val realData = filterRebalanceItems(dataList)
        this.dataList = realData

        // Null input sets the blue line to null. A red line from an earlier setDataList call stays
        // and is drawn with it.
        oneLineDataSet = realData?.let { list ->
            val entryList: ArrayList<Entry> = buildEntries(list)
            LineDataSet(entryList, "").apply {
                color = ContextCompat.getColor(context, R.color.color_265CE9)
                lineWidth = 1f
                setDrawCircles(false)
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawValues(false)
            }
        }

        // With null input and no red line, LineData has no sets, and nothing is highlighted below.
        data = buildLineData(realData)

        // Uses the largest y across every set in the new data, and those values are already scaled
        // by 100.
        axisLeft.axisMaximum = (data.yMax).ceilToTen()
        invalidate()
        data.dataSets.firstOrNull()?.let {
            // Highlights the largest x of data set 0, which is the red set when one is held, so
            // the last point is selected after each load.
            highlightValue(it.xMax, 0)
        }
    }

    fun setDataList(dataList: MutableList<ReturnChart>?) {
        val realData = filterRebalanceItems(dataList)
        // Clearing dataList means charts loaded here get neither the marker view nor rebalance
        // rings.
        this.dataList = null

        debtDataSet = realData?.let { list ->
            val entryList: ArrayList<Entry> = buildEntries(list)
            LineDataSet(entryList, "").apply {
                color = ContextCompat.getColor(context, R.color.color_E22341)
                lineWidth = 1f
                setDrawCircles(false)
                axisDependency = YAxis.AxisDependency.LEFT
                setDrawValues(false)
            }
        }

        oneLineDataSet = null

        // The date formatter and the forced count of 4 labels are set only for non-null input.
        // With null input the earlier x-axis settings stay.
        realData?.let {
            //标签数量和是否强制
            xAxis.setLabelCount(4, true)
            //避免首尾被裁
            xAxis.setAvoidFirstLastClipping(true)
            //让X轴的日期显示实际日期而不是数字
            xAxis.valueFormatter = TradeDateFormatter(it)
        }


        data = buildLineData(realData)

        axisLeft.axisMaximum = (data.yMax).ceilToTen()
        // refresh
        invalidate()

        data.dataSets.firstOrNull()?.let {
            highlightValue(it.xMax, 0)
        }

    }

    /**
     * Keeps every point whose rebalanceFlag is 1, plus every other point at an even index of the
     * input. Flags 0,0,1,0,0 keep indices 0, 2 and 4, and flags 0,1,0 keep all three. Null input
     * returns null.
     */
    private fun filterRebalanceItems(dataList: List<ReturnChart>?): List<ReturnChart>? {
        return dataList?.filterIndexed { index, item ->
            val isReBalance = item.rebalanceFlag?.toInt() == 1
            if (isReBalance) {
                true
            } else {
                index % 2 == 0
            }
        }
    }

    /**
     * Positions of rebalance items in the thinned dataList are used directly as entry indices in
     * data set 0. Each entry is then turned into pixels through the left axis transform.
     */
    private fun drawRebalanceMarkers(canvas: Canvas?) {
        val source = dataList ?: return
        val indexes = collectRebalanceIndices(source)
        "re balance index =${indexes.size}"
        if (indexes.isEmpty()) return

        val markerPaint = createMarkerPaint()
        indexes.forEachIndexed { position, _ ->
            val index = indexes[position]
            // A failure for one point, such as an index past the end of data set 0, is caught, and
            // only that ring is skipped.
            try {
                val entry = ((data.dataSets[0]) as ILineDataSet).getEntryForIndex(index)
                val point = getPosition(entry, axisLeft.axisDependency)
                val pointX = point.x
                val pointY = point.y
                canvas?.apply {
                    markerPaint.apply {
                        color = context.getColor(R.color.white)
                        // The white circle is drawn first and the smaller blue one on top, which
                        // gives a blue dot with a white rim.
                        drawCircle(pointX, pointY, 8f, markerPaint)
                        color = context.getColor(R.color.blue)
                        drawCircle(pointX, pointY, 6f, markerPaint)
                    }
                }
            } catch (e: Throwable) {
                // 该点无法绘制时跳过
            }
        }
    }

    /**
     * Returns, in order, the positions whose rebalanceFlag is 1. A null flag or any other value is
     * skipped.
     */
    private fun collectRebalanceIndices(source: List<ReturnChart>): List<Int> {
        val result = mutableListOf<Int>()
        source.forEachIndexed { index, item ->
            if (item.rebalanceFlag?.toInt() == 1) {
                result.add(index)
            }
        }
        return result
    }

    /**
     * x is the list position and y is productReturn times 100, with null taken as 0. For example,
     * 0.053 on the fourth item gives about 5.3 at x=3.
     */
    private fun buildEntries(list: List<ReturnChart>): ArrayList<Entry> {
        val entryList: ArrayList<Entry> = arrayListOf()
        list.forEachIndexed { index, _ ->
            val productReturn = list[index]
                .productReturn
                ?.toFloat() ?: 0f
            entryList.add(Entry(index.toFloat(), productReturn * 100))

        }
        return entryList
    }

    private fun buildLineData(list: List<ReturnChart>?): LineData {
        val dataSetList: MutableList<ILineDataSet> = mutableListOf()
        // The settings are applied to the held set objects in place, so every rebuild applies the
        // same gradient fill and highlight style again.
        debtDataSet?.apply {
            setDrawFilled(true)
            fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.line_gridient_invest_bg)

            setDrawHighlightIndicators(false)
            // Turns the vertical indicator back on after the call above turned both off, which
            // leaves only a dashed vertical highlight line.
            setDrawVerticalHighlightIndicator(true)
            setHighLightColor(ContextCompat.getColor(context, R.color.color_16142D))
            highlightLineWidth = 0.5f
            enableDashedHighlightLine(3f, 1f, 0f)

            setDrawFilled(true)
            dataSetList.add(this)
        }
        oneLineDataSet?.apply {
            setDrawFilled(true)
            fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.line_gridient_invest_bg)

            setDrawHighlightIndicators(false)
            setDrawVerticalHighlightIndicator(true)
            setHighLightColor(ContextCompat.getColor(context, R.color.color_16142D))
            highlightLineWidth = 0.5f
            enableDashedHighlightLine(3f, 1f, 0f)

            setDrawFilled(true)
            dataSetList.add(this)
        }
        return LineData(dataSetList)
    }

    private fun createMarkerPaint(): Paint {
        return Paint().apply {
            strokeWidth = 2f
            // This grey never shows, because drawRebalanceMarkers sets white and then blue before
            // each circle.
            color = context.getColor(R.color.color_999999)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
    }
}
