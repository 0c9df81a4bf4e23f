/*
 * Segmented selector with five tabs that map to the values "0", "1", "6", "12" and "all". mPre
 * holds the highlighted tab index and mCurrent holds its value. Tapping another tab resets the old
 * tab, highlights the new one, notifies the listener, and then updates both fields. setIndex moves
 * the highlight to a given value without notifying the listener.
 */
package com.brivarex.fintechapp.journey.common.widget.linechart

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.ViewIncomeExpendDateIntervalBinding

/*自定义View控件：切换日期过滤*/
class IncomeExpendDateIntervalView(var ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {

    private var binding = ViewIncomeExpendDateIntervalBinding.inflate(LayoutInflater.from(ctx),
        this)
    var mViewList: ArrayList<TextView> = ArrayList()
    private var intervalListener: ((String) -> Unit)? = null

    var mCurrent = "0"
    /**
     * This list runs parallel to mViewList, so tab i sends values[i]; for example, tab 2 sends
     * "6".
     */
    private var values = arrayListOf("0", "1", "6", "12", "all")


    init {
        orientation = HORIZONTAL;
        setBackgroundResource(R.drawable.shape_date_inter_bg)
        mViewList = arrayListOf(binding.viewIncomeExpendDateToday,
            binding.viewIncomeExpendDateMonth,
            binding.viewIncomeExpendDateSixMonths,
            binding.viewIncomeExpendDateYear,
            binding.viewIncomeExpendDateAll)
        mViewList.forEachIndexed(fun(index: Int, tv: TextView) {
            tv.setClickWithTrigger {
                // Tapping the tab that is already selected does nothing and does not notify the
                // listener.
                if(mPre == index) return@setClickWithTrigger
                mViewList[mPre].setBackgroundDrawable(GradientDrawable())
                mViewList[mPre].setTextColor(ctx.getColor(R.color.color_9D9BAF))
                highlightTab(index)
                // The listener runs before mCurrent and mPre change, so reading them inside the
                // callback gives the old tab.
                intervalListener?.invoke(values[index])
                mCurrent = values[index]
                mPre = index
            }
        })
        highlightTab(0)

    }

    fun setIntervalListener(onInterval: (String) -> Unit) {
        this.intervalListener = onInterval
    }

    /**
     * Does not clear other tabs, so callers reset the tab at mPre first. The end tabs get rounded
     * left or right shapes; for example, i = 4 of 5 gets the right shape.
     */
    fun highlightTab(i: Int) {
        mViewList[i].setTextColor(ctx.getColor(R.color.color_16142D))
        if (i == 0) mViewList[i].setBackgroundResource(R.drawable.shape_date_inter_text_left_bg)
        else if (i == mViewList.size - 1) mViewList[i].setBackgroundResource(R.drawable.shape_date_inter_text_right_bg)
        else mViewList[i].setBackgroundResource(R.drawable.shape_date_inter_text_center_bg)
    }

    /**
     * An unrecognised value still sets mCurrent but leaves mPre unchanged. The tab at mPre is then
     * highlighted again.
     */
    fun setIndex(index: String = "0") {
        mViewList[mPre].setBackgroundDrawable(GradientDrawable())
        mViewList[mPre].setTextColor(ctx.getColor(R.color.color_9D9BAF))
        mCurrent = index
        when (index) {
            "0" -> {
                mPre = 0
            }
            "1" -> {
                mPre = 1
            }
            "6" -> {
                mPre = 2
            }
            "12" -> {
                mPre = 3
            }
            "all" -> {
                mPre = 4
            }
        }
        highlightTab(mPre)
    }

    /**
     * Initialised after the init block runs. That block highlights tab 0 without setting this
     * field, so the value 0 matches the starting highlight.
     */
    var mPre: Int = 0

    companion object
}
