/*
 * Shows a paged list of funds filtered by one type code, picked from a donut pie or a horizontal
 * chart strip, and sorted by one of three buttons. A reload resets the paging state and calls
 * refreshFundFootprint; load-more bumps pageNo and calls queryFundFootprint. The
 * getRefreshFundFootprint observer replaces the shared fundFootRespList and the getFundFootprint
 * observer appends to it. Both observers then set isAllLoaded and hand the list to the adapter.
 * columnId picks the request parameter that carries selectedTypeCode and the color palette. A
 * favourite toggle goes through updateFundFoot, and its LiveData result is passed on to the host
 * activity.
 */
package com.brivarex.fintechapp.journey.home.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.adapters.FundChartAdapter
import com.brivarex.fintechapp.journey.account.adapters.FundFootAdapter
import com.brivarex.fintechapp.journey.account.beans.response.FundFootChartResp
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.buryingpoint.FundTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatDouble
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView
import com.brivarex.fintechapp.journey.databinding.FragmentFundFootBinding
import com.brivarex.fintechapp.journey.home.activities.FundFootActivity
import com.brivarex.fintechapp.journey.home.beans.FundInfo
import com.brivarex.fintechapp.journey.home.beans.ProportionTypeInfo
import com.brivarex.fintechapp.journey.home.viewmodels.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FundFootFragment : BaseFragment<HomeViewModel, FragmentFundFootBinding>() {

    companion object

    private lateinit var fundFootAdapter: FundFootAdapter
    private lateinit var fundChartAdapter: FundChartAdapter

    /**
     * Single backing list for the fund adapter, filled in place. The refresh observer and
     * reloadFromFirstPage clear it, and the load-more observer appends to it.
     */
    private lateinit var fundFootRespList: ArrayList<FundInfo>
    /**
     * The same list instance is given to FundChartAdapter and rebuilt in place by updateFundChart.
     * Pie clicks index into it, since both are built from proportionList in the same order.
     */
    private lateinit var fundChartList: ArrayList<FundFootChartResp>
    private var isAllLoaded = false //更多数据是否全部加载完成

    private lateinit var sortBtnList: List<TextView>

    /**
     * Null until the first refresh response supplies a proportion list. After that it is sent as
     * riskLevel when columnId is 1, and as firstInvestType otherwise.
     */
    private var selectedTypeCode: Int?= null
    private var pageNo = 1
    private var pageSize = 20
    private var columnId = 1
    /**
     * One-based sort code, where buttons 0..2 map to 1..3. The default 1 matches
     * selectSortButton(0) in initView.
     */
    private var sortIndex = 1
    /**
     * Records the fund of the last favourite tap so onFavoriteChanged can report it once the
     * update LiveData fires.
     */
    private var windCode = ""
    /**
     * 1 means add and 2 means cancel, as set from the tapped fund's current flag; -1 means no tap
     * has been handled yet.
     */
    private var favoriteAction = -1
    /**
     * Lets the pie be built only from the first non-empty response, so later reloads keep the
     * user's highlighted slice.
     */
    private var isFirstLoad = true

    /**
     * Sets the field directly and also stores the id in the arguments bundle under "column_id".
     * Call it before the fragment is used, since every request and color lookup branches on
     * columnId.
     */
    fun withColumnId(columnId: Int): FundFootFragment {
        val bundle = Bundle()
        bundle.putInt("column_id", columnId)
        arguments = bundle
        this.columnId = columnId
        return this
    }

    override fun initView() {
        // mutate() gives this view its own drawable state, so setting alpha does not change other
        // views that share the same background drawable.
        mViewBinding.refreshLayout.background.mutate().alpha = 255

        sortBtnList = listOf(
            mViewBinding.tvYield, mViewBinding.tvDrawdown, mViewBinding.tvRatio
        )
        selectSortButton(0)

        fundFootRespList = arrayListOf()
        fundChartList = arrayListOf()

        mViewBinding.fundCirclePieView.innerRadius = 30.dpToPxInt().toFloat()
        mViewBinding.fundCirclePieView.setRadius(55.dpToPxInt().toFloat(), 8.dpToPxInt().toFloat())
        mViewBinding.fundCirclePieView.highlightEnabled = true
        mViewBinding.rvFund.setLinearLayout()

        mViewBinding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        mViewBinding.refreshLayout.setOnLoadMoreListener { onLoadMore(mViewBinding, it) }

        initTopChartAdapter()

        // A tap flips the favourite state: flag 1 sends action 2 (cancel) and flag 2 sends action
        // 1 (add). Any other flag keeps the previous favoriteAction.
        fundFootAdapter = FundFootAdapter(mContext) { type, bean ->
            windCode = bean.windcode
            when (bean.favoriteFlag) {
                1 -> {
                    favoriteAction = 2
                    FundTracker.trackCancelFavoriteClick(bean.fundName)
                }
                2 -> {
                    favoriteAction = 1
                    FundTracker.trackAddFavoriteClick(bean.fundName)
                }
            }
            // The bean's flag is flipped only inside the completion callback: 1 becomes 2, and
            // anything else becomes 1. The list is then redrawn again.
            mViewModel.updateFundFoot(
                isShowLoading = true,
                windcode = bean.windcode,
                fundFootprintType = favoriteAction
            ) { _, _ ->
                bean.favoriteFlag = if (bean.favoriteFlag == 1) {
                    2
                } else {
                    1
                }
                mViewBinding.rvFund.post {
                    fundFootAdapter.notifyDataSetChanged()
                }
            }
            // Posted so the redraw runs after the current click handling, before the update
            // returns.
            mViewBinding.rvFund.post {
                fundFootAdapter.notifyDataSetChanged()
            }
        }
        mViewBinding.rvFund.adapter = fundFootAdapter
    }

    override fun initClick() {
        sortBtnList.forEachIndexed { index, view ->
            view.setClickWithTrigger {
                // Tapping the button that is already selected does nothing, which avoids a
                // needless reload.
                if (sortIndex == index + 1) {
                    return@setClickWithTrigger
                }
                //更新sortIndex，并重选对应的排序按钮
                sortIndex = index + 1
                selectSortButton(index)

                // finishRefresh(0) closes any pull-to-refresh header at once. The scroll is posted
                // so it runs after the cleared list is laid out.
                reloadFromFirstPage(isShowLoading = false)
                mViewBinding.refreshLayout.finishRefresh(0)
                mViewBinding.rvFund.post { mViewBinding.rvFund.scrollToPosition(0) }
            }
        }

        mViewBinding.btSee.setClickWithTrigger {
            // Notifies listeners of this bus key with an empty payload before closing the host
            // screen.
            LiveDataBus.getInstance().getLiveData("fund_foot_not_data_finish").postValue("")
            mContext.finish()
        }

        mViewBinding.fundCirclePieView.setOnItemClickListener { index ->
            selectedTypeCode = fundChartList[index].code
            reloadFromFirstPage(isShowLoading = false)
            mViewBinding.refreshLayout.finishRefresh(0)
            resetAppBarAndScroll()
        }
    }

    override fun initVM() {

        mViewModel.getRefreshFundFootprint().observe(this) { fps ->
            if (selectedTypeCode == null && !fps.proportionList.isNullOrEmpty()) {
                selectedTypeCode = fps.proportionList[0].typeCode
                reloadFromFirstPage()
            } else {
                // reloadFromFirstPage clears the list before requesting, so this check reflects
                // only the new response. An empty response then shows the no-data view.
                if (!fps.fundList.isNullOrEmpty() || fundFootRespList.isNotEmpty()) {
                    updateContentVisibility(isVisible = true)
                    updateFundChart(fps.proportionList)

                    // 只在首次加载时更新饼图
                    if (isFirstLoad) {
                        updatePieChart(fps.proportionList)
                        isFirstLoad = false
                    }

                    // Refresh results replace the list rather than append, because onRefresh
                    // resets pageNo to 1 without clearing.
                    fundFootRespList.clear()
                    fundFootRespList.addAll(fps.fundList)
                    // Example: totalRow 45 with pageSize 20. After 20, then 40, the flag stays
                    // false. At 45 the footer shows and load-more is disabled.
                    isAllLoaded = fundFootRespList.size >= fps.totalRow
                    if (isAllLoaded) {
                        val adapter = mViewBinding.rvFund.adapter as FundFootAdapter
                        adapter.showFooter = isAllLoaded
                        mViewBinding.refreshLayout.setEnableLoadMore(false)
                    }
                    fundFootAdapter.list = fundFootRespList
                } else {
                    updateContentVisibility(isVisible = false)
                }
            }
        }

        mViewModel.getFundFootprint().observe(this) { fps ->
            if (!fps.fundList.isNullOrEmpty() || fundFootRespList.isNotEmpty()) {
                updateContentVisibility(isVisible = true)
                updateFundChart(fps.proportionList)

                // 只在首次加载时更新饼图
                if (isFirstLoad) {
                    updatePieChart(fps.proportionList)
                    isFirstLoad = false
                }

                fundFootRespList.addAll(fps.fundList)
                isAllLoaded = fundFootRespList.size >= fps.totalRow
                if (isAllLoaded) {
                    val adapter = mViewBinding.rvFund.adapter as FundFootAdapter
                    adapter.showFooter = isAllLoaded
                    mViewBinding.refreshLayout.setEnableLoadMore(false)
                }
                fundFootAdapter.list = fundFootRespList
            } else {
                updateContentVisibility(isVisible = false)
            }
        }

        // Fires after a favourite update completes and passes its result on for the activity
        // dispatch and toast.
        mViewModel.getUpdateFundFoot().observe(this) {
            onFavoriteChanged(it)
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
        // The first visible load fetches page 1 with the loading indicator shown.
        reloadFromFirstPage()
    }

    /**
     * 从第一页开始加载数据
     * 重置所有分页相关状态和数据
     */
    private fun reloadFromFirstPage(isShowLoading: Boolean? = true) {
        // Resets every paging field and the footer before the request, so no stale rows stay on
        // screen while the new filter loads.
        fundFootRespList.clear()
        fundFootAdapter.showFooter = false
        fundFootAdapter.notifyDataSetChanged()
        isAllLoaded = false
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        pageNo = 1
        requestFundList(isShowLoading)
    }

    /**
     * 控制内容区域的显示/隐藏状态
     * 同时处理无数据页面的显示
     */
    private fun updateContentVisibility(isVisible: Boolean) {
        if (isVisible) {
            mViewBinding.clNoDate.setGone()
            mViewBinding.llFund.setVisible()
            mViewBinding.rvFund.setVisible()
            mViewBinding.rvChart.setVisible()
            mViewBinding.fundCirclePieView.setVisible()
        } else {
            mViewBinding.llFund.setGone()
            mViewBinding.rvFund.setGone()
            mViewBinding.rvChart.setGone()
            mViewBinding.fundCirclePieView.setGone()
            mViewBinding.clNoDate.setVisible()
        }
    }

    /**
     * 重置 AppBarLayout 折叠状态并滚动列表到顶部
     */
    private fun resetAppBarAndScroll() {
        // Setting the AppBarLayout behavior offset to 0 fully expands the collapsed header. This
        // applies only when the behavior is the standard one.
        val params = mViewBinding.fundAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.setTopAndBottomOffset(0)
        }
        mViewBinding.rvFund.post { mViewBinding.rvFund.scrollToPosition(0) }
    }

    /**
     * 初始化top图表Adapter
     */
    private fun initTopChartAdapter() {
        // Tapping a chart that is already selected is ignored. Otherwise the click is tracked by
        // column, page 1 of that type is reloaded, the header is reset and the pie is synced to
        // the same position.
        fundChartAdapter = FundChartAdapter(mContext, fundChartList) { _, item, position ->
            if (!item.selected) {
                //图表点击统计
                if (columnId == 1) {
                    FundTracker.trackFundTypeClick(item.chartText)
                } else {
                    FundTracker.trackRiskTypeClick(item.chartText)
                }
                selectedTypeCode = item.code
                reloadFromFirstPage(isShowLoading = false)
                mViewBinding.refreshLayout.finishRefresh(0)

                resetAppBarAndScroll()

                //改变了选中的项，要给对应的饼图对应的位置指定选中
                mViewBinding.fundCirclePieView.setCurrentIndex(position)
            }
        }
        mViewBinding.rvChart.adapter = fundChartAdapter
        mViewBinding.rvChart.setLinearLayout(0)
    }

    /**
     * 切换收藏状态的处理逻辑
     */
    /** Marks the fund [key] (its wind code) with favourite [state] in this page's list, as on the date page. */
    fun updateFavorite(key: String, state: Int) {
        // Returns quietly if called before initView has created the list and adapter. Every
        // matching wind code is updated, and the list is then reassigned to the adapter.
        if (!::fundFootRespList.isInitialized || !::fundFootAdapter.isInitialized) return
        fundFootRespList.forEach { data ->
            if (data.windcode == key) {
                data.favoriteFlag = state
            }
        }
        fundFootAdapter.list = fundFootRespList
    }

    /**
     * Forwards the last tapped windCode and favoriteAction to all fragments through the host
     * activity, which must be a FundFootActivity. It then shows a toast that depends on whether
     * the action was an add.
     */
    private fun onFavoriteChanged(it: Any?) {
        (mContext as FundFootActivity).dispatchKeyToFragments(windCode, favoriteAction)
        //Toast 提示切换收藏成功
        ToastHelper.showRepeatableToast(
            mContext,
            mContext.getString(
                if (favoriteAction == 1) {
                    R.string.add_my_select_successful
                } else {
                    R.string.delete_my_select_successful
                }
            )
        )
    }

    /**
     * 刷新列表
     */
    private fun onRefresh(it: RefreshLayout) {
        // Keeps the current rows until the refresh observer replaces them. The header closes after
        // 500 ms, and paging is re-enabled for the new first page.
        pageNo = 1
        requestFundList(isShowLoading = false)
        mViewBinding.refreshLayout.finishRefresh(500)
        isAllLoaded = false
        (mViewBinding.rvFund.adapter as FundFootAdapter).showFooter = false
        mViewBinding.refreshLayout.setEnableLoadMore(true)
    }

    /**
     * 加载更多
     */
    private fun onLoadMore(
        binding: FragmentFundFootBinding,
        it: RefreshLayout
    ) {
        // Once every row is loaded, a pull only shows the footer and turns load-more off; no
        // request is sent.
        if (isAllLoaded) {
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.finishLoadMore(500)
            (mViewBinding.rvFund.adapter as FundFootAdapter).showFooter =
                true
            return
        }
        // The next page number is used by requestFundFoot, whose results the append observer
        // handles.
        pageNo++
        requestFundFoot()
        binding.refreshLayout.finishLoadMore(500)
    }

    private fun updatePieChart(proportionList: List<ProportionTypeInfo>) {
        val slices = arrayListOf<IncomeExpendPieView.Slice>()

        // Finds the selected type's ratio for the center label and falls back to the first entry.
        // With ratio 0.25 the label is 0.25*100 formatted with "##", followed by %.
        val targetTypeInfo = proportionList.filter { item ->
            item.typeCode == selectedTypeCode
        }
        val typeRatio = if (targetTypeInfo.isNotEmpty()) {
            targetTypeInfo[0].proportionRatio
        } else {
            proportionList[0].proportionRatio
        }

        // Builds one slice per proportion, in list order, with its color from the column palette
        // and a percent caption. The first slice is then marked selected.
        proportionList.forEach { item ->
            slices.add(
                IncomeExpendPieView.Slice().apply {
                    color = mContext.getColor(item.typeCode.getTypeColorRes())
                    value = item.proportionRatio.toDouble()
                    caption = "${(item.proportionRatio.toDouble() * 100).formatDouble("##")}%"
                })
        }
        //默认第一次的时候给第一个状态请求为选中状态
        slices[0].selected = true

        mViewBinding.fundCirclePieView.setPieDataWithText(
            pieData = slices,
            content = "${(typeRatio.toDouble() * 100).formatDouble("##")}%"
        ).show()
    }

    /**
     * 更新顶部图表列表
     */
    private fun updateFundChart(list: List<ProportionTypeInfo>) {

        // Rebuilds the chart items in place, marking the item whose code matches selectedTypeCode
        // as selected.
        fundChartList.clear()
        list.forEach { bean ->
            fundChartList.add(
                FundFootChartResp(
                    code = bean.typeCode,
                    color = bean.typeCode.getTypeColorRes(),
                    chartText = bean.typeName,
                    selected = bean.typeCode.isSelectedType(isSelectedTypeCode = selectedTypeCode!!)
                )
            )
        }
        fundChartAdapter.setItems(fundChartList)
        // Keeps the last index whose code matches. It stays -1 when no item matches, and then no
        // scroll happens.
        var targetPosition = -1
        fundChartList.forEachIndexed { index, fundFootChartResp ->
            if (fundFootChartResp.code == selectedTypeCode) {
                targetPosition = index
            }
        }
        // Posted so the scroll runs after the adapter has laid out the new items.
        mViewBinding.rvChart.post {
            if (targetPosition != -1) {
                mViewBinding.rvChart.smoothScrollToPosition(targetPosition)
            }
        }
    }

    /**
     * 根据传入的type获取颜色
     */
    private fun Int.getTypeColorRes(): Int {
        // Column 1 uses a nine-color palette for codes 1 to 9, and other columns use five colors
        // for codes 1 to 5. Any other code falls back to the same default color.
        return if (columnId == 1) {
            when (this) {
                1 -> R.color.color_7D909C
                2 -> R.color.color_AE9C81
                3 -> R.color.color_5C699F
                4 -> R.color.color_87749C
                5 -> R.color.color_C5CAD5
                6 -> R.color.color_8A4C4C
                7 -> R.color.color_639294
                8 -> R.color.color_327366
                9 -> R.color.color_4B61EE
                else -> R.color.color_85BA86
            }
        } else {
            when (this) {
                1 -> R.color.color_85BA86
                2 -> R.color.color_288AF6
                3 -> R.color.color_EEBF4B
                4 -> R.color.color_FF7F34
                5 -> R.color.color_DB0011
                else -> R.color.color_85BA86
            }
        }
    }

    /**
     * 选中排序的按钮
     */
    private fun selectSortButton(index: Int) {
        // Highlights the button at index with the selected background and text color, and resets
        // all the others.
        sortBtnList.onEachIndexed { childIndex, view ->
            if (childIndex == index) {
                view.background = ContextCompat.getDrawable(mContext, R.drawable.shape_rect_fff0f0_rc14)
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_EC1A1D))
            } else {
                view.background = ContextCompat.getDrawable(mContext, R.drawable.shape_rect_f6f7fa_rc14)
                view.setTextColor(ContextCompat.getColor(mContext, R.color.color_5C587A))
            }
        }
    }

    /**
     * 请求足迹Fund数据
     */
    private fun requestFundFoot(isShowLoading: Boolean? = true) {
        // Load-more request: it differs from requestFundList only in the ViewModel method called.
        // A null isShowLoading is treated as true.
        if (columnId == 1) {
            mViewModel.queryFundFootprint(
                isShowLoading = isShowLoading ?: true,
                fundFootprintType = 1,
                riskLevel = selectedTypeCode,
                sortingType = sortIndex,
                pageSize = pageSize,
                pageNum = pageNo,
            )
        } else {
            mViewModel.queryFundFootprint(
                isShowLoading = isShowLoading ?: true,
                fundFootprintType = 2,
                firstInvestType = selectedTypeCode,
                sortingType = sortIndex,
                pageSize = pageSize,
                pageNum = pageNo,
            )
        }
    }

    /**
     * 请求列表数据
     */
    private fun requestFundList(isShowLoading: Boolean?) {
        // columnId 1 sends type 1 with the filter as riskLevel. Other columns send type 2 with the
        // filter as firstInvestType.
        if (columnId == 1) {
            mViewModel.refreshFundFootprint(
                isShowLoading = isShowLoading ?: true,
                fundFootprintType = 1,
                riskLevel = selectedTypeCode,
                sortingType = sortIndex,
                pageSize = pageSize,
                pageNum = pageNo,
            )
        } else {
            mViewModel.refreshFundFootprint(
                isShowLoading = isShowLoading ?: true,
                fundFootprintType = 2,
                firstInvestType = selectedTypeCode,
                sortingType = sortIndex,
                pageSize = pageSize,
                pageNum = pageNo,
            )
        }
    }

    /**
     * Unlike updateFavorite, this reads the lateinit fields directly, so initView must have run
     * first.
     */
    fun updateFavoriteFlag(key: String, favoriteFlag: Int) {
        fundFootRespList.forEach { bean ->
            if (bean.windcode == key) {
                bean.favoriteFlag = favoriteFlag
            }
        }
        fundFootAdapter.list = fundFootRespList
    }

    /**
     * 判断是否选中的类型
     */
    fun Int.isSelectedType(isSelectedTypeCode: Int): Boolean {
        // With no type chosen yet, the result depends only on whether the argument is 0. Otherwise
        // the receiver is compared with selectedTypeCode.
        if (selectedTypeCode == null) {
            return isSelectedTypeCode == 0
        } else {
            return this == selectedTypeCode
        }
    }
}
