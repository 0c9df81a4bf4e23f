/*
 * Shows a paged list of telegraph items with day separators, a toggle for the important filter, a
 * scrolling index ticker and a back-to-top button. Pulling to refresh or loading more calls
 * columnViewModel.getFindTelegraphList, and the result comes back through mTelegraphListState into
 * buildList, which marks day changes and passes the rows to the adapter through PageList.setData.
 * lastArticleId is the paging cursor: each response sets it, load-more sends it, and refresh
 * clears it. A scroll listener reads the adapter's rows back to drive the floating date bar and
 * the back-to-top button. The ticker is fed by nested observers on HomeLiveData and only binds
 * when the trade-day flag is 1.
 */
package com.brivarex.fintechapp.journey.find.engine.telegraph

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.baseAdapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.ExecuteOnce
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.bean.NoMoreDataBean
import com.brivarex.fintechapp.journey.common.arch.bean.PageList
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.tools.SafeHandler
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.common.widget.ToggleImage
import com.brivarex.fintechapp.journey.databinding.FragmentFindTelegraphBinding
import com.brivarex.fintechapp.journey.databinding.ItemScrollTextViewBinding
import com.brivarex.fintechapp.journey.find.beans.response.FindTelegraphResp
import com.brivarex.fintechapp.journey.find.view.TelegraphListView
import com.brivarex.fintechapp.journey.find.viewmodels.FindColumnViewModel
import com.brivarex.fintechapp.journey.find.viewmodels.FindDataViewModel
import com.brivarex.fintechapp.journey.home.beans.CsIndexDetailData
import com.brivarex.fintechapp.journey.home.beans.HomeLiveData
import com.brivarex.fintechapp.journey.home.beans.IndexData
import com.brivarex.fintechapp.journey.home.beans.JiuYanResp
import com.brivarex.fintechapp.journey.home.beans.OperationRequest
import com.brivarex.fintechapp.journey.home.beans.Telegraph
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import com.brivarex.fintechapp.journey.home.presenter.HomeImageViewerPresenter
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class FindTelegraphFragment : BindingFragment<FragmentFindTelegraphBinding>() {

    override fun getLayoutId() = R.layout.fragment_find_telegraph

    /**
     * The pattern is built from the localized month and day strings and is used for today's date
     * in bindDateHeader; it is lazy because getString needs the fragment to be attached.
     */
    val mMonthFormat by lazy {
        SimpleDateFormat("MM${getString(R.string.month)}dd${getString(R.string.day)}")
    }
    /**
     * The full-date pattern is used in bindDateHeader for any item not published today.
     */
    val mYearFormat by lazy {
        SimpleDateFormat("yyyy${getString(R.string.year)}MM${getString(R.string.month)}dd${getString(R.string.day)}")
    }

    val columnViewModel: FindColumnViewModel by viewModels()
    /**
     * This is scoped to the activity, so mRefreshParentFragment, mAppBarExpand and
     * mRefreshChildFragment carry signals between this fragment and its parent.
     */
    val dataViewModel: FindDataViewModel by activityViewModels()

    val homeViewModel: HomeViewModel by viewModels()

    private var items = ArrayList<Any>()

    /**
     * These are the adapter's current rows, indexed by adapter position. After a refresh, position
     * 0 is the dash placeholder string and position 1 is the DateHeader, so telegraphs start at
     * position 2.
     */
    val telegraphItems: List<Any>?
        get() = mBinding.rvTelegraph.baseAdapter.models


    val mFindTelegraphAnim by lazy { FindTelegraphAnim() }

    private val mPhotoViewer by lazy {
        HomeImageViewerPresenter(requireActivity())
    }


    /**
     * Holds the articleId of the last item in the latest response and is sent as the cursor for
     * load-more; onRefresh sets it to null so the first page is fetched.
     */
    var lastArticleId: String? = null

    /**
     * Guards startTelegraph in the scroll listener so the back-to-top animation runs at most once
     * until this guard is reset.
     */
    var executeOnce = ExecuteOnce()

    /**
     * 获取ScrollTextView Binding
     */
    private val mBd by lazy {
        ItemScrollTextViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_scroll_text_view, null)
        )
    }

    /**
     * Holds the publish time of the newest top item seen by any refresh; 0 means no refresh has
     * finished yet, so the first load does not reset the list animation.
     */
    private var lastPublishTime = 0L

    /**
     * Created on the first tradeDay emission only, then reposts its own message at each slot.
     */
    private var handler: SafeHandler? = null

    private var firstLoad = true
    private var currentPosition = -1

    /**
     * A reused buffer that bindIndexData clears and refills before passing it to the ticker.
     */
    private val indexList = ArrayList<IndexData>()

    /**
     * An empty telegraph list returns before setData, so the adapter keeps its old rows, while
     * onFinish still stops the refresh spinner. In load-more mode only telegraphs are appended; in
     * refresh mode a dash row and a DateHeader go in front of them.
     */
    private fun buildList(resp: FindTelegraphResp) {
        val listItems = PageList<Any>()
        if (CollectionUtils.isListEmpty(resp.telegraphList)) return
        // The page is taken from the view model so that loadMore reflects the request that
        // produced this response.
        resp.telegraphList.page = columnViewModel.telegraphPage
        if (resp.telegraphList.page?.loadMore == true) { // 如果是上拉加载，不需要header
            val firstItem: Telegraph = resp.telegraphList.first() as Telegraph
            val preAdapterItems = mBinding.rvTelegraph.baseAdapter.models as ArrayList<Any>
            var lastReqItem: Telegraph? = null
            // The last adapter row may be something other than a Telegraph, such as a footer; in
            // that case no header is set across the page boundary.
            if (preAdapterItems.last() is Telegraph) {
                lastReqItem = preAdapterItems.last() as Telegraph
                val lastDay = getDayOfMonth(DateUtils.toMillis(lastReqItem.publishTime))
                val currentDay = getDayOfMonth(DateUtils.toMillis(firstItem.publishTime))
                // For example, if the last loaded item is from day 4 and the first new one from
                // day 5, the new item gets needHeader so a separator is drawn between the pages.
                if (lastDay != currentDay) {
                    firstItem.needHeader = true
                }
            }
            // Index 0 is skipped because each item is compared with the one before it in the same
            // response.
            resp.telegraphList.forEachIndexed { index, telegraph ->
                if (index == 0) return@forEachIndexed
                val twoDayHeader = resp.telegraphList[index - 1] as Telegraph
                val lastDay = getDayOfMonth(DateUtils.toMillis(twoDayHeader.publishTime))
                val currentDay = getDayOfMonth(DateUtils.toMillis(telegraph.publishTime))
                if (lastDay != currentDay) {
                    telegraph.needHeader = true
                }
            }
            listItems.addAll(resp.telegraphList)
            // This moves the cursor to the oldest item of this page for the next load-more.
            lastArticleId = resp.telegraphList.last().articleId.toString()
        } else { // 如果是下拉刷新或者加载首页
            resp.telegraphList.forEachIndexed { index, telegraph ->
                if (index == 0) return@forEachIndexed
                val lastDay = getDayOfMonth(DateUtils.toMillis((resp.telegraphList[index - 1] as Telegraph).publishTime))
                val currentDay = getDayOfMonth(DateUtils.toMillis(telegraph.publishTime))
                if (lastDay != currentDay) {
                    telegraph.needHeader = true
                }
            }
            val firstItem: Telegraph? = resp.telegraphList.firstOrNull()
            val headerDataTime: Long = firstItem?.publishTime ?: 0
            // This placeholder is the dash row at position 0. The scroll listener thresholds and
            // notifyItemChanged(1) in refreshHeader rely on it staying at 0, with the DateHeader
            // at 1.
            listItems.add("") // 头部Dashline
            listItems.add(
                DateHeader(
                    isToday = false,
                    date = headerDataTime,
                    impotant = mBinding.rvTelegraph.mImportant
                )
            ) // 顶部日期header
            // The first telegraph sits directly under the DateHeader, so its dash line is hidden.
            resp.telegraphList.firstOrNull()?.hideDashLine = true // 将第一个item隐藏下划线
            listItems.addAll(resp.telegraphList)
            // 记录最早一条ID
            lastArticleId = resp.telegraphList.last().articleId.toString()
            // For example, with lastPublishTime 1000 and a new top item at 1500 the animation is
            // reset; on the first load lastPublishTime is 0, so nothing is reset.
            if (lastPublishTime != 0L && headerDataTime > lastPublishTime) {
                // 有更新的快讯时重置动画
                mBinding.rvTelegraph.mFindTelegraphAnim.executeOnce.reset()
            }
            if (headerDataTime > lastPublishTime) {
                lastPublishTime = headerDataTime
            }
        }
        // The built rows go to the adapter together with the page state and the refresh layout,
        // with a NoMoreDataBean passed as noMoreData.
        PageList.setData(
            listItems,
            mBinding.refreshLayout,
            mBinding.rvTelegraph.baseAdapter,
            columnViewModel.telegraphPage,
            noMoreData = NoMoreDataBean()
        )
    }

    /**
     * Reads the day of month from a Calendar in the default time zone and locale.
     */
    private fun getDayOfMonth(timestamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date(timestamp)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * When mImportant is 1 the toggle is set on and the label gets the first color; any other
     * value turns it off with the second color.
     */
    private fun updateImportantView(image: ToggleImage, view: TextView) {
        if (mBinding.rvTelegraph.mImportant == 1) {
            image.setStatus(true)
            view.setTextColor(mActivity.getColor(R.color.color_E23341))
        } else {
            image.setStatus(false)
            view.setTextColor(mActivity.getColor(R.color.color_5C587A))
        }
    }


    /**
     * Switches mImportant between 1 and 2; any other value is left as it is, but the scroll and
     * header refresh still happen.
     */
    private fun toggleImportant() {
        when (mBinding.rvTelegraph.mImportant) {
            1 -> {
                mBinding.rvTelegraph.mImportant = 2
            }

            2 -> {
                mBinding.rvTelegraph.mImportant = 1
            }
        }
        // 切换后刷新顶部Dash header
        (mBinding.rvTelegraph.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        // The delay lets the scroll to the top take effect before position 1 is rebound.
        mBinding.rvTelegraph.postDelayed({
            refreshHeader()
        }, 100L)
    }

    private fun refreshHeader() {
        mBinding.rvTelegraph.baseAdapter.notifyItemChanged(1)
        updateImportantView(mBinding.ivImportant, mBinding.tvImportant)
        // autoRefresh fires onRefresh, which requests the first page with the new mImportant
        // value.
        mBinding.refreshLayout.autoRefresh()
    }


    override fun initListener() {
        super.initListener()
        mBinding.llImportant.setClickWithTrigger {
            toggleImportant()
        }
        // A refresh clears the cursor and also tells the parent to refresh; load-more sends the
        // current cursor with the load-more flag set to true.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                lastArticleId = null
                columnViewModel.getFindTelegraphList(mBinding.rvTelegraph.mImportant, lastArticleId)
                dataViewModel.mRefreshParentFragment.call() // 通知父Fragment刷新
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                columnViewModel.getFindTelegraphList(mBinding.rvTelegraph.mImportant, lastArticleId, true)
            }
        })

        mBinding.cvTop.setClickWithTrigger {
            val manager = mBinding.rvTelegraph.layoutManager as LinearLayoutManager
            scrollToTopAndRefresh()
        }

        // 根据第一个可见项切换日期栏和回到顶部按钮
        mBinding.rvTelegraph.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = mBinding.rvTelegraph.layoutManager as LinearLayoutManager
                val firstItemPosition: Int = manager.findFirstVisibleItemPosition()
                val lastItemPosition = manager.findLastVisibleItemPosition()

                // 隐藏的ScrollTextView需要把headDash作为第一项 才会显示时间header
                if (mBinding.stvView.visibility == View.VISIBLE && firstItemPosition > 1 ||
                    mBinding.stvView.visibility == View.GONE && firstItemPosition > 0
                ) {
                    mBinding.rlDate.setVisible()
                } else {
                    mBinding.rlDate.setGone()
                }
                val p: Any? = telegraphItems?.get(firstItemPosition)
                // Only telegraph rows update the floating date bar, so it follows the date of the
                // topmost visible item.
                if (p is Telegraph) {
                    bindDateHeader(p)
                }
                // The button is set invisible rather than gone, so it keeps its layout space, and
                // it is only hidden once the animation has ended.
                if (firstItemPosition > 3) {
                    executeOnce.execute {
                        mFindTelegraphAnim.startTelegraph(mBinding.cvTop, mBinding.tvTop)
                    }
                    if (mBinding.cvTop.visibility != View.VISIBLE) {
                        mBinding.cvTop.setVisible()
                    }
                } else {
                    if (mBinding.cvTop.visibility == View.VISIBLE && mFindTelegraphAnim.ended) {
                        mBinding.cvTop.setInvisible()
                    }
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.run {
            rvTelegraph.setCurrentPage(1)
            // onMoreClick toggles the filter just like llImportant does. onOperation sends a
            // report whose success callback is empty, so its result is not used.
            rvTelegraph.mTelegraphListener = object : TelegraphListView.TelegraphListener {
                override fun onMoreClick() {
                    toggleImportant()
                }

                override fun onRefreshClick(v: View) {

                }

                override fun onOperation(req: OperationRequest) {
                    this@FindTelegraphFragment.request<Any>(this@FindTelegraphFragment, {
                        HomeApiManager.instance.reportOperation(req)
                    }, HttpCallBack({}), HttpParams.default()
                    )
                }
            }
        }
    }


    /**
     * Does nothing while mVisible is false. Otherwise it scrolls to the top, asks the shared model
     * to expand the app bar, and starts a refresh.
     */
    fun scrollToTopAndRefresh() {
        if (!mVisible) return
        val manager = mBinding.rvTelegraph.layoutManager as LinearLayoutManager
        manager.scrollToPositionWithOffset(0, 0)
        dataViewModel.mAppBarExpand.call()
        mBinding.refreshLayout.autoRefresh()
    }


    override fun initData() {
        super.initData()
        // Reading the property runs the viewModels delegate, so the view model is created before
        // the first refresh.
        columnViewModel
        // This first autoRefresh fires onRefresh, which loads the first page.
        mBinding.refreshLayout.autoRefresh()
        mBinding.refreshLayout.setNestedScrollingEnabled(true)
    }

    override fun initObserve() {
        super.initObserve()
        // 滑动到顶部
        dataViewModel.mRefreshChildFragment.observe(this) {
            scrollToTopAndRefresh()
        }
        // 快讯列表
        columnViewModel.mTelegraphListState.observe(this) {
            // onFinish stops the refresh or load-more spinner whether the request succeeds or
            // fails.
            handleState(it, HttpCallBack<FindTelegraphResp>(onSuccess = { resp ->
                resp?.apply {
                    buildList(this)
                }
            }, onFinish = {
                requireActivity().stopSmartRefresh(mBinding.refreshLayout)
            }), HttpParams.normal())
        }

        homeViewModel.queryTradeDayFlag()

        // Each emission is copied into HomeLiveData.queryTradeDayFlag, which the nested observer
        // below reads. The handler callback only reposts message 1 after getMillisUntilNextSlot,
        // so it keeps firing at each slot.
        homeViewModel.tradeDay.observe(this) { data ->
            HomeLiveData.queryTradeDayFlag.value = data
            if (handler == null) {
                handler = SafeHandler(requireContext()) {
                    handler?.sendEmptyMessageDelayed(1, TradeTimeUtils.getMillisUntilNextSlot(data.tradeDayFlag))
                }
                handler?.sendEmptyMessageDelayed(1, TradeTimeUtils.getMillisUntilNextSlot(data.tradeDayFlag))
            }
        }
        // Binds the ticker with the detail data and query response captured by the two outer
        // observers, but only when tradeDayFlag is 1.
        HomeLiveData.csIndexProductDetailData.observe(this) { data ->
            HomeLiveData.queryData.observe(this) { resp ->
                HomeLiveData.queryTradeDayFlag.observe(this) {
                    if (it.tradeDayFlag == 1) {
                        bindIndexData(data.csIndexDetailDataList, resp as JiuYanResp?)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindIndexData(csIndexDetailDatas: ArrayList<CsIndexDetailData>?, jiuYanResp: JiuYanResp?) {
        if (csIndexDetailDatas == null) {
            mBinding.stvView.setGone()
            return
        } else {
            mBinding.stvView.setVisible()
        }
        indexList.clear()
        csIndexDetailDatas.forEachIndexed { _, csIndexDetailData ->
            val indexName = csIndexDetailData.indexName ?: ""
            val dayChange = csIndexDetailData.quoteChange ?: ""
            val data = IndexData(
                indexName,
                dayChange,
                csIndexDetailData.realTimeIndex
            )
            indexList.add(data)
        }
        if (!jiuYanResp?.jiuyanList.isNullOrEmpty()) {
            val data = IndexData(
                DateUtils.formatTime(
                    jiuYanResp?.jiuyanList?.get(0)?.effectTime ?: 0L, "MM月dd日"
                ) + resources.getString(R.string.leek_index),
                (jiuYanResp?.jiuyanList?.get(0))?.totalScore_2.toString(),
                null
            )
            data.let { indexList.add(it) }
            val mData = IndexData(
                resources.getString(R.string.star_lihao) + "  " + (jiuYanResp?.jiuyanList?.get(0))?.longScore_2 + "  ",
                resources.getString(R.string.star_lihao) + "  " + (jiuYanResp?.jiuyanList?.get(0))?.shortScore_2,
                null
            )
            mData.let { indexList.add(it) }
        }
        mBinding.stvView.setList(indexList)
        if (!mBinding.stvView.isScrolling()) {
            mBinding.stvView.startScroll()
        }
    }

    /**
     * A date that is today shows the today icon with month, day and weekday; any other date shows
     * year, month and day without the icon.
     */
    fun bindDateHeader(data: Telegraph) {
        val date = Date(DateUtils.toMillis(data.publishTime))
        if (DateUtils.isToday(date)) {
            mBinding.ivToday.setVisible()
            mBinding.tvDate.text =
                mMonthFormat.format(date) + " " + DateUtils.getChineseWeekday(date)
        } else {
            mBinding.ivToday.setGone()
            mBinding.tvDate.text = mYearFormat.format(date)
        }
    }

    override fun viewPagerLazyLoad() {
        super.viewPagerLazyLoad()
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * This is the row model at position 1. buildList always passes isToday as false, sets date to
     * the first item's publish time, and stores impotant as the mImportant value at build time.
     */
    class DateHeader(var isToday: Boolean = false, var date: Long = 0L, var impotant: Int = 2)

}
