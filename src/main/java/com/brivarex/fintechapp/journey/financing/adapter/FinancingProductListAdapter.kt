/*
 * Binds recommended financing products into rows, each with a name, a summary, a rate and its
 * caption, up to two tag chips and a small return line chart. setProducts replaces the backing
 * list and redraws. onBindViewHolder chooses between the normal rate display and the
 * insufficient-year text, then calls updateChartState. updateChartState either styles and fills
 * the LineChart through styleChart, bindChart and createReturnLineData, or hides the chart behind
 * a placeholder image. Row taps go to the listener together with pagerPosition.
 */
package com.brivarex.fintechapp.journey.financing.adapter

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.loadImage as loadImageWithFallback
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setRateText
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.toDoubleOrZero
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.TabRecyclerView
import com.brivarex.fintechapp.journey.databinding.ItemHuiFinancingProductListBinding
import com.brivarex.fintechapp.journey.financing.FinancingHomeView
import com.brivarex.fintechapp.journey.wealth.beans.response.RecommendProduct
import com.brivarex.fintechapp.journey.wealth.beans.response.ReturnChart
import java.util.ArrayList

/**
 * pagerPosition plays no part in layout; it is only forwarded to showRecommendProduct, so the
 * listener knows which page the tapped product came from.
 */
class FinancingProductListAdapter(
    private val context: Context,
    val listener: FinancingHomeView?,
    private val pagerPosition: Int

) : RecyclerView.Adapter<FinancingProductListAdapter.DefaultViewHolder>() {

    /**
     * The adapter owns this list; setProducts copies into it, so later changes to the caller's
     * list do not show until setProducts is called again.
     */
    private val products = arrayListOf<RecommendProduct>()

    class DefaultViewHolder(val binding: ItemHuiFinancingProductListBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 收益字号差异化设置
     */
    private fun applyRateStyle(emphasized: Boolean, textView: TextView) {
        // The emphasized style sets size and weight but leaves the text colour to the caller,
        // which sets the sign colour afterwards. The plain style forces a fixed colour.
        if (emphasized) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f) // 正常数值放大
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)) // 加粗
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f) // 减小字号
            textView.setTextColor(context.getColor(R.color.color_111111))
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)) // 正常字重
        }
    }

    /**
     * A null annualizedFlag never matches, so a product without the flag is not treated as a
     * mutual fund.
     */
    private fun isMutualFund(prod: RecommendProduct): Boolean {
        return prod.annualizedFlag != null &&
                prod.annualizedFlag == RecommendProduct.FUND_TYPE_MF
    }

    /**
     * Builds a single-series LineData where x is the list index and y is productReturn, so returns
     * 0.01, -0.02, 0.03 become the points (0, 0.01), (1, -0.02), (2, 0.03). Line and fill start in
     * the positive style. They switch to the negative colour and fill only when returnValue is
     * present and below zero; a null returnValue keeps the positive style.
     */
    private fun createReturnLineData(
        data: RecommendProduct,
        list: List<ReturnChart>,
        lineChart: LineChart):LineData {
        val dataSets = ArrayList<ILineDataSet>()
        //第一个图表的数据值
        val values1 = java.util.ArrayList<Entry>()
        for (i in list.indices) {
            values1.add(Entry(i.toFloat(), list[i].productReturn.toFloat()))
        }
        val set = LineDataSet(values1, "")

        set.color = ContextCompat.getColor(context, R.color.color_DB0011)//线条颜色
        set.lineWidth = 1f//设置宽度
        set.setDrawCircles(false)//绘制圆点
        set.setDrawValues(false)//显示值
        set.axisDependency = YAxis.AxisDependency.LEFT //设置依赖的左侧y值轴
        // 设置区域高亮色
        set.highLightColor = ContextCompat.getColor(context, R.color.white);
        // The fill runs down to the left axis minimum rather than y = 0, so the shaded area
        // reaches the bottom of the plot whatever the sign of the returns.
        set.fillFormatter = IFillFormatter { dataSet, dataProvider ->
            getFillLevel(lineChart, dataSet, dataProvider)
        }

        set.setDrawFilled(true)
        set.fillDrawable = ContextCompat.getDrawable(context, R.drawable.shape_fund_good_chart_bg)
        // This later assignment overrides the 1f set above, so the drawn line is 0.3f wide.
        set.lineWidth = .3f
        //  正负收益设置不同的颜色
        data.returnValue?.let {
            if (it.toDoubleOrZero() >= 0) {
                set.color = ContextCompat.getColor(context, R.color.color_DB0011)//线条颜色
                set.fillDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_fund_good_chart_bg)
            } else {
                set.color = ContextCompat.getColor(context, R.color.color_289239)//线条颜色
                set.fillDrawable =
                    ContextCompat.getDrawable(context, R.drawable.shape_fund_bad_chart_bg)
            }
        }
        dataSets.add(set)
        return LineData(dataSets)
    }

    /**
     * Ignores the data set and provider and returns the chart's left-axis minimum as it stands
     * when the fill is drawn.
     */
    private fun getFillLevel(chart: LineChart, iLineDataSet: ILineDataSet?, lineDataProvider: LineDataProvider?): Float {
        return chart.axisLeft.axisMinimum
    }
    /**
     * Hides the legend, the description and every axis, and turns off touch, tap highlight and
     * zoom, leaving a static sparkline. It runs on every bind because chart views are reused
     * across rows.
     */
    private fun styleChart(chart: LineChart) {
        chart.legend.isEnabled = false
        // x坐标轴
        chart.xAxis.setDrawLabels(false)// 绘制坐标
        chart.xAxis.setDrawGridLines(false)// 绘制格网线
        chart.xAxis.isEnabled = false
        // 左边y坐标轴
        val leftYAxis = chart.axisLeft
        leftYAxis.setDrawLabels(false)
        leftYAxis.setDrawGridLines(false)
        leftYAxis.isEnabled = false
        // 右边y坐标轴
        chart.axisRight.setDrawLabels(false)// 绘制坐标
        chart.axisRight.setDrawGridLines(false)// 绘制格网线
        chart.axisRight.isEnabled = false
        //是否可以缩放
        chart.setScaleXEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setDoubleTapToZoomEnabled(false)
        // 无描述（折线实例右下角）
        chart.description.isEnabled = false
        // 关闭点击高亮模式
        chart.setHighlightPerTapEnabled(false)
        // 关闭手动拖拽功能
        chart.setTouchEnabled(false)
        /**
         * x轴下面的轴线
         */
        chart.setDrawBorders(false)
    }

    /**
     * Does nothing for a null product or a null or empty returnValueList, so the chart stays
     * cleared. Setting both the minimum and the maximum visible x range to the entry count (12 for
     * 12 points) keeps the whole series in view without scrolling.
     */
    private fun bindChart(chart: LineChart, product: RecommendProduct?) {
        product?.returnValueList?.let {
            if (it.isNotEmpty()) {
                chart.data = createReturnLineData(product, it, chart)
                chart.setVisibleXRangeMinimum(it.size.toFloat())
                chart.setVisibleXRangeMaximum(it.size.toFloat())
                chart.animateX(1000)
            }
        }
    }

    /**
     * 更新图表的显示和隐藏状态
     * @param isDataAvailable 是否有数据需要显示
     * @param binding View Binding
     * @param product 当前产品数据
     */
    private fun updateChartState(isDataAvailable:Boolean, binding: ItemHuiFinancingProductListBinding, product: RecommendProduct) {
        if (isDataAvailable) {
            // Cleared first, so a recycled row never shows the previous product's series.
            binding.lineChart.clear()
            binding.lineChart.setVisible()
            binding.dashLine.setVisible()
            styleChart(binding.lineChart)
            bindChart(binding.lineChart,product)
            binding.noData.setInvisible()
            // Scales the view itself by 1.5 around its pivot, apart from the chart zoom that
            // styleChart disables.
            binding.lineChart.scaleX = 1.5f
            binding.lineChart.scaleY = 1.5f
        } else {
            binding.lineChart.clear()
            binding.lineChart.setGone()
            binding.dashLine.setGone()
            binding.noData.setVisible()
            // The placeholder image loads only when a file id is present, with the default
            // drawable passed as both fallbacks.
            product.insufficientYearFileId?.let {
                binding.noData.loadImageWithFallback(
                    it,
                    R.drawable.icon_wealth_line_chart_default,
                    R.drawable.icon_wealth_line_chart_default
                )
            }
        }
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: DefaultViewHolder, i: Int) {
        val prod = products[i]
        val binding = holder.binding
        with(binding) {
            val prodName = prod.prodName
            val returnTypeDesc = prod.returnTypeDesc
            val returnValue = prod.returnValue
            val riskDes = prod.prodSummaryDesc
            productTitle.text = prodName
            productStatus.text = riskDes
            // PFL不足1年
            if (prod.insufficientYearFlag == true && isMutualFund(prod).not()) {
                applyRateStyle(false, productRate)
                rateDesc.text = prod.insufficientYearRemark ?: "--"
                productRate.text = prod.insufficientYearDes ?: "--"
            } else {
                applyRateStyle(true, productRate)
                rateDesc.text = returnTypeDesc ?: "--"
                when {
                    returnValue == null -> {
                        productRate.text = "--"
                        productRate.setTextColor(ContextCompat.getColor(context, R.color.color_DB0011))
                    }

                    else -> {
                        if (returnValue.toDoubleOrZero() >= 0) {
                            productRate.setTextColor(ContextCompat.getColor(context, R.color.color_DB0011))
                        } else {
                            productRate.setTextColor(ContextCompat.getColor(context, R.color.color_289239))
                        }
                        // The value is a fraction, so "0.0532" becomes 5.32 before formatDouble,
                        // with "%" passed as the suffix.
                        productRate.setRateText(returnValue.toDoubleOrZero().times(100).formatDouble(), "%")
                    }
                }
            }
            // Chips are rebuilt on each bind from fundChildType and then salesTypeDesc, skipping
            // null or empty ones; a product with neither gets an empty tag list.
            val chips = mutableListOf<TabRecyclerView.Tab>()
            if (!TextUtils.isEmpty(prod.fundChildType)) {
                chips.add(TabRecyclerView.Tab(prod.fundChildType))
            }
            if (!TextUtils.isEmpty(prod.salesTypeDesc)) {
                chips.add(TabRecyclerView.Tab(prod.salesTypeDesc))
            }
            productTag.setTabParams(
                TabRecyclerView.TabParams(
                    normalBgColor = R.color.color_1ADB0011,
                    checkBgColor = R.color.color_1ADB0011,
                    radius = 100,
                    normalTextColor = R.color.color_DB0011,
                    checkTextColor = R.color.color_DB0011,
                    normalTextSize = 10,
                    checkTextSize = 10,
                    tabPadding = Rect(6.dpToPxInt(), 2.dpToPxInt(), 6.dpToPxInt(), 2.dpToPxInt()),
                    tabMarginEnd = 8
                )
            ).setData(ArrayList(chips))
            // 点击进入产品详情
            root.setClickWithTrigger {
                listener?.showRecommendProduct(prod, pagerPosition)
            }
            // The divider is hidden only on the last row. It is set either way because the view
            // may have been reused from another position.
            if (i == products.size - 1) {
                mLine.setInvisible()
            } else {
                mLine.setVisible()
            }

            // The chart appears only when there are return points and the product is not flagged
            // insufficient-year, so a flagged mutual fund shows its rate but the placeholder in
            // place of a chart.
            updateChartState(
                CollectionUtils.instance.isListEmpty(prod.returnValueList).not() && prod.insufficientYearFlag != true, binding = binding, product = prod
            )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultViewHolder {
        val binding = ItemHuiFinancingProductListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DefaultViewHolder(binding)
    }

    /**
     * A null list is ignored and keeps the current rows; otherwise the contents are replaced and
     * the whole list is redrawn.
     */
    fun setProducts(list: java.util.ArrayList<RecommendProduct>?) {
        if (list != null) {
            products.clear()
            products.addAll(list)
            notifyDataSetChanged()
        }
    }
}
