/*
 * Shows a ranked list of non-monetary funds. Each row has a horizontally scrolling block of return
 * figures, and the adapter keeps every block, plus the view given at construction, at one shared
 * scroll offset. When a tracked view scrolls, it stores the offset, reports it through the scroll
 * callback and pushes it to every other tracked view. Rows join the sync group when bound and
 * leave it when recycled. Row taps add or remove a fund through the operate listener after a login
 * check, or open the fund's details in a web view.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.requireLoginThen
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFundRankBinding
import com.brivarex.fintechapp.journey.fund.beans.response.NonMonetaryFundLeaderboard
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView
import java.math.BigDecimal

class FundRankAdapter(context: Context, observableScrollView: ObservableScrollView) :
    RecyclerView.Adapter<FundRankAdapter.ItemViewHolder>() {


    private val context = context
    /**
     * Receives 1 to add or 2 to remove, with the fund's windCode; while null, icon taps do
     * nothing.
     */
    private var operateListener: ((Int, String?) -> Unit)? = null
    private var leaderboards: List<NonMonetaryFundLeaderboard> = arrayListOf()

    /**
     * Views that scroll together: the constructor's view plus the scroll view of each bound row,
     * pruned in onViewRecycled.
     */
    private var scrollViews = arrayListOf<ObservableScrollView>()
    /**
     * Last shared offset, starting at 0,0, applied to each row when it is bound.
     */
    private var scrollX: Int = 0
    private var scrollY: Int = 0
    private var scrollCallback: ((Int, Int) -> Unit)? = null

    private var elevated: Boolean = false


    init {
        scrollViews.add(observableScrollView)
    }

    fun setElevated(elevated: Boolean) {
        // Skipping an unchanged value avoids rebinding every row.
        if (this.elevated == elevated) return
        this.elevated = elevated
        notifyDataSetChanged()
    }


    /**
     * Sets the listener again on every tracked view, so older and newer views all run the same
     * lambda over the shared list.
     */
    private fun attachScrollListeners() {
        for (sv in scrollViews) {
            sv.setScrollViewListener { scrollView, x, y, oldx, oldy ->
                scrollX = x
                scrollY = y
                scrollCallback?.invoke(scrollX, scrollY)
                // Iterates the list as it is at scroll time, so rows added after a listener was
                // set still follow.
                for (currScrollView in scrollViews) {
                    currScrollView.scrollTo(scrollX, scrollY)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return leaderboards.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, index: Int) {
        //  only ensure that the newly attached view participates in the scroll sync.
        if (!scrollViews.contains(holder.binding.observableScrollView)) {
            scrollViews.add(holder.binding.observableScrollView)
            // (Re)attach scroll listeners so that every tracked ScrollView mirrors the others
            attachScrollListeners()
        }
        // Posting defers the scroll until the row's view has been laid out.
        holder.binding.observableScrollView.post {
            // apply the shared scroll offset to the bound row
            holder.binding.observableScrollView.scrollTo(scrollX, scrollY)
        }
        // Sets 3 dp when raised and 0 otherwise; both branches assign because a reused holder
        // keeps its last elevation.
        if (elevated) {
            holder.binding.rlLeft.elevation = 3.dpToPxInt().toFloat()
        } else {
            holder.binding.rlLeft.elevation = 0.dpToPxInt().toFloat()
        }
        val data = leaderboards[index]
        // Starts at 1 (add) and becomes 2 when the fund is already optional; the click lambda
        // below reads it.
        var operateFlag = 1
        holder.binding.run {
            //name
            tvFundName.text = data.fundName
            //code
            tvFundCode.text = data.fundCode
            //排名
            tvFundNumber.text = "${index + 1}"
            //单位净值
            tvLab1.text =
                if (data.fundNav.isNullOrEmpty()) "--" else BigDecimal(data.fundNav).formatBigDecimal(
                    "###,##0.0000"
                )


            //日回报
            tvLab2.text =
                if (data.dailyChange.isNullOrEmpty()) "--" else BigDecimal(data.dailyChange).formatPercentWithSign()
            // A null or empty value counts as 0 only for the colour, so "--" is shown in the zero
            // colour; a non-numeric string makes BigDecimal throw here and in the text line above.
            tvLab2.setTextColorByAmount(BigDecimal(data.dailyChange.takeUnless { it.isNullOrEmpty() } ?: "0"))


            //近1周
            tvLab3.text =
                if (data.oneWeekReturn.isNullOrEmpty()) "--" else BigDecimal(data.oneWeekReturn).formatPercentWithSign()
            tvLab3.setTextColorByAmount(BigDecimal(data.oneWeekReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))


            //近1月
            tvLab4.text =
                if (data.oneMonthReturn.isNullOrEmpty()) "--" else BigDecimal(data.oneMonthReturn).formatPercentWithSign()
            tvLab4.setTextColorByAmount(BigDecimal(data.oneMonthReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))

            //近3月
            tvLab5.text =
                if (data.quarterReturn.isNullOrEmpty()) "--" else BigDecimal(data.quarterReturn).formatPercentWithSign()
            tvLab5.setTextColorByAmount(BigDecimal(data.quarterReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))


            //近6月
            tvLab6.text =
                if (data.halfYearReturn.isNullOrEmpty()) "--" else BigDecimal(data.halfYearReturn).formatPercentWithSign()
            tvLab6.setTextColorByAmount(BigDecimal(data.halfYearReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))

            //近1年
            tvLab7.text =
                if (data.oneYearReturn.isNullOrEmpty()) "--" else BigDecimal(data.oneYearReturn).formatPercentWithSign()
            tvLab7.setTextColorByAmount(BigDecimal(data.oneYearReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))

            //近3年
            tvLab8.text =
                if (data.threeYearReturn.isNullOrEmpty()) "--" else BigDecimal(data.threeYearReturn).formatPercentWithSign()
            tvLab8.setTextColorByAmount(BigDecimal(data.threeYearReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))

            //近5年
            tvLab9.text =
                if (data.fiveYearReturn.isNullOrEmpty()) "--" else BigDecimal(data.fiveYearReturn).formatPercentWithSign()
            tvLab9.setTextColorByAmount(BigDecimal(data.fiveYearReturn.takeUnless { it.isNullOrEmpty() } ?: "0"))


            //Add
            if (data.optionalFlag != 1) {
                imgAdd.setImageResource(R.drawable.icon_fund_rank_add)
            } else {
                imgAdd.setImageResource(R.drawable.icon_fund_rank_delete)
                operateFlag = 2
            }
            imgAdd.setClickWithTrigger {
                // The listener runs only inside requireLoginThen, so every add or remove request
                // goes through the login check first.
                context.requireLoginThen {
                    operateListener?.invoke(operateFlag, data.windCode)
                }

            }
            // Tapping the left column opens CommonWebViewActivity, passing the details URL built
            // from windCode under key_web_url.
            rlLeft.setClickWithTrigger {
                Internals.startActivity(
                    context,
                    CommonWebViewActivity::class.java,
                    arrayOf(
                        "key_web_url" to data.windCode.buildFundDetailsUrl()
                    ),
                    true
                )

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        //生成我们定义的布局ItemViewHolder
        return ItemViewHolder(
            ItemFundRankBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        //  a recycled row no longer takes part in the scroll sync
        scrollViews.remove(holder.binding.observableScrollView)
        super.onViewRecycled(holder)
    }

    /**
     * Replaces the list reference and redraws all rows; the rank shown is index + 1, so the list
     * must already be in ranking order.
     */
    fun setLeaderboards(leaderboards: ArrayList<NonMonetaryFundLeaderboard>) {
        this.leaderboards = leaderboards
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(binding: ItemFundRankBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }


    fun setOperateListener(block: (operateFlag: Int, code: String?) -> Unit) {
        operateListener = block
    }

    /**
     * Called with each new shared offset from any tracked view, before the other views are moved
     * to it.
     */
    fun setScrollCallback(block: (scrollX: Int, scrollY: Int) -> Unit) {
        scrollCallback = block
    }
}
