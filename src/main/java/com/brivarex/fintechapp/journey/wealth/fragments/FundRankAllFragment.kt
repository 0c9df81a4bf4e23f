/*
 * Shows a paged fund leaderboard sorted by an interval and direction held in fundRankReq. Nine
 * header columns and eight time tabs both choose the interval, and the time tabs reach it by
 * firing the header click handlers. Each sort change redraws the arrows and calls
 * viewPagerLazyLoad, which restarts at page 1. The leaderBoard observer either replaces resp or
 * appends to it, hands the list to the adapter and, when pendingScroll is set, slides the header
 * and time bar to the active column. LiveDataBus carries the list's at-top state out and a
 * bottom-tab offset in, and fundRankReq is lateinit, so anything touching it needs initView to
 * have run first.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.FundFavoriteReq
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.databinding.FragmentFundRankBinding
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankReq
import com.brivarex.fintechapp.journey.fund.beans.response.FundRankResp
import com.brivarex.fintechapp.journey.wealth.adapters.FundRankAdapter
import com.brivarex.fintechapp.journey.wealth.viewmodels.FundRankViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @ClassName: FundRankAllFragment
 * @Description: 基金排行 全部 Fragment
 */
class FundRankAllFragment : BaseFragment<FundRankViewModel, FragmentFundRankBinding>() {

    /**
     * Holds the rows shown so far: page 1 replaces it and later pages add to its list. It stays
     * null until the first result arrives, and applyFavoriteStatus edits its rows in place.
     */
    private var resp: FundRankResp? = null
    /**
     * One request object shared by every click, refresh and load-more handler, which change its
     * pageIndex, sortOrder and sortInterval in place before each query. resetSortArrows and
     * scrollToSortInterval read the same fields to decide what to draw.
     */
    lateinit var fundRankReq: FundRankReq // 基金排行榜入参

    /**
     * 判断是否滚动到顶部
     */
    private var atTop: Boolean = true

    /**
     * Created in initView and shared with the scroll callback and applyFavoriteStatus, so it is
     * null before initView.
     */
    private var adapter: FundRankAdapter? = null

    /**
     * Last scrollY reported by the adapter's scroll callback, passed as the y value to every
     * smoothScrollTo on the header and time bar.
     */
    private var scrollOffset = 0

    /**
     * Active header column, 1 to 9. The starting value of 7 matches ll7, the "1Y" interval given
     * to fundRankReq in initView. A click on the active column flips sortOrder, and a click on any
     * other column switches to it with sortOrder 2. selectSortInterval sets -1 so the next header
     * click always counts as a new column.
     */
    private var sortType = 7
    /**
     * Mirrors fundRankReq.pageIndex. The leaderBoard observer reads it to choose between replacing
     * resp (1) and appending (above 1).
     */
    private var pageNumber = 1

    // 是否执行滑动定位
    private var pendingScroll = true

    // 表头每列宽度
    private val headerColumnWidth = 80.dpToPxInt() // 每列宽度（px）

    // 时间Bar每项宽度
    private val timeColumnWidth = 60.dpToPxInt()

    /**
     * 传递参数
     */
    fun withCurrentType(currentType: Int): FundRankAllFragment {
        // Stores the type in arguments, where initView reads it back with a default of 0. Returns
        // this so it can be chained on construction.
        this.arguments = Bundle().apply {
            putInt("currentType", currentType)
        }
        return this
    }

    /**
     * Restarts at page 1 so the observer replaces resp. Clearing pendingScroll keeps the current
     * header and time bar positions, and the refresh indicator is closed by the observer because
     * the callback passed here is empty.
     */
    private fun onRefreshRequested(refresh: RefreshLayout) {
        fundRankReq.pageIndex = 1
        pageNumber = 1
        pendingScroll = false
        mViewModel.queryLeaderBoard(true, fundRankReq) { _, _ -> }
    }

    /**
     * Increments both counters together so the observer appends the next page. For example,
     * pageNumber 1 becomes 2, and the response's rows go after the existing ones in resp.
     */
    private fun onLoadMoreRequested(refresh: RefreshLayout) {
        fundRankReq.pageIndex += 1
        pageNumber += 1
        pendingScroll = false
        mViewModel.queryLeaderBoard(true, fundRankReq) { _, _ -> }
    }

    override fun initClick() {
        // Each header column uses the same toggle. On the active column, sortOrder 1 becomes 2 and
        // 2 becomes 1; on a new column it starts at 2. This column sets "NAV" and does not call
        // resetTimeTabs, so the highlighted time tab stays as it was. scrollToSortInterval has no
        // "NAV" branch, so no scroll follows the reload.
        mViewBinding.includeHeader.ll1.setClickWithTriggerDefaults(block = {
            if (sortType == 1) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 1
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "NAV"
            resetSortArrows()
            viewPagerLazyLoad()
        })

        // From here to ll7 each handler repeats the ll1 pattern with its own interval ("1D", "1W",
        // "1M", "3M", "6M", "1Y"). Each also highlights the matching time tab, label1 through
        // label6.
        mViewBinding.includeHeader.ll2.setClickWithTriggerDefaults(block = {
            if (sortType == 2) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 2
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1D"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label1)
        })

        mViewBinding.includeHeader.ll3.setClickWithTriggerDefaults(block = {
            if (sortType == 3) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 3
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1W"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label2)
        })

        mViewBinding.includeHeader.ll4.setClickWithTriggerDefaults(block = {
            if (sortType == 4) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 4
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1M"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label3)
        })

        mViewBinding.includeHeader.ll5.setClickWithTriggerDefaults(block = {
            if (sortType == 5) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 5
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "3M"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label4)
        })

        mViewBinding.includeHeader.ll6.setClickWithTriggerDefaults(block = {
            if (sortType == 6) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 6
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "6M"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label5)
        })

        mViewBinding.includeHeader.ll7.setClickWithTriggerDefaults(block = {
            if (sortType == 7) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 1) 2 else 1
            } else {
                sortType = 7
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "1Y"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label6)
        })

        // This toggle is written the other way round, but for sortOrder 1 or 2 it gives the same
        // flip as the other columns. It sets "3Y" and highlights label7, and ll9 below does the
        // same for "5Y" and label8.
        mViewBinding.includeHeader.ll8.setClickWithTriggerDefaults(block = {
            if (sortType == 8) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 2) 1 else 2
            } else {
                sortType = 8
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "3Y"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label7)
        })

        mViewBinding.includeHeader.ll9.setClickWithTriggerDefaults(block = {
            if (sortType == 9) {
                fundRankReq.sortOrder =
                    if (fundRankReq.sortOrder == 2) 1 else 2
            } else {
                sortType = 9
                fundRankReq.sortOrder = 2
            }
            fundRankReq.sortInterval = "5Y"
            resetSortArrows()
            viewPagerLazyLoad()
            resetTimeTabs(mViewBinding.includeRankDate.label8)
        })

        // 设置刷新加载
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        // Both gestures are routed to the handlers below, which adjust paging before querying.
        mViewBinding.refreshLayout.setEnableRefresh(true)
        // 刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(it)
        }
        // 加载跟多
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreRequested(it)
        }
    }

    override fun initData() {

    }

    override fun initVM() {
        // Runs for each leaderboard result, whether it came from viewPagerLazyLoad, a refresh or a
        // load-more. finishLoadMore is given 500, and both indicators are closed here because the
        // refresh and load-more callbacks do nothing.
        mViewModel.leaderBoard.observe(this) {
            mViewBinding.refreshLayout.finishLoadMore(500)
            mViewBinding.refreshLayout.finishRefresh()
            // pageNumber is read after it was changed by the request's caller, so it reflects the
            // page that was asked for, not the one that arrived.
            if (pageNumber == 1) {
                resp = it
            } else {
                // Adds the new rows to the list held in resp. If resp is still null here, the safe
                // call skips the append and nothing is kept.
                resp?.nonMonetaryFundLeaderboardList?.addAll(it.nonMonetaryFundLeaderboardList)
            }
            if (resp != null) {
                // The adapter receives the same list instance that resp holds, so later appends
                // and favorite flag changes act on the adapter's data.
                adapter?.setLeaderboards(resp!!.nonMonetaryFundLeaderboardList)
            }
            // Only viewPagerLazyLoad sets this flag, so a sort change re-aligns the columns while
            // refresh and load-more do not.
            if (pendingScroll) {
                scrollToSortInterval()
            }
        }

        // 底部tab展开偏移
        val bottomTabBehavior =
            LiveDataBus.getInstance().with("ranking_bottom_behavior_offset", Float::class.java)
        // bottomMargin is 56dp × offset plus a fixed 46dp. For example, offset 0.5 gives 28dp +
        // 46dp = 74dp in px, and offset 0 leaves 46dp. The margin is only changed when
        // contentLayout sits in a RelativeLayout.
        bottomTabBehavior.observe(this) { offset ->
            if (mViewBinding.contentLayout.layoutParams is RelativeLayout.LayoutParams) {
                val layoutParams = mViewBinding.contentLayout.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = ((56.dpToPxInt() * offset)
                    .toInt()) + 46.dpToPxInt()
                mViewBinding.contentLayout.layoutParams = layoutParams
            }
        }
    }

    override fun initView() {
        // Falls back to 0 when the fragment was created without withCurrentType.
        val currentType = arguments?.getInt("currentType", 0) ?: 0
        // The "1Y" interval and order 2 given here match the starting sortType 7 and the label6
        // highlight set later in this method. Page 1 comes from pageNumber.
        fundRankReq = FundRankReq(currentType, "1Y", 2, pageNumber, 10)
        // 基金排行榜数据适配器
        mViewBinding.recyclerView.setLinearLayout()
        // The adapter gets the header's scroll view, which scrollToSortInterval later moves to a
        // column.
        adapter = FundRankAdapter(requireActivity(), mViewBinding.includeHeader.observableScrollView)
        // 监听滑动偏移
        adapter!!.setScrollCallback { scrollX, scrollY ->
            // 控制阴影
            if (scrollX > 5) {
                // The shadow shows once the horizontal scroll passes 5 px and is removed at 5 or
                // below.
                adapter?.setElevated(true)
            } else {
                adapter?.setElevated(false)
            }
            // Kept so the column scrolls reuse the current vertical position.
            scrollOffset = scrollY
        }
        // 基金排行榜 操作监听
        adapter?.setOperateListener { optType, windCode ->
            // 收藏
            var windCodeList = ArrayList<String>()
            windCodeList.add(windCode ?: "")
            // A null code is sent as "", and applyFavoriteStatus below still receives the original
            // value.
            val fundFavoriteReq = FundFavoriteReq(optType, windCode ?: "")
            mViewModel.updateFundFavoritesList(
                true,
                "",
                fundFavoriteReq
            ) { _, _ ->
            }
            // Flips the local flag and shows a toast right after the request is issued, not in its
            // callback, which is empty.
            applyFavoriteStatus(windCode)
        }
        // 设置适配器
        mViewBinding.recyclerView.adapter = adapter
        // Draws the starting state: iv7 and tv7 are highlighted because the interval is "1Y".
        resetSortArrows()

        with(mViewBinding.includeRankDate) {
            // Each time tab highlights itself and then fires the matching header column through
            // selectSortInterval. Choosing a tab therefore reloads data exactly as a header click
            // would.
            label1.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("1D")
            })
            label2.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("1W")
            })
            label3.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("1M")
            })
            label4.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("3M")
            })
            label5.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("6M")
            })
            label6.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("1Y")
            })
            label7.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("3Y")
            })
            label8.setClickWithTriggerDefaults(block = {
                resetTimeTabs(it)
                selectSortInterval("5Y")
            })
        }

        // 重置
        resetTimeTabs(mViewBinding.includeRankDate.label6)

        // 时间Bar初始位置
        mViewBinding.includeRankDate.rootScrollView.post(Runnable { scrollTimeBarToStart(this) })

        // 监听滚动状态
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Reports on "ranking_bottom_status" that the list has left the top, in two cases. One
            // is a drag that starts while atTop is true. The other is the list settling more than
            // 20 px down.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 监听开始滚动列表
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && atTop) {
                    atTop = false
                    // 发送消息 tab不能滚动
                    LiveDataBus.getInstance().with("ranking_bottom_status", Boolean::class.java)
                        .setValue(atTop)
                }
                // 监听滚动 tab不关闭
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Measures the vertical distance scrolled from the list's start, in px.
                    val currentOffset = mViewBinding.recyclerView.computeVerticalScrollOffset()
                    if (currentOffset > 20) {
                        atTop = false
                        LiveDataBus.getInstance()
                            .with("ranking_bottom_status", Boolean::class.java).setValue(atTop)
                    }
                }
            }

            // 滚动列表
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Keeps atTop in step with whether the vertical offset is exactly 0. It publishes
                // only when that changes and hands over 100 to delayExecute before sending, so a
                // steady scroll does not resend the same value.
                super.onScrolled(recyclerView, dx, dy)

                val currentOffset = mViewBinding.recyclerView.computeVerticalScrollOffset()
                val currentScrollOffset = currentOffset.toString()

                val scrollToTop = Math.abs(mViewBinding.recyclerView.computeVerticalScrollOffset()) == 0
                if (atTop != scrollToTop) {
                    atTop = scrollToTop

                    // 延迟处理
                    delayExecute(100) {
                        // 发送消息 tab可以滚动
                        LiveDataBus.getInstance()
                            .with("ranking_bottom_status", Boolean::class.java)
                            .setValue(scrollToTop)
                    }
                }
            }
        })
    }

    override fun lazyLoadData() {

    }

    /**
     * Resets paging and sets pendingScroll so the next result replaces resp and re-aligns the
     * columns. Every header click ends here, including clicks fired from time tabs.
     */
    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
        // 重置状态
        pendingScroll = true
        pageNumber = 1
        fundRankReq.pageIndex = 1
        // This callback closes both indicators, just as the observer does on a result.
        mViewModel.queryLeaderBoard(true, fundRankReq) { _, _ ->
            mViewBinding.refreshLayout.finishLoadMore(500)
            mViewBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Sets all nine arrows and titles to neutral, then highlights the one column whose interval
     * matches sortInterval. An interval outside the nine cases leaves every column neutral.
     */
    private fun resetSortArrows() {
        // reset all sort arrows
        mViewBinding.includeHeader.iv1.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv2.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv3.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv4.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv5.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv6.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv7.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv8.setImageResource(R.drawable.icon_rank_arrow_no)
        mViewBinding.includeHeader.iv9.setImageResource(R.drawable.icon_rank_arrow_no)

        // reset all text colors
        mViewBinding.includeHeader.tv1.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv2.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv3.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv4.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv5.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv6.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv7.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv8.setTextColor(resources.getColor(R.color.color_414056))
        mViewBinding.includeHeader.tv9.setTextColor(resources.getColor(R.color.color_414056))

        // Column n here pairs with header handler lln: "NAV" is column 1 and "5Y" is column 9.
        when (fundRankReq.sortInterval) {
            "NAV" -> {
                mViewBinding.includeHeader.iv1.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv1.setActiveTextColor()
            }

            "1D" -> {
                mViewBinding.includeHeader.iv2.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv2.setActiveTextColor()
            }

            "1W" -> {
                mViewBinding.includeHeader.iv3.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv3.setActiveTextColor()
            }

            "1M" -> {
                mViewBinding.includeHeader.iv4.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv4.setActiveTextColor()
            }

            "3M" -> {
                mViewBinding.includeHeader.iv5.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv5.setActiveTextColor()
            }

            "6M" -> {
                mViewBinding.includeHeader.iv6.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv6.setActiveTextColor()
            }

            "1Y" -> {
                mViewBinding.includeHeader.iv7.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv7.setActiveTextColor()
            }

            "3Y" -> {
                mViewBinding.includeHeader.iv8.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv8.setActiveTextColor()
            }

            "5Y" -> {
                mViewBinding.includeHeader.iv9.updateSortArrow(fundRankReq)
                mViewBinding.includeHeader.tv9.setActiveTextColor()
            }
        }
    }

    /**
     * Setting sortType to -1 forces the header handler into its new-column branch, so a time tab
     * always sorts with order 2 rather than flipping. For example, with "1Y" active at order 1,
     * tapping label6 runs ll7's handler, which sets sortType 7 and order 2.
     */
    private fun selectSortInterval(interval: String) {
        when (interval) {
            "1D" -> {
                sortType = -1
                // callOnClick runs the listener attached to ll2 in initClick, which sets the
                // interval, redraws arrows, reloads and highlights label1.
                mViewBinding.includeHeader.ll2.callOnClick()
            }

            "1W" -> {
                sortType = -1
                mViewBinding.includeHeader.ll3.callOnClick()
            }

            "1M" -> {
                sortType = -1
                mViewBinding.includeHeader.ll4.callOnClick()
            }

            "3M" -> {
                sortType = -1
                mViewBinding.includeHeader.ll5.callOnClick()
            }

            "6M" -> {
                sortType = -1
                mViewBinding.includeHeader.ll6.callOnClick()
            }

            "1Y" -> {
                sortType = -1
                mViewBinding.includeHeader.ll7.callOnClick()
            }

            "3Y" -> {
                sortType = -1
                mViewBinding.includeHeader.ll8.callOnClick()
            }

            "5Y" -> {
                sortType = -1
                mViewBinding.includeHeader.ll9.callOnClick()
            }
        }
    }

    /**
     * Sets all eight time tabs to neutral, then highlights only activeText. Header column ll1
     * ("NAV") has no tab and does not call this method.
     */
    private fun resetTimeTabs(activeText: TextView) {
        mViewBinding.includeRankDate.label1.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label1.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label2.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label2.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label3.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label3.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label4.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label4.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label5.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label5.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label6.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label6.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label7.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label7.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        mViewBinding.includeRankDate.label8.setTextColor(resources.getColor(R.color.color_5C587A))
        mViewBinding.includeRankDate.label8.setBackgroundResource(R.drawable.shape_f6f7fa_corner_14dp)

        activeText.setTextColor(resources.getColor(R.color.color_E23341))
        activeText.setBackgroundResource(R.drawable.shape_rect_fff0f0_rc14)
    }

    private fun scrollTimeBarToStart(rankAllFragment: FundRankAllFragment) {
        mViewBinding.includeRankDate.rootScrollView.scrollTo(2000, 0)
    }

    /**
     * 延迟滑动表格 进行定位
     */
    private fun scrollToSortInterval() {
        // Each case posts both scrolls so they run after the new rows are laid out. An interval
        // with no case here, such as "NAV", moves nothing.
        when (fundRankReq.sortInterval) {
            "1D" -> {
                // The target x is the column index times headerColumnWidth: 1D is 0, 1W is 1 and
                // so on up to 5Y at 7.
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo1D(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo1D(
                        this
                    )
                })
            }

            "1W" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo1W(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo1W(
                        this
                    )
                })

            }

            "1M" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo1M(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo1M(
                        this
                    )
                })
            }

            "3M" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo3M(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo3M(
                        this
                    )
                })
            }

            "6M" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo6M(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo6M(
                        this
                    )
                })
            }

            "1Y" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo1Y(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo1Y(
                        this
                    )
                })
            }

            "3Y" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo3Y(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo3Y(
                        this
                    )
                })
            }

            "5Y" -> {
                mViewBinding.includeHeader.observableScrollView.post(Runnable {
                    scrollHeaderTo5Y(
                        this
                    )
                })
                mViewBinding.includeRankDate.rootScrollView.post(Runnable {
                    scrollTimeBarTo5Y(
                        this
                    )
                })
            }
        }
    }

    // 表头滑动到对应列
    private fun scrollHeaderTo1W(rankAllFragment: FundRankAllFragment) {
        // 1W is index 1, so the header moves right by one 80dp column.
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 1, rankAllFragment.scrollOffset)
    }

    // 时间Bar滑动到对应项
    private fun scrollTimeBarTo1W(rankAllFragment: FundRankAllFragment) {
        // The time bar uses 60dp items, so 1W moves it right by 60dp.
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 1, rankAllFragment.scrollOffset)
    }

    /**
     * Index 2: 160dp on the header.
     */
    private fun scrollHeaderTo1M(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 2, rankAllFragment.scrollOffset)
    }

    /**
     * Index 2: 120dp on the time bar.
     */
    private fun scrollTimeBarTo1M(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 2, rankAllFragment.scrollOffset)
    }

    /**
     * Index 3: 240dp on the header.
     */
    private fun scrollHeaderTo3M(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 3, rankAllFragment.scrollOffset)
    }

    /**
     * Index 3: 180dp on the time bar.
     */
    private fun scrollTimeBarTo3M(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 3, rankAllFragment.scrollOffset)
    }

    /**
     * Index 4: 320dp on the header.
     */
    private fun scrollHeaderTo6M(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 4, rankAllFragment.scrollOffset)
    }

    /**
     * Index 4: 240dp on the time bar.
     */
    private fun scrollTimeBarTo6M(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 4, rankAllFragment.scrollOffset)
    }

    /**
     * Index 5: 400dp on the header, matching the starting "1Y" sort.
     */
    private fun scrollHeaderTo1Y(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 5, rankAllFragment.scrollOffset)
    }

    /**
     * Index 5: 300dp on the time bar.
     */
    private fun scrollTimeBarTo1Y(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 5, rankAllFragment.scrollOffset)
    }

    /**
     * Index 6: 480dp on the header.
     */
    private fun scrollHeaderTo3Y(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 6, rankAllFragment.scrollOffset)
    }

    /**
     * Index 6: 360dp on the time bar.
     */
    private fun scrollTimeBarTo3Y(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 6, rankAllFragment.scrollOffset)
    }

    /**
     * Index 7, the last column: 560dp on the header.
     */
    private fun scrollHeaderTo5Y(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 7, rankAllFragment.scrollOffset)
    }

    /**
     * Index 7: 420dp on the time bar.
     */
    private fun scrollTimeBarTo5Y(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 7, rankAllFragment.scrollOffset)
    }

    /**
     * Index 0 scrolls the header back to its left edge.
     */
    private fun scrollHeaderTo1D(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeHeader.observableScrollView
            .smoothScrollTo(rankAllFragment.headerColumnWidth * 0, rankAllFragment.scrollOffset)
    }

    /**
     * Index 0 scrolls the time bar back to its left edge.
     */
    private fun scrollTimeBarTo1D(rankAllFragment: FundRankAllFragment) {
        rankAllFragment.mViewBinding.includeRankDate.rootScrollView
            .smoothScrollTo(rankAllFragment.timeColumnWidth * 0, rankAllFragment.scrollOffset)
    }

    /**
     * Toggles the local favorite flag on each row whose windCode matches. A flag of 1 becomes 2
     * with a removal toast, and any other value becomes 1 with an added toast. Nothing happens
     * while resp is null.
     */
    private fun applyFavoriteStatus(windCode: String?) {
        resp?.nonMonetaryFundLeaderboardList?.forEach {
            if (it.windCode == windCode) {
                if (it.optionalFlag == 1) {
                    it.optionalFlag = 2
                    requireActivity().resources.getString(R.string.delete_my_select_successful)
                        .showToast() // 从我的自选列表中删除

                } else {
                    it.optionalFlag = 1
                    requireActivity().resources.getString(R.string.add_my_select_successful)
                        .showToast() // 添加到我的自选
                }

                // The whole list is redrawn once for each matching row, so duplicate codes each
                // cause a toggle, a toast and a redraw.
                val adapter: RecyclerView.Adapter<*>? = mViewBinding.recyclerView.getAdapter()
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    // 辅助方法：设置排序箭头
    private fun ImageView.updateSortArrow(fundRankReq: FundRankReq) {
        // sortOrder 1 shows the down arrow and every other value shows the up arrow.
        val icon = if (fundRankReq.sortOrder == 1) {
            R.drawable.icon_rank_arrow_down
        } else {
            R.drawable.icon_rank_arrow_up
        }
        this.setImageResource(icon)
    }

    // 辅助方法：设置选中标签颜色
    private fun TextView.setActiveTextColor() {
        // Uses the fragment's resources explicitly because this runs with a TextView receiver.
        setTextColor(this@FundRankAllFragment.resources.getColor(R.color.color_E23341))
    }
}
