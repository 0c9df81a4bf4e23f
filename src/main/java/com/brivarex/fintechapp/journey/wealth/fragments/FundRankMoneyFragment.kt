/*
 * Shows a paged leaderboard of monetary funds. The sort column and interval come from a
 * horizontally scrolling header of nine columns and a date bar of eight labels. Every selection
 * writes into the shared fundRankReq, repaints the header arrows through sortIndicator, and
 * reloads page one through viewPagerLazyLoad. The view model's leaderboard LiveData then either
 * replaces or extends rankResp and hands the list to the adapter. Date labels never load on their
 * own: onDateChanged clicks the matching header column, so both controls stay in step. Through
 * LiveEventBus, the list reports whether it sits at its top, and a bottom sheet offset flows back
 * in to move the header's bottom margin.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.databinding.FragmentFundRankMoneyBinding
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankReq
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankResp
import com.brivarex.fintechapp.journey.wealth.adapters.FundRankMoneyAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.FundRankViewModel
import kotlin.math.abs

/**
 * Every click handler and the leaderboard observer read fundRankReq, which is only assigned in
 * initView, so none of them may run before initView has run.
 */
class FundRankMoneyFragment : BaseFragment<FundRankViewModel, FragmentFundRankMoneyBinding>() {

    /**
     * The one query object for this screen. Click handlers change sortOrder, sortInterval and
     * pageIndex in place, and the same object is passed to every queryLeaderBoard call.
     */
    lateinit var fundRankReq: FundRankReq

    /**
     * The accumulated leaderboard. It is replaced on page 1 and appended to on later pages, and
     * changeOperateStyle edits its items in place.
     */
    private var rankResp: FundRankResp? = null

    private var adapter: FundRankMoneyAdapter? = null
    /**
     * A page counter kept in step with fundRankReq.pageIndex. The observer reads it to choose
     * between replacing and appending, so both must always be reset or increased together.
     */
    private var pageNum = 1
    /**
     * Set to true only by viewPagerLazyLoad. The header and date bar then jump to the selected
     * interval on a new selection, but stay where they are after pull-to-refresh or load-more.
     */
    private var isNeedScroll = true
    /**
     * The last vertical offset reported by the adapter's scroll listener. It is reused as the y
     * target of every head and date smoothScrollTo call.
     */
    private var scrollY = 0
    /**
     * Index of the selected header column, from 1 for ll1 to 9 for ll9. Starting at 7 matches the
     * "1Y" default. onDateChanged sets it to -1 so the next header click counts as a new selection
     * rather than a toggle.
     */
    private var selectPostion = 7

    /**
     * Whether the list is at its top. Changes to it are published on "ranking_bottom_status".
     */
    private var isScrollTop = true

    /**
     * Width of one header column. The header scroll target is the column index times this 80dp
     * step.
     */
    private val sortWidth = 80.dpToPxInt()
    /**
     * Width of one date label. The date bar scroll target is the label index times this 60dp step.
     */
    private val dateWidth = 60.dpToPxInt()

    override fun initVM() {
        mViewModel.getLeaderBoard().observe(this@FundRankMoneyFragment) {
            // Both finish calls run on every result, so whichever of refresh or load-more started
            // the request stops its indicator.
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
            // Page 1 replaces the whole response, and later pages append their items to the
            // existing list. If rankResp is still null when a later page arrives, the safe call
            // drops that page.
            if (pageNum == 1) {
                rankResp = it
            } else {
                rankResp?.monetaryFundLeaderboardList?.addAll(it.monetaryFundLeaderboardList)
            }

            if (null != rankResp) {
                // The full accumulated list is passed to the adapter, not only the latest page.
                adapter?.setLeaderboards(rankResp!!.monetaryFundLeaderboardList)
            }

            // True only for loads started by a column or date selection, so paging keeps the bars
            // still.
            if (isNeedScroll) {
                fitAllResult()
            }
        }

        // adjust the bottom margin with the bottom sheet offset
        LiveEventBus.getInstance()
            .getOrCreateLiveData(
                "ranking_bottom_behavior_offset",
                Float::class.java
            ).observe(this@FundRankMoneyFragment) {
                // Only RelativeLayout params are adjusted; with any other params the sheet offset
                // is ignored.
                if (mViewBinding.horzViewLayout.layoutParams is RelativeLayout.LayoutParams) {
                    var lp =
                        mViewBinding.horzViewLayout.layoutParams as RelativeLayout.LayoutParams
                    var result = 56.dpToPxInt()
                    // The margin grows linearly from 46dp at offset 0 to 102dp at offset 1. For
                    // example, offset 0.5 gives 46dp + 28dp = 74dp in pixels, with the Float
                    // product truncated by toInt.
                    lp.bottomMargin = 46.dpToPxInt() + ((result.times(it)).toInt())
                    // Assigning layoutParams again makes the view lay itself out with the changed
                    // margin.
                    mViewBinding.horzViewLayout.layoutParams = lp
                }
            }
    }

    override fun initClick() {
        // Every header column follows the same rule. Tapping the selected column flips sortOrder
        // between 1 and 2, and tapping another column selects it with sortOrder 2. The handler
        // then sets the interval, repaints the arrows and reloads page 1.
        mViewBinding.includeHeader.ll1.setClickWithTrigger {
            if (selectPostion == 1) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 1
                fundRankReq.sortOrder = 2
            }
            // PMI has no date label, so unlike the other eight columns this handler leaves the
            // date bar styling untouched.
            fundRankReq.sortInterval = "PMI"
            sortIndicator()
            viewPagerLazyLoad()
        }
        mViewBinding.includeHeader.ll2.setClickWithTrigger {
            if (selectPostion == 2) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 2
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "7D"
            sortIndicator()
            viewPagerLazyLoad()
            // Keeps the date bar highlight on the label for this column; header ll2 to ll9 map to
            // label1 to label8.
            setDateCurrentStyle(mViewBinding.includeRankDate.label1)
        }
        mViewBinding.includeHeader.ll3.setClickWithTrigger {
            if (selectPostion == 3) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 3
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1W"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label2)
        }
        mViewBinding.includeHeader.ll4.setClickWithTrigger {
            if (selectPostion == 4) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 4
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1M"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label3)
        }

        mViewBinding.includeHeader.ll5.setClickWithTrigger {
            if (selectPostion == 5) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 5
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "3M"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label4)
        }
        mViewBinding.includeHeader.ll6.setClickWithTrigger {
            if (selectPostion == 6) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 6
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "6M"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label5)
        }

        mViewBinding.includeHeader.ll7.setClickWithTrigger {
            if (selectPostion == 7) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 7
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1Y"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label6)
        }
        mViewBinding.includeHeader.ll8.setClickWithTrigger {
            if (selectPostion == 8) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 8
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "3Y"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label7)
        }
        mViewBinding.includeHeader.ll9.setClickWithTrigger {
            if (selectPostion == 9) {
                if (fundRankReq.sortOrder == 1) {
                    fundRankReq.sortOrder = 2
                } else {
                    fundRankReq.sortOrder = 1
                }
            } else {
                selectPostion = 9
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "5Y"
            sortIndicator()
            viewPagerLazyLoad()
            setDateCurrentStyle(mViewBinding.includeRankDate.label8)
        }

        // Pull-to-refresh reloads page 1 without moving the bars, and load-more fetches the next
        // page.
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        mViewBinding.refreshLayout.setEnableRefresh(true)
        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh() }
        mViewBinding.refreshLayout.setOnLoadMoreListener { onLoadMore() }
    }

    override fun initData() {
    }

    /**
     * Stores type in the arguments and returns this for chaining. initView reads the value back,
     * so it must be set before the view is created.
     */
    fun withCurrentType(type: Int): FundRankMoneyFragment {
        var bundle = Bundle()
        bundle.putInt("currentType", type)
        arguments = bundle
        return this
    }

    override fun initView() {
        // currentType from the arguments, 0 by default
        var currentType = arguments?.getInt("currentType", 0) ?: 0
        // The "1Y" interval here agrees with selectPostion's starting value of 7 and with the
        // label6 highlight set further down.
        fundRankReq = FundRankReq(currentType, "1Y", 2, 1, 10)
        mViewBinding.recyclerView.setLinearLayout()
        adapter =
            FundRankMoneyAdapter(requireActivity(), mViewBinding.includeHeader.observableScrollView)
        // An endX above 5 turns the adapter's elevated state on, while 5 or less, such as 3, turns
        // it off. endY is kept as the y target for the header and date scrolls.
        adapter?.setScrollListener { endX, endY ->
            if (endX > 5) {
                adapter?.setElevated(true)
            } else {
                adapter?.setElevated(false)
            }
            scrollY = endY
        }
        // Sends the favorite change and then flips the local optionalFlag at once. It does not
        // wait for the request's result, whose callback is empty.
        adapter?.setOperateListener { operationType, windCode ->
            var windCodeList = arrayListOf<String>()
            windCodeList.add(windCode)
            var optionalReq = FundFavoriteReq(operationType, windCode)
            mViewModel.updateFundFavoritesList(
                true,
                "",
                optionalReq
            ) { _, _ ->
            }
            changeOperateStyle(windCode)
        }
        mViewBinding.recyclerView.adapter = adapter

        // Paints the arrows for the default "1Y" column before any data arrives.
        sortIndicator()
        //date
        mViewBinding.includeRankDate.label1.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("7D")
        }
        mViewBinding.includeRankDate.label2.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("1W")
        }
        mViewBinding.includeRankDate.label3.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("1M")
        }
        mViewBinding.includeRankDate.label4.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("3M")
        }
        mViewBinding.includeRankDate.label5.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("6M")
        }

        mViewBinding.includeRankDate.label6.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("1Y")
        }
        mViewBinding.includeRankDate.label7.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("3Y")
        }
        mViewBinding.includeRankDate.label8.setClickWithTrigger {
            setDateCurrentStyle(it)
            onDateChanged("5Y")
        }
        // label6 is the "1Y" label, matching the default query.
        setDateCurrentStyle(mViewBinding.includeRankDate.label6)
        // By default, scroll the date bar to the end
        mViewBinding.includeRankDate.rootScrollView.post {
            // Runs from a posted block, after the bar has been laid out.
            dateFitMaxSize()
        }

        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A drag that starts at the top publishes false immediately, ahead of the delayed
                // report from onScrolled.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && isScrollTop) {
                    isScrollTop = false
                    LiveEventBus.getInstance()
                        .getOrCreateLiveData("ranking_bottom_status", Boolean::class.java)
                        .setValue(false)
                }
                // When scrolling stops more than 20 pixels down, false is published again even if
                // isScrollTop was already false.
                if (RecyclerView.SCROLL_STATE_IDLE === newState && ((mViewBinding.recyclerView.computeVerticalScrollOffset() > 20))) {
                    isScrollTop = false
                    LiveEventBus.getInstance()
                        .getOrCreateLiveData("ranking_bottom_status", Boolean::class.java)
                        .setValue(isScrollTop)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var offsetY = mViewBinding.recyclerView.computeVerticalScrollOffset()
                offsetY.toString()
                // The top means an offset of exactly 0, so an offset of even 1 pixel counts as
                // scrolled away.
                var scrollOffent =
                    abs(mViewBinding.recyclerView.computeVerticalScrollOffset()) == 0
                // Publishing only on a change keeps the bus from firing on every scroll frame. The
                // delayed block sends the captured scrollOffent, not whatever isScrollTop holds
                // when the delay ends.
                if (isScrollTop != scrollOffent) {
                    isScrollTop = scrollOffent
                    // update the bottom status after a short delay
                    delayExecute(100) {
                        LiveEventBus.getInstance()
                            .getOrCreateLiveData(
                                "ranking_bottom_status",
                                Boolean::class.java
                            )
                            .setValue(scrollOffent)
                    }
                }
            }
        })
    }

    override fun lazyLoadData() {
    }

    /**
     * Scroll the header and the date bar to the selected sort interval
     */
    private fun fitAllResult() {
        // "PMI" has no branch, so selecting that column leaves both bars where they are. Each
        // scroll is posted so it runs after pending layout.
        when (fundRankReq.sortInterval) {
            "7D" -> {
                mViewBinding.includeHeader.observableScrollView.post { head7D() }
                mViewBinding.includeRankDate.rootScrollView.post { date7D() }
            }
            "1Y" -> {
                mViewBinding.includeHeader.observableScrollView.post { head1Y() }
                mViewBinding.includeRankDate.rootScrollView.post { date1Y() }
            }
            "1W" -> {
                mViewBinding.includeHeader.observableScrollView.post { head1W() }
                mViewBinding.includeRankDate.rootScrollView.post { date1W() }
            }
            "3M" -> {
                mViewBinding.includeHeader.observableScrollView.post { head3M() }
                mViewBinding.includeRankDate.rootScrollView.post { date3M() }
            }
            "6M" -> {
                mViewBinding.includeHeader.observableScrollView.post { head6M() }
                mViewBinding.includeRankDate.rootScrollView.post { date6M() }
            }
            "1M" -> {
                mViewBinding.includeHeader.observableScrollView.post { head1M() }
                mViewBinding.includeRankDate.rootScrollView.post { date1M() }
            }
            "3Y" -> {
                mViewBinding.includeHeader.observableScrollView.post { head3Y() }
                mViewBinding.includeRankDate.rootScrollView.post { date3Y() }
            }
            "5Y" -> {
                mViewBinding.includeHeader.observableScrollView.post { head5Y() }
                mViewBinding.includeRankDate.rootScrollView.post { date5Y() }
            }
        }
    }

    private fun dateFitMaxSize() {
        // An x of 2000 is used to bring the end of the date bar into view.
        mViewBinding.includeRankDate.rootScrollView.scrollTo(2000, 0)
    }

    //The header slides with the body
    private fun head1M() {
        // The header index runs from 7D at 0 to 5Y at 7, with the PMI column before it. 1M is
        // index 2, so the target is 2 × 80dp = 160dp.
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 2,
            scrollY
        )
    }

    private fun head1W() {
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(sortWidth * 1, scrollY)
    }

    private fun head3M() {
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 3,
            scrollY
        )
    }

    private fun head6M() {
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 4,
            scrollY
        )
    }

    private fun head1Y() {
        // 1Y is index 5, so the target is 5 × 80dp = 400dp.
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 5,
            scrollY
        )
    }

    private fun head3Y() {
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 6,
            scrollY
        )
    }

    private fun head5Y() {
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 7,
            scrollY
        )
    }

    private fun head7D() {
        mViewBinding.includeHeader.observableScrollView.smoothScrollTo(
            sortWidth * 0,
            scrollY
        )
    }

    //The date scrolls with the body
    private fun date1M() {
        //date index: 7D 1W 1M 3M 6M 1Y 3Y 5Y
        //Scroll to the left position of the index
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(
            dateWidth * 2,
            scrollY
        )
    }

    private fun date1W() {
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 1, scrollY)
    }

    private fun date3M() {
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 3, scrollY)
    }

    private fun date6M() {
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 4, scrollY)
    }

    private fun date1Y() {
        // 1Y is label index 5, so the target is 5 × 60dp = 300dp.
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 5, scrollY)
    }

    private fun date3Y() {
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 6, scrollY)
    }

    private fun date5Y() {
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 7, scrollY)
    }

    private fun date7D() {
        mViewBinding.includeRankDate.rootScrollView.smoothScrollTo(dateWidth * 0, scrollY)
    }

    private fun onDateChanged(dateId: String) {
        // Every case first sets selectPostion to -1, so the header click takes its select branch.
        // sortOrder resets to 2 instead of toggling, and the click then sets the interval,
        // repaints, reloads and restyles the date label.
        when (dateId) {
            "7D" -> {
                selectPostion = -1
                // 7D maps to ll2 because ll1 is the PMI column. Each later interval sits one
                // header position to the right of its date label's position.
                mViewBinding.includeHeader.ll2.callOnClick()
            }
            "1M" -> {
                selectPostion = -1
                mViewBinding.includeHeader.ll4.callOnClick()
            }
            "1W" -> {
                selectPostion = -1
                mViewBinding.includeHeader.ll3.callOnClick()
            }
            "3M" -> {
                selectPostion = -1
                mViewBinding.includeHeader.ll5.callOnClick()
            }
            "6M" -> {
                selectPostion = -1
                mViewBinding.includeHeader.ll6.callOnClick()
            }
            "1Y" -> {
                selectPostion = -1
                mViewBinding.includeHeader.ll7.callOnClick()
            }
            "3Y" -> {
                selectPostion = -1

                mViewBinding.includeHeader.ll8.callOnClick()
            }
            "5Y" -> {
                selectPostion = -1
                mViewBinding.includeHeader.ll9.callOnClick()
            }
        }
    }

    private fun changeOperateStyle(
        windCode: String
    ) {
        // Toggles the favorite flag of every item with this windCode. Null, or any value other
        // than 1, becomes 1, and 1 becomes 2.
        rankResp?.monetaryFundLeaderboardList?.forEach {
            if (it.windCode == windCode) {
                if (it.optionalFlag == null || it.optionalFlag != 1) {
                    it.optionalFlag = 1
                } else {
                    it.optionalFlag = 2
                }

                // Called once per matching item, so several items sharing a windCode each trigger
                // a full redraw.
                mViewBinding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun sortIndicator() {
        // All nine arrows and titles are reset first, so only the column for the current interval
        // ends up highlighted. An interval with no case leaves every column neutral.
        var sort = fundRankReq.sortInterval
        var sortOrder = fundRankReq.sortOrder
        mViewBinding.includeHeader.apply {
            iv1.setImageResource(R.drawable.icon_rank_arrow_no)
            iv2.setImageResource(R.drawable.icon_rank_arrow_no)
            iv3.setImageResource(R.drawable.icon_rank_arrow_no)
            iv4.setImageResource(R.drawable.icon_rank_arrow_no)
            iv5.setImageResource(R.drawable.icon_rank_arrow_no)
            iv6.setImageResource(R.drawable.icon_rank_arrow_no)
            iv7.setImageResource(R.drawable.icon_rank_arrow_no)
            iv8.setImageResource(R.drawable.icon_rank_arrow_no)
            iv9.setImageResource(R.drawable.icon_rank_arrow_no)

            tv1.setTextColor(resources.getColor(R.color.color_414056))
            tv2.setTextColor(resources.getColor(R.color.color_414056))
            tv3.setTextColor(resources.getColor(R.color.color_414056))
            tv4.setTextColor(resources.getColor(R.color.color_414056))
            tv5.setTextColor(resources.getColor(R.color.color_414056))
            tv6.setTextColor(resources.getColor(R.color.color_414056))
            tv7.setTextColor(resources.getColor(R.color.color_414056))
            tv8.setTextColor(resources.getColor(R.color.color_414056))
            tv9.setTextColor(resources.getColor(R.color.color_414056))
        }
        when (sort) {
            "PMI" -> {
                mViewBinding.includeHeader.apply {
                    // sortOrder 1 draws the down arrow, and any other value draws the up arrow.
                    if (sortOrder == 1) {
                        iv1.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv1.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv1.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "7D" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv2.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv2.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv2.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "1W" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv3.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv3.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv3.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "1M" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv4.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv4.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv4.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "3M" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv5.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv5.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv5.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "6M" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv6.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv6.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv6.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "1Y" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv7.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv7.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv7.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "3Y" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv8.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv8.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv8.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
            "5Y" -> {
                mViewBinding.includeHeader.apply {
                    if (sortOrder == 1) {
                        iv9.setImageResource(R.drawable.icon_rank_arrow_down)
                    } else {
                        iv9.setImageResource(R.drawable.icon_rank_arrow_up)
                    }
                    tv9.setTextColor(resources.getColor(R.color.color_E23341))
                }
            }
        }
    }

    private fun setDateCurrentStyle(it: TextView) {
        //clear background
        mViewBinding.includeRankDate.label1.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label2.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label3.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label4.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label5.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label6.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label7.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        mViewBinding.includeRankDate.label8.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_5C587A))
            this.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)
        }
        it.apply {
            this.setTextColor(this@FundRankMoneyFragment.resources.getColor(R.color.color_E23341))
            this.setBackgroundResource(R.drawable.shape_rect_fff0f0_rc14)
        }
    }

    /**
     * Reload the ranking from the first page
     */
    override fun viewPagerLazyLoad() {
        // Resets paging to page 1 and sets isNeedScroll. The result therefore replaces the list,
        // and both bars scroll to the chosen interval.
        super.viewPagerLazyLoad()
        isNeedScroll = true
        fundRankReq.pageIndex = 1
        pageNum = 1
        mViewModel.queryLeaderBoard(
            true,fundRankReq
        ) { _, _ ->
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
        }
    }

    private fun onRefresh() {
        // The same reload as viewPagerLazyLoad, but it leaves the header and date bar where the
        // user put them.
        isNeedScroll = false
        fundRankReq.pageIndex = 1
        pageNum = 1
        mViewModel.queryLeaderBoard(
            true,
            fundRankReq
        ) { _, _ ->
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
        }
    }

    private fun onLoadMore() {
        isNeedScroll = false
        // pageIndex and pageNum advance together. For example, after page 1, load-more asks for
        // page 2, and the observer appends because pageNum is 2.
        fundRankReq.pageIndex = fundRankReq.pageIndex + 1
        pageNum++
        mViewModel.queryLeaderBoard(
            true,
            fundRankReq
        ) { _, _ ->
            mViewBinding.refreshLayout.finishLoadMore()
            mViewBinding.refreshLayout.finishRefresh()
        }
    }
}
