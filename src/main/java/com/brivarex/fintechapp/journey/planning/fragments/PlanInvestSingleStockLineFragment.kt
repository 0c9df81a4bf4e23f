/*
 * Shows how likely an investment in one index was to profit, as a line chart over holding periods
 * plus a list of summary rows. The index code arrives as the "code_type" argument, and the title
 * is resolved from it in initView. The data request is sent only from viewPagerLazyLoad. Its
 * result comes back through the view model's LiveData, which initData observes to fill the adapter
 * and build the line data. That line data is cached in lineData so onResume can redraw it after
 * onPause has cleared the chart.
 */
package com.brivarex.fintechapp.journey.planning.fragments

import android.graphics.Paint
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.TermFormatter
import app.format.formatPercent
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthNeedsTracker
import com.brivarex.fintechapp.journey.databinding.FragmentPlanInvestSingleStockLineBinding
import com.brivarex.fintechapp.journey.planning.adapter.PlanInvestWinPerhapsAdapter
import com.brivarex.fintechapp.journey.planning.beans.request.QueryProfitReq
import com.brivarex.fintechapp.journey.planning.beans.response.ProfitProbability
import com.brivarex.fintechapp.journey.planning.view.CustomHighLightMarkView
import com.brivarex.fintechapp.journey.planning.view.PlanWantWinLineChartView
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanWinProfitProbabilityViewModel

/**
 * Entries, line data and formatters are held on the fragment so that the observer, the selection
 * listener and the lifecycle callbacks all work on the same chart state.
 */
class PlanInvestSingleStockLineFragment : BaseFragment<PlanWinProfitProbabilityViewModel, FragmentPlanInvestSingleStockLineBinding>() {
    /**
     * code of the selected index
     */
    private var codeType = ""

    /**
     * name of the selected index
     */
    private var title = ""

    companion object {}

    override fun initVM() {

    }

    override fun initView() {
        // Without a "code_type" argument the fragment falls back to the code held in
        // R.string.plan_hs_300_code, so codeType is never null.
        this.codeType = arguments?.getString("code_type") ?: requireContext().getString(R.string.plan_hs_300_code)
        // Only these three codes set a title; any other code leaves title empty, and the tracking
        // call in onResume then sends an empty string.
        when (this.codeType) {
            requireContext().getString(R.string.plan_hs_300_code) ->
                title = requireContext().getString(R.string.plan_hs_300_text)
            requireContext().getString(R.string.plan_china_500_code) ->
                title = requireContext().getString(R.string.pan_china_500)
            requireContext().getString(R.string.plan_venture_code) ->
                title = requireContext().getString(R.string.plan_venture_index)
        }
        mViewBinding.recycleView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Static chart styling is applied once here, before any data exists; the formatters that
        // depend on the data are set later in buildLineData.
        setupChart(mViewBinding.lineChart)
    }

    override fun initData() {
        val adapter = PlanInvestWinPerhapsAdapter(requireContext())
        // The observer is tied to the fragment's lifecycle, so updates arrive only while it is at
        // least started.
        mViewModel.profitProbabilityResult.observe(
            this,
            Observer { queryProfitProbabilityResp ->
                queryProfitProbabilityResp.profitProbabilitySumList?.apply {
                    // The adapter is attached only once a summary list arrives, so the
                    // RecyclerView stays empty if the response has no summary list.
                    adapter.sumList = this.toMutableList()
                    mViewBinding.recycleView.adapter = adapter
                }
                queryProfitProbabilityResp.profitProbabilityList?.apply {
                    lineData = buildLineData(this)
                    mViewBinding.lineChart.data = lineData
                    // The lower bound follows the data's lowest y value rather than zero, which
                    // stretches the line over the visible range; the upper bound is fixed at 100
                    // in buildLineData.
                    mViewBinding.lineChart.axisLeft.axisMinimum = getYMin(lineData)
                    mViewBinding.lineChart.animateX(1000)
                    mViewBinding.lineChart.invalidate()
                    if (mViewBinding.lineChart.data.dataSetCount > 0) {
                        // Highlights the last point (the largest x, which is the longest holding
                        // period) so the marker shows as soon as the chart loads.
                        mViewBinding.lineChart.highlightValue((mViewBinding.lineChart.data.dataSets[0] as ILineDataSet).xMax, 0)
                    }
                }
            })
    }

    private fun getYMin(lineData: LineData?): Float {
        return lineData?.yMin ?: 40f
    }

    private var lineData: LineData? = null

    /**
     * Each point takes its list index as x and its probability as y, and data-dependent axis
     * formatters and the marker are set up against the same list. An empty or null list gives a
     * LineData with no data sets.
     */
    private fun buildLineData(profitProbabilityList: List<ProfitProbability>?): LineData {
        val values = ArrayList<ILineDataSet>()
        if (profitProbabilityList.isNullOrEmpty()) {
            return LineData(values)
        }
        // The shared entries list is cleared before refilling, because the selection listener sets
        // icons on these same Entry objects.
        entries.clear()
        profitProbabilityList.forEachIndexed { index, profitProbability ->
            val y =
                profitProbability.probability?.let { it.formatPercent() }?.toFloat()
                    ?: 0f
            // The string from formatPercent must parse as a float, or toFloat throws; a null
            // probability is plotted as 0.
            entries.add(Entry(index.toFloat(), y))
        }
        mViewBinding.lineChart.apply {
            setMinOffset(6f)
            xAxis.valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // x values are list indices, so value.toInt() maps a label back to its item;
                    // for 5 items x runs 0..4.
                    return TermFormatter.formatTerm(profitProbabilityList[value.toInt()].holdingPeriod)
                }
            }
            // Forcing the label count to the list size puts the labels exactly on the points: with
            // 5 items that is 5 labels at x = 0, 1, 2, 3, 4.
            xAxis.setLabelCount(profitProbabilityList.size, true)
            marker = CustomHighLightMarkView(
                context,
                R.layout.custom_high_light_markview
            ).apply { setList(profitProbabilityList) }
            // Probabilities are plotted as percentages, so 100 is the ceiling and the labels read,
            // for example, "60%".
            axisLeft.axisMaximum = 100f
            axisLeft.valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString() + "%"
                }
            }
        }
        val set1 = LineDataSet(entries, "").apply {
            color = ContextCompat.getColor(requireContext(), R.color.color_DB0011)
            lineWidth = 1f
            setDrawCircles(false)
            axisDependency = YAxis.AxisDependency.LEFT
            setDrawValues(false)
            // Turning off both highlight lines first and then turning the vertical one back on
            // leaves only a dashed vertical line; reversing the order would hide both.
            setDrawHighlightIndicators(false)
            setDrawVerticalHighlightIndicator(true)
            highLightColor = ContextCompat.getColor(requireContext(), R.color.color_16142D)
            highlightLineWidth = 0.5f
            enableDashedHighlightLine(3f, 1f, 0f)
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_gridient_invest_bg)
        }
        values.add(set1)
        return LineData(values)
    }

    private fun setupChart(chart: PlanWantWinLineChartView) {
        val p = Paint()
        p.style = Paint.Style.STROKE
        p.isAntiAlias = true
        p.strokeWidth = 2f
        p.color = ContextCompat.getColor(chart.context, R.color.red)
        chart.setPaint(p, Chart.PAINT_GRID_BACKGROUND)
        // An empty no-data text keeps the chart blank while the request is still pending or after
        // onPause clears it.
        chart.setNoDataText("")
        chart.legend.apply {
            isEnabled = true
            val entries = ArrayList<LegendEntry>()
            val legendEntry = LegendEntry()
            entries.add(legendEntry)
            // A single empty custom entry replaces the legend generated from the data sets, whose
            // label is empty anyway.
            chart.legend.setCustom(entries)
        }
        val xAxis = chart.xAxis
        xAxis.apply {
            setDrawLabels(true)
            granularity = 1f
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            textColor = ContextCompat.getColor(chart.context, R.color.color_999999)
            textSize = 8f
        }
        chart.axisLeft.apply {
            setDrawGridLines(true)
            gridColor = ContextCompat.getColor(chart.context, R.color.color_E8EAEE)
            setDrawAxisLine(false)
            textColor = ContextCompat.getColor(chart.context, R.color.color_999999)
            textSize = 8f
            enableGridDashedLine(10f, 10f, 0f)
        }
        chart.axisRight.apply {
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // The right axis stays in place but draws blank labels.
            valueFormatter = object : IndexAxisValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
        }
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.description.isEnabled = false
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The selected point's x is its list index, so only that entry gets the selection
                // icon and every other entry has its icon removed.
                val index = e?.x?.toInt()
                entries.forEachIndexed { i, entry ->
                    if (index != null && i == index) {
                        entry.icon =
                            AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_invest_chart_select_bg
                            )
                    } else {
                        entry.icon = null
                    }
                }

            }
        })
    }


    /**
     * Filled by buildLineData and read by the selection listener; the chart data set holds this
     * same list.
     */
    val entries = ArrayList<Entry>()

    override fun initClick() {
    }

    override fun lazyLoadData() {
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // This is the only place the request is sent, so the chart fills only once the pager
        // triggers the lazy load.
        mViewModel.queryProfitProbability(QueryProfitReq(indexCode = codeType))
    }

    override fun onPause() {
        super.onPause()
        // Clearing drops the chart's data; the cached lineData stays so that onResume can restore
        // it.
        mViewBinding.lineChart.clear()
    }

    override fun onResume() {
        super.onResume()
        // Restores the chart only after data has been built once; before the first response
        // nothing is redrawn.
        lineData?.apply {
            mViewBinding.lineChart.data = lineData
            mViewBinding.lineChart.animateX(1000)
            mViewBinding.lineChart.invalidate()
            if (mViewBinding.lineChart.data.dataSetCount > 0) {
                mViewBinding.lineChart.highlightValue((mViewBinding.lineChart.data.dataSets[0] as ILineDataSet).xMax, 0)
            }
        }
        WealthNeedsTracker.trackResourceViewClick(
            tabName = "投资",
            elementPosition = "回测指数",
            secondary = title,
            view = mViewBinding.root,
            resourceOrder = -1,
            elementContent = title
        )
    }
}
