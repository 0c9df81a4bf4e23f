/*
 * Shows one income or expense ledger for the month held in req. It pairs a paged record list with
 * a header holding a bar chart, a pie chart and a ranking, plus an empty view. onRestoreState
 * builds the header and fills req from the "type" argument. lazyLoadData reloads both the record
 * page and the charts, and is called by the base class, on pull-to-refresh, after a delete, on a
 * month change and on a notifyVm event. Results return through LiveData observed in initObserve
 * and go to showResp and showCharts, which both set notifyBool, so whichever arrives last decides
 * the empty view.
 */
package com.brivarex.fintechapp.journey.accountbook.fragments

import app.tracking.LedgerTracker
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import account.api.AccountBookApi
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendAddActivity
import com.brivarex.fintechapp.journey.accountbook.activities.IncomeExpendDetailActivity
import com.brivarex.fintechapp.journey.accountbook.beans.request.IncomeExpendReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.BarGraphInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.DailyIncomeExpenseInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendCharts
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendRecord
import com.brivarex.fintechapp.journey.accountbook.beans.response.IncomeExpendResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.PieChartInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.RankingListInfo
import com.brivarex.fintechapp.journey.accountbook.presenter.setupFragment as initIncomeExpendViews
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendDataModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.IncomeExpendViewModel
import com.brivarex.fintechapp.journey.accountbook.viewmodels.NotifyViewModel
import com.brivarex.fintechapp.journey.common.adapters.ext.BaseRecyclerAdapter
import com.brivarex.fintechapp.journey.common.adapters.ext.getBaseAdapter
import com.brivarex.fintechapp.journey.common.applications.MainApplication
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import androidx.lifecycle.lifecycleScope
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.dpToPxFloat
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.stopSmartRefresh
import com.brivarex.fintechapp.journey.common.extension.submitDataList
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AssetUtils as ChartUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.widget.IncomeExpendPieView
import com.brivarex.fintechapp.journey.common.widget.ListBottomView
import com.brivarex.fintechapp.journey.databinding.FragmentIncomeExpendBinding
import com.brivarex.fintechapp.journey.databinding.ViewIncomeExpendTopBinding
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * The Hilt base class injects mSdf and mApi before they are used.
 */
@AndroidEntryPoint
class IncomeExpendFragment : Hilt_IncomeExpendFragment<FragmentIncomeExpendBinding>() {

    /** The fragment binding under the name this fragment's code uses. */
    private val binding: FragmentIncomeExpendBinding get() = mBinding

    /**
     * Comes from the application-wide provider, so every screen reading it shares one
     * NotifyViewModel; an application that is not MainApplication throws. Being lazy,
     * requireActivity runs only on first use.
     */
    val notifyVm by lazy {
        (requireActivity().application as? MainApplication
            ?: throw NullPointerException("\u8bf7\u643a\u5e26App")).getAppViewModelProvider().get(
            NotifyViewModel::class.java
        )
    }

    /**
     * Inflated without a parent in onRestoreState and added as the list's adapter header; reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mHeader: ViewIncomeExpendTopBinding
    val viewModel by viewModels<IncomeExpendViewModel>()
    /**
     * Scoped to the activity, so fragments in the same activity share it, unlike viewModel above.
     */
    val dataModel by activityViewModels<IncomeExpendDataModel>()
    /**
     * One mutable request reused for every load; investType and recordMonth set on it persist
     * across page and chart requests.
     */
    val req by lazy {
        IncomeExpendReq()
    }

    // Text widths of the longest ranking amount and description
    var amountWidth = 0f
        /**
         * Only updateRanking writes these widths.
         */
        private set
    var descWidth = 0f
        private set
    var bottomView: ListBottomView? = null

    private var dialog: SelectDialog? = null
    /**
     * Pie slices take these colours by position, first slice first.
     */
    private var colors = arrayListOf(
        Color.parseColor("#4A315F"),
        Color.parseColor("#69537b"),
        Color.parseColor("#8D7D9A"),
        Color.parseColor("#AD9FB9"),
        Color.parseColor("#C8BBD2")
    )

    @Inject
    lateinit var mSdf: SimpleDateFormat

    @Inject
    lateinit var mApi: AccountBookApi

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId() = R.layout.fragment_income_expend

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        // The header must exist before initIncomeExpendViews and before addHeaderView below attach
        // it to the list adapter.
        mHeader =
            ViewIncomeExpendTopBinding.inflate(LayoutInflater.from(mActivity), null, false)
        req.investType = arguments?.getInt("type", 0)!!
        // The ledger opens on the current moment's month until setRecordMonth2 changes it.
        req.recordMonth = System.currentTimeMillis()
        initIncomeExpendViews()
        (binding.inventoryList.originAdapter as BaseRecyclerAdapter).addHeaderView(mHeader.root)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        fetchData()
        loadRecords()
    }

    private fun fetchData(isMore: Boolean = false) {
        viewModel.loadIncomeExpend(req, isMore)
    }

    private fun loadRecords() {
        viewModel.loadIncomeCharts(req.recordMonth, req.investType)
    }

    override fun initObserve() {
        super.initObserve()
        // Redraws both lists so their rows rebind against the new mHide value.
        dataModel.mHide.observe(this@IncomeExpendFragment) {
            mHeader.rvRank.adapter?.notifyDataSetChanged()
            binding.inventoryList.adapter?.notifyDataSetChanged()
        }
        // The safe call means nothing is observed when incomeExpendRecord is null; otherwise each
        // event reloads page and charts.
        notifyVm.incomeExpendRecord?.observe(this@IncomeExpendFragment) {
            lazyLoadData()
        }
        with(viewModel) {
            // A failed page load only stops the refresh or load-more animation; showMsg lets
            // handleState show the error text.
            incomePage.observe(this@IncomeExpendFragment) { state ->
                handleState(
                    state,
                    HttpCallBack(
                        onSuccess = { showResp(it) },
                        onFailed = { mActivity.stopSmartRefresh(binding.refreshLayout) }
                    ),
                    HttpParams(showMsg = true)
                )
            }
            // Chart failures also stop the refresh animation, but pass no HttpParams.
            incomeCharts.observe(this@IncomeExpendFragment) { state ->
                handleState(
                    state,
                    HttpCallBack(
                        onSuccess = { showCharts(it) },
                        onFailed = { mActivity.stopSmartRefresh(binding.refreshLayout) }
                    )
                )
            }
            // Switches between the empty view and the content
            notifyBool.observe(this@IncomeExpendFragment) {
                if (it) {
                    binding.tvRecord.setGone()
                    binding.inventoryList.setInvisible()
                    mHeader.tipsText.setInvisible()
                    mHeader.chartsLayout.setInvisible()
                    binding.emptyBinding.emptyLayout.setVisible()
                } else {
                    binding.tvRecord.setVisible()
                    binding.inventoryList.setVisible()
                    mHeader.tipsText.setVisible()
                    mHeader.chartsLayout.setVisible()
                    binding.emptyBinding.emptyLayout.setInvisible()
                }
            }
            // Expanded shows every chart, folded only those tagged "1"
            needAuto.observe(this@IncomeExpendFragment) {
                if (it) {
                    mHeader.expandText.text = getString(R.string.fold_more)
                    mHeader.expandIcon.setImageResource(R.drawable.icon_up_arrow)
                    // The range includes childCount, and getChildAt returns null past the end, so
                    // return@observe ends the pass there, or earlier at any null child.
                    for (i in 0..mHeader.chartsLayout.childCount) {
                        val child = mHeader.chartsLayout.getChildAt(i) ?: return@observe
                        child.setVisible()
                    }
                } else {
                    mHeader.expandText.text = getString(R.string.expand_more)
                    mHeader.expandIcon.setImageResource(R.drawable.icon_arrow_black_down)
                    for (i in 0..mHeader.chartsLayout.childCount) {
                        val child = mHeader.chartsLayout.getChildAt(i) ?: return@observe
                        child.apply {
                            // A child with no tag yields "null" from toString, so untagged charts
                            // are hidden when folded.
                            if ("1" == this.tag.toString()) {
                                setVisible()
                            } else {
                                setGone()
                            }
                        }
                    }
                }
            }
        }


    }


    private fun showResp(resp: IncomeExpendResp?) {
        resp ?: return
        // Empty only when the list has zero rows and no further page exists; a null list gives
        // null == 0, which is false, so content stays shown.
        viewModel.notifyBool.setBool(
            resp.incomeExpenseRecords?.size == 0 && !resp.page.loadMore
        )
        // Passes the month totals to the activity-scoped dataModel.
        dataModel.setAmounts(resp.totalSurplus, resp.totalIncome, resp.totalExpense)
        val adapter = binding.inventoryList.originAdapter as BaseRecyclerAdapter
        submitDataList(resp, adapter)
        // The load-more view hides once the adapter holds totalSize rows; with 20 of 45 loaded it
        // stays visible, and a null totalSize counts as 0, hiding it.
        if (adapter.data.size >= (resp.totalSize ?: 0)) {
            bottomView?.setGone()
        } else {
            bottomView?.setVisible()
        }

    }

    /**
     * Sends a fresh record carrying only the id, newest flag and asset id; on success both the
     * page and the charts reload.
     */
    private fun deleteRecord(incomeExpend: IncomeExpendRecord) {
        val req = IncomeExpendRecord().apply {
            recordId = incomeExpend.recordId
            operateType = 22 // delete
            newestFlag = incomeExpend.newestFlag
            assetId = incomeExpend.assetId
        }
        lifecycleScope.request(
            this,
            api = { mApi.submitIncomeExpense(req) },
            httpCallBack = HttpCallBack(
                onSuccess = {
                    lazyLoadData()
                }
            )
        )
    }

    /**
     * An empty ranking list counts as no data: the bar and pie charts keep their old content and
     * the empty view is shown. A null charts object changes nothing.
     */
    private fun showCharts(charts: IncomeExpendCharts?) {
        charts ?: return
        if (CollectionUtils.isListEmpty(charts.rankingListInfo?.rankingList)) {
            viewModel.notifyBool.setBool(true)
            return
        }
        updateBarGraph(charts.barGraphInfo)
        updatePieChart(charts.pieChartInfo)
        updateRanking(charts.rankingListInfo)
        viewModel.notifyBool.setBool(false)
    }

    private fun updateBarGraph(barChartInfo: BarGraphInfo?) {

        // No bar chart for this invest type
        if (req.investType == 10501) {
            return
        }
        binding.apply {
            val barChartList = barChartInfo?.dailyInfoList
            if (barChartList != null) {
                // Columns keep the server's day order; the raw values go to the view before ticks
                // are set.
                val floatValueList =
                    barChartList.map { item -> item.getRealAmount().toFloat() }.toMutableList()
                mHeader.columnView.setOriginValues(floatValueList as ArrayList<Float>)
                // A sorted copy is used so the last element is the largest day, which sizes the
                // axis ticks without reordering the columns.
                val sortedList = ArrayList<DailyIncomeExpenseInfo>()
                sortedList.addAll(barChartList)
                sortedList.sortBy { it.getRealAmount() }
                val ticks = ChartUtils.buildAxisTicks(sortedList.last().getRealAmount(), false)
                // Positions past the end bind the last day: with 30 days, position 31 binds index
                // 29.
                mHeader.columnView.block = { v, position ->
                    if (position > barChartList.size - 1) {
                        v.bind(barChartList[barChartList.size - 1])
                    } else {
                        v.bind(barChartList[position])
                    }
                }
                // Ticks, day count and then refresh are applied in this order so the redraw sees
                // all three.
                mHeader.columnView.setValues(ticks)
                mHeader.columnView.setDateCount(barChartList.size)
                mHeader.columnView.refresh()
            }
        }
    }

    private fun updatePieChart(pieChartInfo: PieChartInfo?) {

        binding.apply {
            val sliceList =
                pieChartInfo?.classificationInfoList?.map { classificationInfo ->
                    IncomeExpendPieView.Slice().apply {
                        // Rounded half-up to two places, so "12.345" becomes 12.35; a null
                        // proportionShow counts as 0.
                        value = (
                            BigDecimal(classificationInfo.proportionShow ?: "0").setScale(
                                2,
                                BigDecimal.ROUND_HALF_UP
                            ).toDouble()
                        )
                        // extra keeps the unrounded proportion alongside the rounded value.
                        extra = (classificationInfo.proportionShow?.toDouble() ?: 0.0)
                        sortOrder = (classificationInfo.incomeExpenseType ?: 0)
                        label = (classificationInfo.incomeExpenseTypeDesc)
                    }
                } as? ArrayList<IncomeExpendPieView.Slice> ?: arrayListOf()
            sliceList.forEachIndexed { index, slice -> slice.color = colors[index] }
            mHeader.pieView?.setPieData(sliceList)?.show()
            // The legend list gets the same slice objects, colours included, as the pie.
            mHeader.pieRecycler?.getBaseAdapter()?.setData(sliceList)
        }
    }

    private fun updateRanking(rankingListInfo: RankingListInfo?) {
        if (rankingListInfo == null) {
            return
        }

        // percent is amount divided by totalAmount at two decimals, times 100, truncated: 30 of 70
        // gives 0.43, then 43. A null amount gives 0.
        rankingListInfo.rankingList?.forEach { rankingInfo ->
            rankingInfo.percent = rankingInfo.amount?.run {
                divide(rankingListInfo.totalAmount, 2, BigDecimal.ROUND_HALF_UP)
                    ?.multiply(BigDecimal(100))
            }?.toInt() ?: 0
        }

        // Measured at the same 15dp text size, the widths below let rows line up their amount and
        // description columns.
        val paint = TextPaint().apply { textSize = 15f.dpToPxFloat() }

        // The longest formatted amount by character count is measured with a trailing "0" added as
        // padding.
        val maxAmountStr =
            rankingListInfo.rankingList?.maxByOrNull { it.amount?.formatBigDecimal()?.length ?: 0 }?.amount?.formatBigDecimal()
        amountWidth = paint.measureText("${maxAmountStr}0")

        // The description width is taken the same way, from the longest type description.
        val maxDescStr =
            rankingListInfo.rankingList?.maxByOrNull { it.incomeExpenseTypeDesc?.length ?: 0 }?.incomeExpenseTypeDesc
        descWidth = paint.measureText("${maxDescStr}0")

        mHeader.rvRank.getBaseAdapter().setData(rankingListInfo.rankingList)
        // More than five entries get a fixed height
        if ((rankingListInfo.rankingList?.size ?: 0) > 5) {
            mHeader.rvRank.setHeight(200.dpToPxInt())
        } else {
            mHeader.rvRank.layoutParams =
                (mHeader.rvRank.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.apply {
            // The bottom view and onLoadMore fetch only the next page; the charts are not
            // reloaded.
            bottomView?.setClickWithTrigger { fetchData(true) }
            mHeader.expandLayout.setClickWithTrigger {
                // Toggling needAuto flips the chart fold state handled in initObserve.
                viewModel.needAuto.toggle()
            }
            // Both views open the add screen and report the click.
            tvRecord.setOnClickListeners(llOption) {
                Internals.startActivity(mActivity, IncomeExpendAddActivity::class.java, arrayOf(), true)
                LedgerTracker.reportAddClick()
            }

            (inventoryList.originAdapter as BaseRecyclerAdapter).setClickListener(
                intArrayOf(R.id.item_income_root)
            ) { holder, _ ->
                val record = holder.getModel<IncomeExpendRecord>()
                LedgerTracker.reportDetailListClick(record.assetTypeDesc ?: "")
                Internals.startActivity(
                    mActivity,
                    IncomeExpendDetailActivity::class.java,
                    arrayOf(Pair("record", record)),
                    true
                )
            }

            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh reloads the first page and the charts together.
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    lazyLoadData()
                }

                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    fetchData(true)
                }
            })
        }
    }

    /**
     * Asks before deleting a record. A record with synchronizeFlag 2 is refused with a toast
     * naming its ledger type. The newest automatic record gets its own title and text. On confirm
     * the swiped row's menu closes before the delete request goes out.
     */
    fun confirmDelete(record: IncomeExpendRecord) {
        if (record.synchronizeFlag == 2) {
            String.format(getString(R.string.please_go_other_edit_or_delete), record.synchronizeLedgerTypeDesc).showToast()
            return
        }
        var title = getString(R.string.is_delete2)
        var content = getString(R.string.warranty_confirm)
        if (record.autoRecordFlag == 1 && record.newestFlag == 1) {
            title = getString(R.string.delete_auto_record)
            content = getString(R.string.confirm_delete)
        }
        dialog = SelectDialog(
            ctx = mActivity,
            title = title, right = content, left = getString(R.string.cancel),
            widthPer = 0.8f,
            confirmBlock = {
                binding.inventoryList.smoothCloseMenu()
                deleteRecord(record)
                true
            }
        )
        dialog?.show()
    }

    /**
     * Moves the shared request to another month and reloads the page and the charts.
     */
    fun setRecordMonth2(date: Long) {
        req.recordMonth = date
        lazyLoadData()
    }

    companion object {
        /**
         * The type is stored under "type" and read into req.investType by onRestoreState.
         */
        fun newInstance(type: Int): IncomeExpendFragment {
            val fragment = IncomeExpendFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
