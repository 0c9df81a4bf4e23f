/*
 * Shows a paged list of investment journey (asset flow) entries for one account, which can be
 * narrowed by ledger type, flow type, date range and selected assets, and sorted by time. Every
 * filter writes into the one shared `listRequest`, resets `pageNum` to 1 and calls
 * `queryInvestmentJourneyList`. The `investmentJourneyList` observer then replaces the adapter
 * rows when `pageNum` is 1, or appends them otherwise. `initView` reads the account id and seeds
 * the request defaults, and `initData` asks for the underlying asset info. The observer for that
 * info fills `assetIdList` and sends the first list query, while load-more raises `pageNum` to
 * fetch later pages.
 */
package com.brivarex.fintechapp.journey.wealth.boshouyi.activity

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.JourneyListTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityInvestTravelBinding
import com.brivarex.fintechapp.journey.wealth.boshouyi.adapter.InvestTravelAdapter
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelListReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.request.NewAccountInvestTravelReq
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse
import com.brivarex.fintechapp.journey.wealth.boshouyi.dialog.ChoseBiaoSheet
import com.brivarex.fintechapp.journey.wealth.boshouyi.viewModel.NewAccountViewModel
import app.tracking.InvestmentTracker

class InvestTravelActivity : BaseActivity<NewAccountViewModel, ActivityInvestTravelBinding>() {
    companion object {
        /**
         * Opens this screen for one account. The id is passed under the key "HighIncomeAccountId",
         * which `initView` reads back with the same literal, so the two strings must stay
         * identical.
         */
        fun start(context: Context, highIncomeAccountId: String) {
            Internals.startActivity(
                context, InvestTravelActivity::class.java, arrayOf(
                    "HighIncomeAccountId" to highIncomeAccountId
                ), true
            )
        }
    }

    override fun initClick() {
        // Pull-to-refresh is off and only load-more is on. Going back to page 1 happens only
        // through the filter, sort and review handlers, each of which sets `pageNum` to 1.
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(true)
        mViewBinding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            listRequest.pageNum = (listRequest.pageNum ?: 1) + 1
            // The callback stops the load-more spinner whatever the outcome. The
            // `investmentJourneyList` observer also calls `finishLoadMore`, so the spinner ends on
            // either path.
            mViewModel.queryInvestmentJourneyList(listRequest) { _, _ ->
                mViewBinding.refreshLayout.finishLoadMore()
            }
        }
        // Starts with all three dropdown panels collapsed, so only the one the user opens is ever
        // showing.
        hideAllPopups()
        // 台账类型过滤
        setupLedgerTypeFilter()
        // 流水类型过滤
        setupParentTypeFilter()
        // 日期范围过滤
        setupDateRangeFilter()

        // The sheet's callback hands back the chosen asset ids. An empty selection stores null
        // rather than an empty list, which sends no asset constraint instead of the full list that
        // the asset-info observer builds.
        choseBiaoSheet = ChoseBiaoSheet(1, this).apply {
            setCallback { value ->
                if (value.isEmpty()) {
                    listRequest.assetIdList = null
                }else {
                    listRequest.assetIdList = value
                }
                // A new asset selection starts the list again from page 1, so the observer
                // replaces the rows instead of appending them.
                listRequest.pageNum = 1
                mViewModel.queryInvestmentJourneyList(listRequest)
            }
        }

        // Closes the screen without any other cleanup.
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
        // Each header hides every panel before showing its own, so at most one of `popLl1`,
        // `popLl2` and `popLl3` is visible at a time.
        mViewBinding.ll1.setClickWithTrigger {
            hideAllPopups()
            mViewBinding.popLl1.setVisible()
        }
        mViewBinding.ll2.setClickWithTrigger {
            hideAllPopups()
            mViewBinding.popLl2.setVisible()
        }
        mViewBinding.ll3.setClickWithTrigger {
            hideAllPopups()
            mViewBinding.popLl3.setVisible()
        }
        mViewBinding.tv4.setClickWithTrigger {
            hideAllPopups()
            JourneyListTracker.trackTargetFilter()
            InvestmentTracker.onAssetFilterClick()
            // The sheet opens only after asset info has arrived with at least one ledger asset.
            // Before that, or when the list is empty, a tap only records the tracking events.
            if ((underlyingAssetInfo?.ledgerAssetList?.size ?:0) > 0) {
                choseBiaoSheet?.show()
            }

        }
        // Same as the `tv4` handler, except it does not call `hideAllPopups`, so an open dropdown
        // stays visible.
        mViewBinding.iv4.setClickWithTrigger {
            JourneyListTracker.trackTargetFilter()
            InvestmentTracker.onAssetFilterClick()
            if ((underlyingAssetInfo?.ledgerAssetList?.size ?:0) > 0) {
                choseBiaoSheet?.show()
            }
        }

        mViewBinding.tv5.setOnClickListeners(mViewBinding.iv5) {
            hideAllPopups()
            listRequest.pageNum = 1
            // Toggles the sort between 2, which the existing comment marks as descending, and 1.
            // Null or any value other than 2 becomes 2. For example, `initView` seeds 2, so the
            // first tap sets 1 and shows the up arrow.
            if (listRequest.sortType == null || listRequest.sortType!! != 2) { //倒序
                JourneyListTracker.trackTimeRangeOrder("倒序")
                InvestmentTracker.onTimeRangeOrderClick("倒序")
                listRequest.sortType = 2
                mViewBinding.iv5.setImageResource(R.drawable.icon_boshouyi_arrow_down)
            } else { // 正序
                listRequest.sortType = 1
                JourneyListTracker.trackTimeRangeOrder("正序")
                InvestmentTracker.onTimeRangeOrderClick("正序")
                mViewBinding.iv5.setImageResource(R.drawable.icon_boshouyi_arrow_top)
            }
            // `pageNum` was reset above, so the re-sorted list replaces the current rows.
            mViewModel.queryInvestmentJourneyList(listRequest)
        }


    }

    /**
     * The four ledger options set `ledgerType` to 0, 102, 101 and 140. Their tracking indices are
     * 0, 2, 1 and 3, so they do not follow option order. Only the first option colours the header
     * label and arrow with the same colour used for unselected options (16142D). The others mark
     * the header with E23341, so the header stands out only when a non-default filter is active.
     */
    private fun setupLedgerTypeFilter() {
        mViewBinding.ll1Tv1.setClickWithTrigger {
            mViewBinding.tv1.text = it.text.toString()
            mViewBinding.tv1.setTextColor(resources.getColor(R.color.color_16142D))
            mViewBinding.iv1.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))

            // Every option is reset to the unselected colour before the tapped one is marked, so
            // exactly one option in the panel shows E23341.
            resetLedgerTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl1.setGone()
            // 请求数据
            listRequest.pageNum = 1
            // Each option changes only its own field on the shared request. The other filters,
            // sort and asset list carry over, so the filters combine.
            listRequest.ledgerType = 0
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTargetTab(0)
            InvestmentTracker.onAssetTypeTabClick(0)
        }

        mViewBinding.ll1Tv2.setClickWithTrigger {
            mViewBinding.tv1.text = it.text.toString()
            mViewBinding.tv1.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv1.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetLedgerTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl1.setGone()
            // 请求数据
            listRequest.pageNum = 1
            listRequest.ledgerType = 102
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTargetTab(2)
            InvestmentTracker.onAssetTypeTabClick(2)
        }

        mViewBinding.ll1Tv3.setClickWithTrigger {
            mViewBinding.tv1.text = it.text.toString()
            mViewBinding.tv1.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv1.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetLedgerTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl1.setGone()
            // 请求数据
            listRequest.pageNum = 1
            listRequest.ledgerType = 101
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTargetTab(1)
            InvestmentTracker.onAssetTypeTabClick(1)
        }

        mViewBinding.ll1Tv4.setClickWithTrigger {
            mViewBinding.tv1.text = it.text.toString()
            mViewBinding.tv1.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv1.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetLedgerTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl1.setGone()
            // 请求数据
            listRequest.pageNum = 1
            listRequest.ledgerType = 140
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTargetTab(3)
            InvestmentTracker.onAssetTypeTabClick(3)
        }
    }

    /**
     * The flow-type options map to `parentOperationType` values 1, 5, 6 and 7, with tracking
     * indices 0 to 3 in order. As with ledger type, only the first option leaves the header in the
     * neutral colour.
     */
    private fun setupParentTypeFilter() {
        // 流水类型过滤
        mViewBinding.ll2Tv1.setClickWithTrigger {
            mViewBinding.tv2.text = it.text.toString()
            mViewBinding.tv2.setTextColor(resources.getColor(R.color.color_16142D))
            mViewBinding.iv2.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetParentTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl2.setGone()
            listRequest.pageNum = 1
            listRequest.parentOperationType = 1
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackFlowTypeTab(0)
            InvestmentTracker.onFlowTypeTabClick(0)
        }
        mViewBinding.ll2Tv2.setClickWithTrigger {
            mViewBinding.tv2.text = it.text.toString()
            mViewBinding.tv2.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv2.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetParentTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl2.setGone()
            listRequest.pageNum = 1
            listRequest.parentOperationType = 5
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackFlowTypeTab(1)
            InvestmentTracker.onFlowTypeTabClick(1)
        }
        mViewBinding.ll2Tv3.setClickWithTrigger {
            mViewBinding.tv2.text = it.text.toString()
            mViewBinding.tv2.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv2.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetParentTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl2.setGone()
            listRequest.pageNum = 1
            listRequest.parentOperationType = 6
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackFlowTypeTab(2)
            InvestmentTracker.onFlowTypeTabClick(2)
        }
        mViewBinding.ll2Tv4.setClickWithTrigger {
            mViewBinding.tv2.text = it.text.toString()
            mViewBinding.tv2.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv2.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetParentTypeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl2.setGone()
            listRequest.pageNum = 1
            listRequest.parentOperationType = 7
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackFlowTypeTab(3)
            InvestmentTracker.onFlowTypeTabClick(3)
        }
    }

    /**
     * The date options map to `dateRange` values 2, 3, 4 and 6. Their tracking indices are 1, 2, 3
     * and then 0 for the last option. The first option, value 2, matches the default seeded in
     * `initView` and leaves the header neutral.
     */
    private fun setupDateRangeFilter() {
        // 日期范围过滤
        mViewBinding.ll3Tv1.setClickWithTrigger {
            mViewBinding.tv3.text = it.text.toString()
            mViewBinding.tv3.setTextColor(resources.getColor(R.color.color_16142D))
            mViewBinding.iv3.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetDateRangeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl3.setGone()
            listRequest.dateRange  = 2
            listRequest.pageNum = 1
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTimePeriodTab(1)
            InvestmentTracker.onPeriodTabClick(1)
        }
        mViewBinding.ll3Tv2.setClickWithTrigger {
            mViewBinding.tv3.text = it.text.toString()
            mViewBinding.tv3.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv3.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetDateRangeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl3.setGone()
            listRequest.dateRange = 3
            listRequest.pageNum = 1
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTimePeriodTab(2)
            InvestmentTracker.onPeriodTabClick(2)
        }
        mViewBinding.ll3Tv3.setClickWithTrigger {
            mViewBinding.tv3.text = it.text.toString()
            mViewBinding.tv3.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv3.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetDateRangeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl3.setGone()
            listRequest.dateRange = 4
            listRequest.pageNum = 1
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTimePeriodTab(3)
            InvestmentTracker.onPeriodTabClick(3)
        }
        mViewBinding.ll3Tv4.setClickWithTrigger {
            mViewBinding.tv3.text = it.text.toString()
            mViewBinding.tv3.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.iv3.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_E23341))
            resetDateRangeColors()
            it.setTextColor(resources.getColor(R.color.color_E23341))
            mViewBinding.popLl3.setGone()
            // This branch sets `pageNum` before `dateRange`, while the other date options use the
            // reverse order. Both fields are set before the query, so the request sent is the
            // same.
            listRequest.pageNum = 1
            listRequest.dateRange = 6
            mViewModel.queryInvestmentJourneyList(listRequest)
            JourneyListTracker.trackTimePeriodTab(0)
            InvestmentTracker.onPeriodTabClick(0)
        }
    }

    /**
     * Created in `initView`. Later calls go through `?.`, so rows that arrive while it is still
     * null are dropped.
     */
    private var adapter: InvestTravelAdapter? = null
    /**
     * Built in `initClick`. The asset-info observer also reaches it through `?.`, so a response
     * that arrives before it exists never reaches the sheet.
     */
    private var choseBiaoSheet: ChoseBiaoSheet? = null
    /**
     * Shared by every header and filter handler. Panel visibility is plain view state, so
     * whichever panel was last set visible stays open until this runs or an option is picked.
     */
    private fun hideAllPopups() {
        mViewBinding.popLl1.setGone()
        mViewBinding.popLl2.setGone()
        mViewBinding.popLl3.setGone()
    }

    /**
     * Paints all four ledger options with the unselected colour. The option handlers then mark the
     * tapped one.
     */
    private fun resetLedgerTypeColors() {
        mViewBinding.ll1Tv1.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll1Tv2.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll1Tv3.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll1Tv4.setTextColor(resources.getColor(R.color.color_16142D))
    }

    private fun resetParentTypeColors() {
        mViewBinding.ll2Tv1.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll2Tv2.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll2Tv3.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll2Tv4.setTextColor(resources.getColor(R.color.color_16142D))
    }

    private fun resetDateRangeColors() {
        mViewBinding.ll3Tv1.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll3Tv2.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll3Tv3.setTextColor(resources.getColor(R.color.color_16142D))
        mViewBinding.ll3Tv4.setTextColor(resources.getColor(R.color.color_16142D))
    }

    /**
     * Uses `highIncomeAccountId` as read in `initView`. If `initView` has not run yet, the field
     * is still "". The list request also receives the id here, so list queries sent before this
     * point would go out without it.
     */
    override fun initData() {
        val req = NewAccountInvestTravelReq().apply {
            this.highIncomeAccountId = this@InvestTravelActivity.highIncomeAccountId
        }
        mViewModel.queryUnderLyingAssetInfo(req)

        listRequest.highIncomeAccountId = highIncomeAccountId
    }

    /**
     * Holds "" when the launch intent has no "HighIncomeAccountId" extra.
     */
    private var highIncomeAccountId: String = ""
    override fun initVM() {
        // Keeps the response for the `tv4`/`iv4` checks and passes it to the sheet. It then
        // replaces `assetIdList` with every asset id, which overwrites any earlier sheet
        // selection, and requests the list with whatever `pageNum` currently holds.
        mViewModel.queryUnderLyingAssetInfo.observe(this) {
            underlyingAssetInfo = it
            choseBiaoSheet?.setResponse(it)

            // Collect every non-blank asset id of all ledger assets
            val list = ArrayList<String>()
            // `map` is used only for its side effects, and null lists are skipped through `?.`.
            // Blank or null ids are left out and duplicates are kept. For example, ledgers holding
            // ids ["A", ""] and ["B"] give ["A", "B"].
            it.ledgerAssetList?.run { map { dto ->
                dto.assetInfoList?.map {
                    if (!it.assetId.isNullOrBlank()) {
                        list.add(it.assetId.orEmpty())
                    }
                }
            } }
            listRequest.assetIdList = list
            mViewModel.queryInvestmentJourneyList(listRequest)
        }
        // Stops any load-more spinner. The observer then reads `pageNum` at the moment the
        // response arrives: 1 replaces the rows, and any other value appends them.
        mViewModel.investmentJourneyList.observe(this) {
            mViewBinding.refreshLayout.finishLoadMore()
            // 请求数据
            if (listRequest.pageNum == 1) {
                adapter?.setAssetFlows(it.assetFlowList)
            } else {
                adapter?.addAssetFlows(it.assetFlowList)
            }
        }
        mViewModel.recordAssetFlowReview.observe(this) {
            // Reloads with the current filters from page 1 after a review is
            // recorded.
            listRequest.pageNum = 1
            mViewModel.queryInvestmentJourneyList(listRequest)
        }
    }

    /**
     * The single mutable request that all filters, sorting and paging write into. Because fields
     * are changed in place, each new query carries every choice made so far.
     */
    private var listRequest = NewAccountInvestTravelListReq()
    /**
     * Null until the first asset-info response arrives. The asset-filter taps check it to decide
     * whether to show the sheet.
     */
    private var underlyingAssetInfo: QueryUnderLyingAssetInfoResponse? = null

    override fun initView() {
        // Reads the account id under the same key that `start` writes.
        highIncomeAccountId = intent.getStringExtra("HighIncomeAccountId") ?: ""
        adapter = InvestTravelAdapter(this)
        mViewBinding.recycleView.setLinearLayout()
        mViewBinding.recycleView.adapter = adapter

        // The defaults match the first option of each dropdown (`ledgerType` 0, `dateRange` 2,
        // `parentOperationType` 1) and the descending sort (2). The list starts at page 1, with 20
        // rows per page.
        listRequest.ledgerType = 0
        listRequest.dateRange = 2
        listRequest.sortType = 2
        listRequest.parentOperationType = 1
        listRequest.pageNum = 1
        listRequest.pageSize = 20
    }
    /**
     * Pairs with `onResume`: each return to the foreground logs a page view, and each pause logs a
     * page leave, in both trackers.
     */
    override fun onPause(){
        super.onPause()
        JourneyListTracker.trackPageLeave()
        InvestmentTracker.onInvestmentPageLeave()
    }
    override fun onResume(){
        super.onResume()
        JourneyListTracker.trackPageView()
        InvestmentTracker.onInvestmentPageViewed()
    }
}
