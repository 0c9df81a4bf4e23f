/*
 * Binds recommended fund products to RecyclerView rows. Each row shows a name, descriptions, a
 * colored return percentage and a small line chart of past returns. onCreateViewHolder stores the
 * parent's Context, which the color and drawable lookups in onBindViewHolder and createLineData
 * need, so binding relies on a holder having been created first. For a row with return points,
 * onBindViewHolder switches the chart's decorations off through hideChartDecorations, then
 * setupChart builds the data with createLineData and animates it in. Each bind reports an exposure
 * event, and a tap sends two tracking events before the optional click callback.
 */
package com.brivarex.fintechapp.journey.fund.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.FundHomeTracker
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.databinding.ItemFundOptimalSelectionBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct
import com.brivarex.fintechapp.journey.wealth.beans.response.ReturnChart
import app.exposure.FundHomeTracker as ExposureTracker
import app.tracking.FundPageTracker

class OptimalSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; getItemCount and onBindViewHolder index into it, so a bound position
     * must be below its size.
     */
    private var products: ArrayList<RecommendProduct> = ArrayList()

    /**
     * Set in onCreateViewHolder from the parent view; every color and drawable lookup reads it, so
     * nothing may use it before a holder exists.
     */
    private lateinit var context: Context

    /**
     * Called after tracking when a row is tapped; when null, a tap only sends the tracking events.
     */
    private var itemClickListener: ((position: Int, item: RecommendProduct) -> Unit)? = null

    /**
     * Checks again for a null product or an empty return list, so a direct call with either leaves
     * the chart untouched instead of setting empty data.
     */
    private fun setupChart(chart: LineChart, recommendProduct: RecommendProduct?) {
        val data = recommendProduct?.returnValueList
        if (recommendProduct == null || data.isNullOrEmpty()) {
            return
        }
        val lineData = createLineData(recommendProduct, data, chart)

        chart.data = lineData

        // Minimum and maximum both equal the point count, so the whole series is shown at once;
        // with 12 points the range is pinned at 12.
        chart.setVisibleXRangeMinimum(data.size.toFloat())
        chart.setVisibleXRangeMaximum(data.size.toFloat())

        // Draws the line from left to right over 1000 ms on every bind that shows a chart.
        chart.animateX(1000)
    }

    /**
     * Turns off the legend, both y axes, the x axis, grid lines, description, borders, zoom,
     * highlight and touch, leaving a bare line with its fill.
     */
    private fun hideChartDecorations(chart: LineChart) {
        chart.legend.isEnabled = false
        chart.xAxis.apply {
            setDrawLabels(false)
            setDrawGridLines(false)
            isEnabled = false
        }
        chart.axisLeft.apply {
            setDrawLabels(false)
            setDrawGridLines(false)
            isEnabled = false
        }
        chart.axisRight.apply {
            setDrawLabels(false)
            setDrawGridLines(false)
            isEnabled = false
        }
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.isDoubleTapToZoomEnabled = false
        chart.description.isEnabled = false
        chart.setHighlightPerTapEnabled(false)
        chart.setTouchEnabled(false)
        chart.setDrawBorders(false)
    }

    /**
     * Maps each ReturnChart to an Entry with its index as x and productReturn as y, so returns
     * 0.01 and 0.03 become (0, 0.01) and (1, 0.03). Builds one data set with no circles or value
     * labels.
     */
    private fun createLineData(
        data: RecommendProduct,
        returnValueList: List<ReturnChart>,
        lineChart: LineChart
    ): LineData {
        val dataSets = ArrayList<ILineDataSet>()

        val entries = ArrayList<Entry>()
        for (i in 0..returnValueList.lastIndex) {
            entries.add(Entry(i.toFloat(), returnValueList[i].productReturn.toFloat()))
        }

        val dataSet = LineDataSet(entries, "").also {
            it.color = ContextCompat.getColor(context, R.color.color_DB0011)
            it.lineWidth = 1.0f
            it.setDrawCircles(false)
            it.setDrawValues(false)
            it.axisDependency = YAxis.AxisDependency.LEFT

            it.highLightColor = ContextCompat.getColor(context, R.color.white)
            // Fill down to the left axis minimum
            it.setFillFormatter { _, _ ->
                return@setFillFormatter lineChart.axisLeft.axisMinimum
            }
            it.setDrawFilled(true)
            it.fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.shape_fund_good_chart_bg)
            // The color and fill set above stay only when returnValue is null; otherwise the sign
            // picks them, and zero counts as non-negative.
            if (data.returnValue != null) {
                if (data.returnValue!!.toDouble() >= 0.0) {
                    it.color = ContextCompat.getColor(context, R.color.color_DB0011)
                    it.fillDrawable =
                        ContextCompat.getDrawable(context, R.drawable.shape_fund_good_chart_bg)
                } else {
                    it.color = ContextCompat.getColor(context, R.color.color_329A2D)
                    it.fillDrawable =
                        ContextCompat.getDrawable(context, R.drawable.shape_fund_bad_chart_bg)
                }
            }
        }

        dataSets.add(dataSet)
        return LineData(dataSets)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is ViewHolder) {
            val item = products[position]
            holder.binding.run {
                // Reports exposure under the same code_name key the click trackers use; a null
                // prodCode gives a leading underscore.
                ExposureTracker.reportFeaturedProductExposure(this.root, "${item.prodCode ?: ""}_${item.prodName}")
                // Hides the divider under the last row only, so with 5 items, position 4 has none.
                if (position == itemCount - 1) {
                    this.divider.setGone()
                } else {
                    this.divider.setVisible()
                }
                // A null return shows a placeholder text in the same color as a non-negative
                // return.
                if (item.returnValue == null) {
                    tvReturnValue.text = "- -%"
                    tvReturnValue.setTextColor(ContextCompat.getColor(context,R.color.color_C51724))
                } else {
                    if (item.returnValue!!.toDouble() >= 0.0) {
                        tvReturnValue.setTextColor(ContextCompat.getColor(context,R.color.color_C51724))
                    } else {
                        tvReturnValue.setTextColor(ContextCompat.getColor(context,R.color.color_329A2D))
                    }
                    // Shows the stored fraction as a percent: 0.0523 becomes 5.23 before
                    // formatDouble and the % sign are applied.
                    tvReturnValue.text = "${(item.returnValue!!.toDouble() * 100).formatDouble()}%"
                }
                tvProdName.text = item.prodName
                tvReturnType.text = item.returnTypeDesc ?: ""
                tvSalesType.text = item.salesTypeDesc
                tvProdSummary.text = item.prodSummaryDesc
                val data = item.returnValueList
                // Without return points, the placeholder view replaces the chart and no chart
                // setup runs.
                if (data.isNullOrEmpty()) {
                    chartPlaceholder.setVisible()
                    lineChart.setGone()
                } else {
                    chartPlaceholder.setGone()
                    lineChart.setVisible()
                    this@OptimalSelectionAdapter.hideChartDecorations(lineChart)
                    this@OptimalSelectionAdapter.setupChart(lineChart, item)
                }
                // The handler captures this bind's position and item, and passes them to the
                // callback after both tracking calls.
                this.root.setClickWithTrigger {
                    FundHomeTracker.trackFeaturedDetail("${item.prodCode ?: ""}_${item.prodName}")
                    FundPageTracker.reportFundSelfList("${item.prodCode ?: ""}_${item.prodName}")
                    itemClickListener?.invoke(position, item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return ViewHolder(ItemFundOptimalSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Inner class, so it holds a reference to the adapter; it gives onBindViewHolder the inflated
     * row binding.
     */
    inner class ViewHolder(val binding: ItemFundOptimalSelectionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
