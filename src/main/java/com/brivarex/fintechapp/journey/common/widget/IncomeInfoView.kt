/*
 * Shows one day's expense entry by inflating a bound layout into itself and, in bind, writing the
 * month and day with an expense suffix plus the formatted amount with a currency suffix. It
 * exposes itself as `view` for the IncomeExpendViewFace interface and sizes itself to its single
 * inflated child.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.brivarex.fintechapp.journey.accountbook.beans.response.DailyIncomeExpenseInfo
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.databinding.ViewIncomeExpendInfoBinding
import java.text.SimpleDateFormat
import java.util.Date

class IncomeInfoView(ctx: Context) : RelativeLayout(ctx), IncomeExpendColumnView.IncomeExpendViewFace {
    var mBinding: ViewIncomeExpendInfoBinding? = null
    private val dateFormat = SimpleDateFormat("MM月dd日")


    init {
        mBinding = ViewIncomeExpendInfoBinding.inflate(LayoutInflater.from(ctx), this, true)
    }

    override fun bind(record: DailyIncomeExpenseInfo) {
        // dateTs is read as epoch milliseconds; a null amount prints as "null" followed by the
        // currency suffix.
        val date = Date(record.dateTs)
        mBinding?.date?.text = "${dateFormat.format(date)}支出"
        mBinding?.tv?.text = "${record.amount?.formatBigDecimal()}元"
    }

    override val view: View
        get() = this

    /**
     * The child added by inflate in init is measured with this view's own specs, and its size
     * becomes this view's size; the `!!` throws if no child is present.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = getChildAt(0)
        measureChild(child, widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            child?.measuredWidth!!,
            child.measuredHeight
        )
    }
}
