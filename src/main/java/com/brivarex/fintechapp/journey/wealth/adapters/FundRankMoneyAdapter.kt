/*
 * Binds a ranked list of funds to rows whose columns scroll sideways in step with the scroll view
 * passed to the constructor. The adapter keeps one shared scroll offset and a list of live scroll
 * views. Each bound row adds its view to that list. A scroll on any view is copied to all of them
 * and reported through the scroll listener. Recycled rows drop out of the list. Each row shows
 * rank, name, code and nine figures, with "--" for missing values and colour by sign. It also has
 * an add or delete button that reports to the operate listener, and a left pane that opens the
 * fund's details page in a web view.
 */
package com.brivarex.fintechapp.journey.wealth.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatPercentWithSign
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ItemFundRankBinding
import com.brivarex.fintechapp.journey.fund.beans.response.NonMonetaryFundLeaderboard
import com.brivarex.fintechapp.journey.wealth.view.ObservableScrollView
import java.math.BigDecimal

class FundRankMoneyAdapter(private val context: Context, observableScrollView: ObservableScrollView) :
    RecyclerView.Adapter<FundRankMoneyAdapter.ItemViewHolder>() {

    /**
     * Views kept in step: the constructor's view first, then each row's view from its first bind
     * until the row is recycled.
     */
    private val scrollViews = mutableListOf<ObservableScrollView>()
    /**
     * Last offset any tracked view scrolled to; rows bound later are moved here so they line up
     * with the rest.
     */
    private var scrollX = 0
    private var scrollY = 0
    private var scrollListener: ((Int, Int) -> Unit)? = null
    private var operateListener: ((Int, String) -> Unit)? = null

    private var leaderboards: List<NonMonetaryFundLeaderboard> = mutableListOf()

    /**
     * When true, each row's left pane gets a 5 dp elevation; setElevated redraws all rows only
     * when the value really changes.
     */
    private var elevated: Boolean = false

    init {
        scrollViews.add(observableScrollView)
    }

    // Keeps every row's horizontal scroll view in sync with the others
    private fun bindScrollViews() {
        scrollViews.forEach {
            // Run again each time a view is added, so every tracked view gets the listener; a
            // scroll on any one stores the offset, notifies scrollListener and scrolls every
            // tracked view, the source included, to the same point.
            it.setScrollViewListener { _, scrollX, scrollY, _, _ ->
                this.scrollX = scrollX
                this.scrollY = scrollY
                scrollListener?.invoke(scrollX, scrollY)
                scrollViews.forEach { view -> view.scrollTo(scrollX, scrollY) }
            }
        }
    }

    fun setElevated(elevated: Boolean) {
        if (this.elevated == elevated)
            return
        this.elevated = elevated
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return leaderboards.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A reused holder may already be tracked, so its view is added and listeners set again
        // only on the first bind.
        if (!scrollViews.contains(holder.binding.observableScrollView)) {
            scrollViews.add(holder.binding.observableScrollView)
            bindScrollViews()
        }
        // Posted so the scroll runs after the row is laid out; a row bound after the user scrolled
        // to, say, x = 240 opens at 240 rather than 0.
        holder.binding.observableScrollView.post { holder.binding.observableScrollView.scrollTo(scrollX, scrollY) }
        if (elevated) {
            holder.binding.rlLeft.elevation = 5.dpToPxInt().toFloat()
        } else {
            holder.binding.rlLeft.elevation = 0.dpToPxInt().toFloat()
        }
        val activityItems = leaderboards[position]
        holder.binding.apply {
            tvFundName.text = activityItems.fundName
            tvFundCode.text = activityItems.fundCode
            // Rank is the 1-based position, so the first entry shows 1.
            tvFundNumber.text = (position + 1).toString()
            // Each figure shows "--" when its string is null or empty; otherwise the string is
            // parsed as a BigDecimal, which throws on non-numeric text.
            tvLab1.text = if (activityItems.perMillionIncome.isNullOrEmpty()) {
                "--"
            } else {
                // Income per million gets grouping and four decimals under this pattern, so
                // 12345.6 would read 12,345.6000.
                BigDecimal(activityItems.perMillionIncome).formatBigDecimal("###,##0.0000")
            }
            tvLab2.text = if (activityItems.yearlyRoe.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.yearlyRoe).formatPercentWithSign()
            }
            // A null or empty value is coloured as zero.
            tvLab2.setTextColorByAmount(BigDecimal(activityItems.yearlyRoe.orEmpty().ifEmpty { "0" }))

            tvLab3.text = if (activityItems.oneWeekReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.oneWeekReturn).formatPercentWithSign()
            }
            tvLab3.setTextColorByAmount(BigDecimal(activityItems.oneWeekReturn.orEmpty().ifEmpty { "0" }))

            tvLab4.text = if (activityItems.oneMonthReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.oneMonthReturn).formatPercentWithSign()
            }
            tvLab4.setTextColorByAmount(BigDecimal(activityItems.oneMonthReturn.orEmpty().ifEmpty { "0" }))

            tvLab5.text = if (activityItems.quarterReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.quarterReturn).formatPercentWithSign()

            }
            tvLab5.setTextColorByAmount(BigDecimal(activityItems.quarterReturn.orEmpty().ifEmpty { "0" }))

            tvLab6.text = if (activityItems.halfYearReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.halfYearReturn).formatPercentWithSign()

            }
            tvLab6.setTextColorByAmount(BigDecimal(activityItems.halfYearReturn.orEmpty().ifEmpty { "0" }))

            tvLab7.text = if (activityItems.oneYearReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.oneYearReturn).formatPercentWithSign()

            }
            tvLab7.setTextColorByAmount(BigDecimal(activityItems.oneYearReturn.orEmpty().ifEmpty { "0" }))

            tvLab8.text = if (activityItems.threeYearReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.threeYearReturn).formatPercentWithSign()

            }
            tvLab8.setTextColorByAmount(BigDecimal(activityItems.threeYearReturn.orEmpty().ifEmpty { "0" }))

            tvLab9.text = if (activityItems.fiveYearReturn.isNullOrEmpty()) {
                "--"
            } else {
                BigDecimal(activityItems.fiveYearReturn).formatPercentWithSign()

            }
            tvLab9.setTextColorByAmount(BigDecimal(activityItems.fiveYearReturn.orEmpty().ifEmpty { "0" }))

            // optionalFlag 1 means the fund is already chosen, so the button shows delete and
            // reports 2; any other value shows add and reports 1.
            val operateFlag: Int
            if (activityItems.optionalFlag == 1) {
                imgAdd.setImageResource(R.drawable.icon_fund_rank_delete)
                operateFlag = 2
            } else {
                imgAdd.setImageResource(R.drawable.icon_fund_rank_add)
                operateFlag = 1
            }
            imgAdd.setClickWithTrigger {
                // The operate listener is called inside the block given to context.isLoginEx, with
                // the flag and the fund's windCode.
                context.isLoginEx {
                    operateListener?.invoke(operateFlag, activityItems.windCode)
                }
            }
            rlLeft.setClickWithTrigger {
                // Opens CommonWebViewActivity with the details URL built from windCode under the
                // key_web_url extra.
                Internals.startActivity(context, CommonWebViewActivity::class.java, arrayOf("key_web_url" to activityItems.windCode.buildFundDetailsUrl()), true)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFundRankBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onViewRecycled(holder: ItemViewHolder) {

        // Removed so a recycled row no longer sends or receives synced scrolls; it is added back
        // when the holder is bound again.
        scrollViews.remove(holder.binding.observableScrollView)

        super.onViewRecycled(holder)
    }

    fun setLeaderboards(nonMonetaryFundLeaderboardList: List<NonMonetaryFundLeaderboard>) {
        // Keeps the list reference as given and redraws every row.
        this.leaderboards = nonMonetaryFundLeaderboardList
        notifyDataSetChanged()
    }

    fun setOperateListener(block: (Int, String) -> Unit) {
        this.operateListener = block
    }

    /**
     * Receives every synced scroll offset as x and y.
     */
    fun setScrollListener(block: (Int, Int) -> Unit) {
        this.scrollListener = block
    }

    inner class ItemViewHolder(val binding: ItemFundRankBinding) : RecyclerView.ViewHolder(binding.root)
}
