/*
 * Shows a bottom-sheet market feed: a RecyclerView whose fixed slots 0 to 3 are filled by
 * view-model observers (headline, hot index, floor tags, trend with minute chart), followed by a
 * paged watch list that starts at position 5. On every scroll event, two sticky overlays above the
 * list (the hot-index bar and the date bar) are shown or hidden from the list position, and the
 * date bar shows the time of the watch item under it. Paging uses lastDingpanId as a cursor: null
 * means a fresh load that replaces the list, otherwise pages are appended. Hot index and trend are
 * re-fetched by one-minute polling loops while the fragment is started.
 */
package com.brivarex.fintechapp.journey.leek.fragments

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.isVisibleView
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.common.widget.BaseSheetFragment
import com.brivarex.fintechapp.journey.databinding.FragmentHomeLeekMarketPriceBinding
import com.brivarex.fintechapp.journey.home.beans.IndexDetailData
import com.brivarex.fintechapp.journey.leek.adapters.HomeLeekInformationAdapter
import com.brivarex.fintechapp.journey.leek.beans.DingpanInfo
import com.brivarex.fintechapp.journey.leek.beans.LeekIndexGather
import com.brivarex.fintechapp.journey.leek.presenter.LeekHotWindIndexPresenter
import com.brivarex.fintechapp.journey.leek.viewmodels.LeekBottomSheetViewModel
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

/**
 * 韭菜盘面
 */
class HomeLeekMarketPriceFragment : BaseSheetFragment<FragmentHomeLeekMarketPriceBinding>() {
    /** 刷新动画的 View 引用 */
    private var refreshView: View? = null
    /** 窗口销毁事件回调 */
    private var onDestroyCallback: (() -> Unit)? = null

    private val tag = HomeLeekMarketPriceFragment::class.java.simpleName

    /**
     * Used as both the sheet's layout height and its peek height, so the sheet opens at nearly
     * full screen; e.g. with a 2400 px screen and autoSizeDpToPx(60) giving 180, both are 2220 px.
     */
    private val peekHeight = getScreenHeight() - autoSizeDpToPx(60)
    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first touched in
     * initView.
     */
    private val adapter by lazy {
        HomeLeekInformationAdapter(requireContext()).apply {
            // 条目点击回调
            setShareListener { _, data ->
                onDingpanItemClick(data)
            }
            // 刷新点击回调
            setRefreshListener { view ->
                autoRefresh = true
                // Kept so requestDingpanList and the list observer can re-enable this in-list icon
                // as well as the sticky one.
                refreshView = view
                startRotateAnimation(view)
                view.isEnabled = false
                // Called with no cursor, so paging restarts from the first page and the observer
                // replaces the list.
                requestDingpanList()
            }
            // 图表滚动回调
            setChartLabelListener { topPosition ->
                scrollToPositionWithOffset(topPosition, stickyHeaderHeight)
                // The bound check keeps notifyItemChanged from receiving a position past the end
                // of the list.
                if (itemCount > topPosition) notifyItemChanged(topPosition)
            }
        }
    }
    private val viewModel: LeekBottomSheetViewModel by viewModels()
    /** 最后一个盯盘ID */
    private var lastDingpanId: String? = null
    /** 自动刷新标识 */
    private var autoRefresh = false
    /** 首次加载标识 */
    private var firstLoad = true
    /** 首条数据项高度 */
    private var firstItemHeight = 0
    /** 吸顶总高度 */
    private var stickyHeaderHeight = 0
    /** 弹窗行为 */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /** 热度指数 presenter */
    private var hotIndexPresenter: LeekHotWindIndexPresenter? = null

    // 顶部显示的行情时间
    private val currentMonitoringTime: Long?
        get() {
            // While the date bar is hidden, the label falls back to the first watch item's time.
            if (!binding.layoutTime.llTime.isVisibleView) return adapter.getFirstMonitoringTime()
            if (binding.rvContent.childCount <= 0) return adapter.getFirstMonitoringTime()

            val firstPosition = binding.rvContent.getChildLayoutPosition(binding.rvContent.getChildAt(0))
            val offset = binding.rvContent.getChildAt(0).top

            // Measured once, the first time position 5 is the top child, and then used as the
            // height of every watch row.
            if (firstPosition == 5 && firstItemHeight == 0) {
                val firstItem = binding.rvContent.getChildAt(0)
                firstItemHeight = firstItem?.height ?: 0
            }
            // 初始化吸顶总高度
            if (stickyHeaderHeight == 0) {
                // Heights exist only after layout; if both bars measure 0 here, the sum stays 0
                // and is measured again on the next call.
                stickyHeaderHeight = binding.layoutHotIndex.root.height + binding.layoutTime.root.height
            }
            // With firstItemHeight 300 and stickyHeaderHeight 100, a top offset of -150 gives 250
            // ≤ 300, so the top item's time is used; an offset of -250 gives 350, so the next
            // item's time is used.
            if (firstPosition >= 5) {
                // 向上滑动的时候时间下移
                if ((abs(offset) + stickyHeaderHeight) <= firstItemHeight) {
                    val data = adapter.items.getOrNull(firstPosition)
                    if (data is DingpanInfo) return data.monitoringTime
                }
                // 向下拖动时间上移
                else if ((abs(offset) + stickyHeaderHeight) >= firstItemHeight) {
                    val data = adapter.items.getOrNull(firstPosition + 1)
                    if (data is DingpanInfo) return data.monitoringTime
                }
            }
            // Positions below 5 are header slots, so no watch row sits under the date bar.
            return adapter.getFirstMonitoringTime()
        }

    override fun createContentView(): View {
        binding = FragmentHomeLeekMarketPriceBinding.inflate(layoutInflater)
        // 先隐藏
        binding.layoutTime.root.setGone()
        binding.layoutHotIndex.root.setGone()
        binding.layoutHotIndex.root.setBackgroundResource(R.color.white)
        binding.viewStickyLine.setGone()
        return binding.root
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback?.invoke()
        // Reset so the trend loop in a new view runs at least once.
        firstLoad = true
        // Cancelling the scope stops both polling loops started in initData.
        lifecycleScope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog and its bottom-sheet container exist by then.
        setBottomSheetDialogHeight()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observers are registered, and fetches start only
        // after that, so the first results land in a bound adapter.
        initView()
        initListeners()
        initObserve()
        initData()
    }

    private fun initData() {
        // 楼层
        viewModel.fetchFloorDetailList()
        // launchWhenStarted suspends the loop while the fragment is below STARTED; this loop never
        // exits by itself.
        lifecycleScope.launchWhenStarted {
            // 热度指数
            while (true) {
                viewModel.fetchCsIndexProductDetail()
                delay(60 * 1000)
            }
        }
        // 资讯头条
        viewModel.fetchSmartisland()
        lifecycleScope.launchWhenStarted {
            // 大势
            while (checkPollingAllowed()) {
                viewModel.fetchTrend()
                delay(60 * 1000)
            }
        }
        // 盯盘列表
        requestDingpanList()
    }

    /**
     * 初始化 observe
     */
    private fun initObserve() {
        // 资讯头条
        viewModel.smartisland.observe(this) {
            // Slot indexes are fixed: 0 headline, 1 hot index, 2 floor tags, 3 trend chart.
            adapter.setItemAt(it, 0)
        }
        // 热度指数
        viewModel.csIndexProductDetailData.observe(this) {
            if (hotIndexPresenter == null) {
                // Created on the first result and bound to the sticky hot-index layout. The same
                // data also goes into list slot 1, and the visibility checks rely on that slot's
                // type.
                hotIndexPresenter = LeekHotWindIndexPresenter(
                    requireContext(), binding.layoutHotIndex)
            }
            hotIndexPresenter?.showIndex(it.csIndexDetailDataList)
            adapter.setItemAt(it, 1)
        }
        // 楼层
        viewModel.floorDetailListData.observe(this) {
            adapter.setItemAt(it.floorDetailList?.getOrNull(0)?.hotTagsDetail, 2)
        }
        // 大势
        viewModel.trend.observe(this) {
            // Each trend result triggers a minute-chart query, and that observer pairs the chart
            // with the latest trend.
            viewModel.queryTimeChartLabel()
        }
        // 分钟图
        viewModel.timeChartLabel.observe(this) {
            // The !! throws if a null chart value is emitted.
            adapter.setItemAt(LeekIndexGather(viewModel.trend.value, it!!), 3)
        }
        // 盯盘列表
        viewModel.dingPanInfoListData.observe(this) {
            // 下拉刷新
            if (lastDingpanId == null) {
                // A null cursor marks a fresh load, because requestDingpanList clears it, so the
                // list is replaced rather than appended to.
                adapter.updateDingpanData(it.dingPanInfoList)
                // 手动刷新后滚动到盯盘列表
                if (autoRefresh) {
                    autoRefresh = false
                    // Position 5 is the first watch item; an offset of 0 falls back to the default
                    // sticky height.
                    scrollToPositionWithOffset(5, stickyHeaderHeight)
                }
                updateTimeLabel()
            }
            // 上拉加载更多
            else {
                adapter.appendItems(it.dingPanInfoList)
            }

            // 无更多数据
            if ((it.dingPanInfoList?.size ?: 0) < 10) {
                // A page of fewer than 10 items counts as the last page: e.g. 7 items turns
                // load-more off and shows the footer, and the early return leaves the cursor
                // unchanged.
                binding.refreshLayout.setEnableLoadMore(false)
                binding.refreshLayout.finishLoadMore()
                adapter.setFooterVisible(true)
                return@observe
            }
            // 却还有数据
            lastDingpanId = it.dingPanInfoList?.getOrNull(
                it.dingPanInfoList.size - 1)?.dingpanId
            // The cursor is now the id of this page's last item, so the next load-more continues
            // after it.
            binding.refreshLayout.setEnableLoadMore(true)
            // 结束刷新
            binding.refreshLayout.finishLoadMore()
            onRefreshComplete()
            // 恢复刷新图标
            refreshView?.isEnabled = true
            binding.layoutTime.ivRefresh.isEnabled = true
        }
    }

    /**
     * 初始化 view
     */
    private fun initView() {
        binding.rvContent.setLinearLayout().adapter = adapter
    }

    /**
     * 初始化监听
     */
    private fun initListeners() {
        // Calls the view model directly with the current cursor, so paging is not reset.
        binding.refreshLayout.setOnLoadMoreListener {
            // 加载更多
            viewModel.queryDingPanInfoList(lastDingpanId)
        }

        // 刷新按钮点击事件
        binding.layoutTime.ivRefresh.setClickWithTrigger { view ->
            startRotateAnimation(view)
            autoRefresh = true
            binding.layoutTime.ivRefresh.isEnabled = false
            requestDingpanList()
        }

        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Every scroll recomputes the date label and both overlays.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 更新时间
                updateTimeLabel()
                // 更新指数 热点 可见性
                updateHotIndexVisibility()
                // 更新市场时间可见性
                updateMarketTimeVisibility()
            }
        })
    }

    /**
     * 检测是否允许轮询大势
     */
    private fun checkPollingAllowed(): Boolean {
        // This consumes the one-time pass; checks after it depend on the latest trend value.
        if (firstLoad) {
            firstLoad = false
            return true
        }
        val trend = viewModel.trend.value
        return if (trend != null) {
            // Polling continues only when tradeFlag is 1 and statusCode is 2; a missing trend
            // value stops it.
            trend.tradeFlag == 1 && trend.statusCode == 2
        } else {
            false
        }
    }

    /**
     * 加载完成回调
     */
    private fun onRefreshComplete() {
    }

    /**
     * 请求盯盘列表
     */
    private fun requestDingpanList(lastDingpanId: String? = null) {
        // A fresh load clears the cursor, hides the footer and blocks load-more until a response
        // comes back.
        if (lastDingpanId == null) {
            this.lastDingpanId = null
            binding.refreshLayout.setEnableLoadMore(false)
            adapter.setFooterVisible(false)
        }
        binding.layoutTime.ivRefresh.isEnabled = false
        refreshView?.isEnabled = false
        // The callback's arguments are ignored; it re-enables both refresh icons and load-more.
        viewModel.queryDingPanInfoList(lastDingpanId) { _, _ ->
            binding.layoutTime.ivRefresh.isEnabled = true
            refreshView?.isEnabled = true
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.finishLoadMore()
            onRefreshComplete()
        }
    }

    private fun updateTimeLabel() {
        // A null time leaves the current label as it is.
        val time = currentMonitoringTime ?: return
        val date = Date(time)
        val dateStr = DateUtils.formatDate(date, "MM月dd日")
        val weekDay = DateUtils.getChineseWeekday(date)
        // Month and day, two spaces, then the weekday from DateUtils.
        binding.layoutTime.tvTime.text = "$dateStr  $weekDay"
    }

    private fun onDingpanItemClick(data: DingpanInfo) {

    }


    /**
     * 跳到某个位置，带偏移量；偏移量为 0 时使用默认吸顶高度
     */
    private fun scrollToPositionWithOffset(position: Int, offset: Int) {
        (binding.rvContent.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position, when (offset) {
                // An offset of 0 becomes the default height: 46 + 45 dp when slot 1 holds the hot
                // index, otherwise 46 dp; at density 3 that is about 273 px or 138 px.
                0 -> if (adapter.items[1] is IndexDetailData) {
                    dpToPxInt(46) + dpToPxInt(45)
                } else {
                    dpToPxInt(46) // 只有吸顶高度
                }
                else -> offset
            }
        )
    }

    private var rotateAnimator: ObjectAnimator? = null

    /**
     * 刷新图标旋转动画
     */
    private fun startRotateAnimation(view: View) {
        // Plays a single 500 ms linear turn from 0 to 360 degrees; repeatCount 0 means it does not
        // repeat.
        val animator = ObjectAnimator.ofFloat(
            view,
            View.ROTATION,
            0f, 360f)
        animator.interpolator = LinearInterpolator()
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = 0
        animator.duration = 500
        animator.start()
        rotateAnimator = animator
    }

    /**
     * 更新 指数 热点 可见性
     */
    private fun updateHotIndexVisibility() {
        val layoutManager = (binding.rvContent.layoutManager as LinearLayoutManager)
        // Returns NO_POSITION (-1) when no row is fully visible, which hides the bar. Position 2
        // or more means the headline and hot-index rows have scrolled out.
        val pos = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (pos >= 2 && adapter.items[1] is IndexDetailData) {
            binding.layoutHotIndex.root.setVisible()
            binding.layoutHotIndex.viewFlipper.setVisible()
            binding.viewStickyLine.setVisible() // 吸顶处分隔线
        } else {
            binding.layoutHotIndex.root.setGone()
            binding.layoutHotIndex.viewFlipper.setGone()
            binding.viewStickyLine.setGone()
        }
    }

    // 第 4 项滑到热度指数栏下方时显示时间栏
    private fun updateMarketTimeVisibility() {
        // runCatching is inline, so the return exits this function when row 4 is not laid out, and
        // nothing changes.
        runCatching {
            val view = binding.rvContent.layoutManager?.findViewByPosition(4) ?: return
            // Row 4's top has reached the bottom edge of the hot-index bar.
            if (view.top <= binding.layoutHotIndex.root.height) {
                binding.layoutTime.root.setVisible()
                binding.layoutTime.llTime.setVisible()
                binding.viewStickyLine.setVisible()
            } else {
                binding.layoutTime.root.setGone()
                binding.layoutTime.llTime.setGone()
            }
        }
    }

    private fun setBottomSheetDialogHeight() {
        // design_bottom_sheet is the Material library's id for the sheet container inside the
        // dialog.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from<View>(it) }
        bottomSheet?.layoutParams?.apply {
            height = peekHeight
        }
        bottomSheetBehavior?.isDraggable = true
        bottomSheetBehavior?.peekHeight = peekHeight
    }

    companion object
}
