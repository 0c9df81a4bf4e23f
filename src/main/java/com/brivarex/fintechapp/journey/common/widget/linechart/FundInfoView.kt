/*
 * Chart tooltip that fills the view_fund layout, which has three text rows and a date row.
 * onItemSelected shows only the first row, giving one point's yield as an amount.
 * onItemPairSelected shows the first two rows: the left point's yield as a rate labelled according
 * to mRateType, and the right point's yield as the index rate. Both hide every row first, so the
 * third row stays hidden.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import java.text.SimpleDateFormat

class FundInfoView(var ctx: Context) : RelativeLayout(ctx), FundView.TooltipFace {
    val mViews = arrayListOf<TextView>()
    lateinit var mDateView: TextView
    /**
     * Formats the Long date as epoch milliseconds in the device time zone.
     */
    var mSdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Values 1 to 4 pick the label for the first row. Any other value leaves that row's previous
     * text in place.
     */
    var mRateType: Int = 4

    init {
        LayoutInflater.from(ctx).inflate(R.layout.view_fund, this)
        mViews.add(requireViewById<TextView>(R.id.tv_self))
        mViews.add(requireViewById<TextView>(R.id.tv_hs))
        mViews.add(requireViewById<TextView>(R.id.tv_expect))
        mDateView = requireViewById(R.id.tv_date)
    }

    override fun getView(): View {
        return this
    }

    /**
     * Takes its size from the first child only, which is the inflated layout root.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 只取第一个子View的尺寸
        val firstChild = getChildAt(0)
        measureChild(firstChild, widthMeasureSpec, heightMeasureSpec)
        val width = firstChild.measuredWidth
        val height = firstChild.measuredHeight
        setMeasuredDimension(width, height)
    }

    override fun onItemSelected(fund: ChartPoint) {
        mViews.forEach { it.setGone() }
        mViews[0].setVisible()
        mDateView.text = ctx.getString(R.string.date)+": " + mSdf.format(fund.date)
        mViews[0].text = ctx.getString(R.string.my_yingmi_assets)+": " + fund.yield.formatDouble() + "元"
    }

    override fun onItemPairSelected(left: ChartPoint?, right: ChartPoint?, other: ChartPoint?) {
        // left must be non-null, because formatting a null date fails.
        mDateView.text = ctx.getString(R.string.date)+": " + mSdf.format(left?.date)
        mViews.forEach { it.setGone() }
        mViews[0].setVisible()
        mViews[1].setVisible()
        val value = left?.yield
        when (mRateType) {
            // The rate is shown as the raw Double, while the second row uses formatDouble.
            1 -> mViews[0].text = ctx.getString(R.string.acc_earnings_rate)+": " + value + "%"
            2 -> mViews[0].text = ctx.getString(R.string.expected_annual_wealth_report)+": " + value + "%"
            3 -> mViews[0].text = ctx.getString(R.string.money_add_income)+": " + value + "%"
            4 -> mViews[0].text = ctx.getString(R.string.property_tips)+": " + value + "%"
        }
        mViews[1].text = "沪深300收益率: " + right?.let { it.yield.formatDouble() } + "%"// 沪深300
    }

    fun setRateType(rateType:Int){
        mRateType = rateType
    }
}
