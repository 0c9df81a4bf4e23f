/*
 * Displays one month's insurance premium: a formatted month label and the premium amount with a
 * currency suffix. It also hands itself out as the view through IecViewFace.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.ViewIncomeExpendInfoBinding
import com.brivarex.fintechapp.journey.insurance.beans.YearlyMonthStatistics

class InsuranceInfoView(var ctx: Context) :
    RelativeLayout(ctx), InsuranceColumn.IecViewFace {
    var mBinding: ViewIncomeExpendInfoBinding? = null

    init {
        mBinding = ViewIncomeExpendInfoBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    /**
     * A null bean leaves both labels unchanged. The amount is the premium's toString followed by
     * the yuan string.
     */
    fun bindStatistics(itemBean: YearlyMonthStatistics?) {
        itemBean?.let {
            mBinding?.date?.let { date ->
                date.text =
                    String.format(
                        ctx.getString(R.string.month_pay_amount), it.month
                    )
            }
            mBinding?.tv?.let { tv ->
                tv.text = it.premium.toString() + ctx.getString(R.string.yuan)
            }
        }
    }

    override fun getView(): View {
        return this
    }

    /**
     * Measures the first child, the inflated layout root, with the same specs, then sizes this
     * layout exactly to it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = getChildAt(0)
        measureChild(child, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(child?.measuredWidth!!, child.measuredHeight)
    }
}
