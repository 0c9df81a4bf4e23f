/*
 * Hosts a horizontal RecyclerView of income bars, with labels for the selected date, the selected
 * income and the range's start and end dates. setData pads the list with blank DateIncome entries
 * on both ends according to rangeType, hands it to the adapter and scrolls to the end. On every
 * scroll, the entry a fixed offset past the first visible bar is taken as selected, passed to the
 * item listener and shown in the labels. When scrolling stops with the first bar only partly
 * visible, the view scrolls to that bar.
 */
package com.brivarex.fintechapp.journey.wealth.analyse.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.scrollToItem
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.databinding.CustomAnalyseBarChartRootBinding
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.CustomAnalyseBarChartAdapter
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.DateIncome
import java.math.BigDecimal
import java.math.RoundingMode

class CustomAnalyseBarChartRootView @JvmOverloads constructor(
    var ctx: Context, attrs: AttributeSet
) : FrameLayout(ctx, attrs) {

    var customAnalyseBarChartRootBinding: CustomAnalyseBarChartRootBinding? = null
    private var itemClickListener: ((DateIncome) -> Unit)? = null
    private var adapter: CustomAnalyseBarChartAdapter? = null
    /**
     * Padded copy of the caller's list. Its indices match adapter positions, which onScrolled
     * relies on to pick the selected entry.
     */
    private var dateIncomes: ArrayList<DateIncome> = arrayListOf()

    /**
     * Sets both padding and selection offset: 1 gives 15, 2 gives 6 and 3 gives 3. Any other value
     * adds no padding in setData but still uses offset 15 in onScrolled.
     */
    private var rangeType: Int = 1

    init {
        customAnalyseBarChartRootBinding = CustomAnalyseBarChartRootBinding.inflate(LayoutInflater.from(ctx), this, false)
        addView(customAnalyseBarChartRootBinding?.root)
        initRecyclerView()
    }


    private fun initRecyclerView() {
        customAnalyseBarChartRootBinding?.recyclerView?.setLinearLayout(RecyclerView.HORIZONTAL)
        adapter = CustomAnalyseBarChartAdapter(ctx)
        customAnalyseBarChartRootBinding?.recyclerView?.adapter = adapter
        // The default width fits 31 bars into the screen width minus 64 autoSizeDp, rounded up.
        // For example, a 1080 px screen with the margin converting to 168 px leaves 912 / 31 =
        // 29.42, giving 30 px.
        adapter?.barWidth = (BigDecimal(((getScreenWidth() - 64.autoSizeDpToPx()) / 31F).toString()).setScale(0, RoundingMode.UP).toInt())


        customAnalyseBarChartRootBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动停止事件处理
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // Only the idle state is handled, so alignment happens once the scroll has
                // settled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
                    val firstCompletelyVisibleItem =
                        linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    // The bars differ only when the first visible bar is cut off at the edge, and
                    // only then is scrollToItem called on it.
                    if (firstVisibleItem != firstCompletelyVisibleItem) {
                        recyclerView.scrollToItem(linearLayoutManager!!.findFirstVisibleItemPosition())
                    }

                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                val lastlastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                "$lastVisibleItem---$lastlastVisibleItem"
                // The selected entry sits a fixed offset past the first visible position, matching
                // the padding from setData. For example, range 2 with first visible position 4
                // picks index 10.
                val chartEntry = try {

                    when (rangeType) {
                        1 -> {
                            dateIncomes[linearLayoutManager!!.findFirstVisibleItemPosition() + 15]
                        }

                        2 -> {
                            dateIncomes[linearLayoutManager!!.findFirstVisibleItemPosition() + 6]
                        }

                        3 -> {
                            dateIncomes[linearLayoutManager!!.findFirstVisibleItemPosition() + 3]
                        }

                        else -> {
                            dateIncomes[linearLayoutManager!!.findFirstVisibleItemPosition() + 15]
                        }
                    }
                } catch (e: java.lang.Exception) {
                    DateIncome()
                }

                // This fires on every scroll callback, so the listener can receive the same entry
                // many times, including blank padding entries.
                itemClickListener?.invoke(chartEntry)
                // Entries whose date string starts with 1970 are treated as blank. For them the
                // date label is cleared and the income colour is left as it was.
                if (!chartEntry.getCurrentTypeDateStr().startsWith("1970")) {
                    customAnalyseBarChartRootBinding?.tvSelectedDate?.text = chartEntry.getCurrentTypeDateStr()
                    // Thousands separators are stripped so the amount string parses as a
                    // BigDecimal.
                    customAnalyseBarChartRootBinding?.tvSelectedIncome?.setTextColorByAmount(chartEntry.incomeValue?.replace(",", "")?.toBigDecimal())
                } else {
                    customAnalyseBarChartRootBinding?.tvSelectedDate?.text = ""
                }
                customAnalyseBarChartRootBinding?.tvSelectedIncome?.text = chartEntry.getIncomeValueStr()
            }
        })


    }

    fun setItemClickListener(itemClickListener: ((DateIncome) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Replaces the data and pads both ends with equal counts of blanks, so the first and last real
     * bars can reach the selected slot. For example, range 3 with 10 items gives 16 entries, with
     * the real ones at indices 3 to 12.
     */
    fun setData(list: java.util.ArrayList<DateIncome>?, rangeType: Int) {
        dateIncomes.clear()
        this.rangeType = rangeType
        dateIncomes.addAll(list ?: arrayListOf())
        when (rangeType) {
            1 -> {
                for (i in 0 until 15) {
                    dateIncomes.add(DateIncome())
                }
                for (i in 0 until 15) {
                    dateIncomes.add(0, DateIncome())
                }
            }

            2 -> {
                for (i in 0 until 6) {
                    dateIncomes.add(DateIncome())
                }
                for (i in 0 until 6) {
                    dateIncomes.add(0, DateIncome())
                }
            }

            3 -> {
                for (i in 0 until 3) {
                    dateIncomes.add(DateIncome())
                }
                for (i in 0 until 3) {
                    dateIncomes.add(0, DateIncome())
                }
            }
        }
        adapter?.updateDateIncomes(dateIncomes)
        // Posted so the scroll runs after the adapter update, targeting the last padded entry.
        customAnalyseBarChartRootBinding?.recyclerView?.post {
            customAnalyseBarChartRootBinding?.recyclerView?.smoothScrollToPosition(dateIncomes.size - 1)
        }
        // Start and end labels come from the unpadded list, so padding never shows there. A null
        // or empty list sets them to null.
        customAnalyseBarChartRootBinding?.tvStartDate?.text = list?.getOrNull(0)?.getCurrentTypeDateStr()
        customAnalyseBarChartRootBinding?.tvEndDate?.text = list?.lastOrNull()?.getCurrentTypeDateStr()
    }

    /**
     * Sets the bar width for 31, 13 or 7 bars across the same width used in initRecyclerView. Any
     * other type leaves the width unchanged.
     */
    fun setItemWidthType(type: Int) {
        when (type) {
            0 -> {
                adapter?.barWidth = (BigDecimal(((getScreenWidth() - 64.autoSizeDpToPx()) / 31F).toString()).setScale(0, RoundingMode.UP).toInt())
            }
            1 -> {
                adapter?.barWidth = (BigDecimal(((getScreenWidth() - 64.autoSizeDpToPx()) / 13F).toString()).setScale(0, RoundingMode.UP).toInt())
            }
            2 -> {
                adapter?.barWidth = (BigDecimal(((getScreenWidth() - 64.autoSizeDpToPx()) / 7F).toString()).setScale(0, RoundingMode.UP).toInt())
            }
        }
    }
}
