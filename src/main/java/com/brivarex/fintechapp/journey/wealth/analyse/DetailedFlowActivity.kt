/*
 * Shows an account's asset flow records as a date-grouped list that pages in 10 at a time, with
 * filters for ledger type, trade type, time range, target assets, a date range and the sort order.
 * initView reads the intent extras and builds one shared QueryAssetFlowReq. initData then takes
 * one of two paths, chosen by entryType. Entry 1 queries flows at once for the asset ids it was
 * given. Other entries first request related asset info; that observer fills in the ids and the
 * ledger-type tabs and then queries. Every filter, sort change, load-more and bus event changes
 * that same request and sends it again. The assetFlowLiveData observer replaces the list when
 * pageNum is 1 and appends to it otherwise. Each filter control exists twice, once in the
 * includeTitle bar and once in a list header, and both copies are updated together.
 */
package com.brivarex.fintechapp.journey.wealth.analyse

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking5.AccountTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.JourneyListTracker
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.PropertyEditFlowSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyEditFundFlowSheet
import com.brivarex.fintechapp.journey.databinding.ActivityDetailedFlowBinding
import com.brivarex.fintechapp.journey.databinding.ItemAssetFlowLedgerTypeBinding
import com.brivarex.fintechapp.journey.databinding.ItemDetailedFlowHeaderBinding
import com.brivarex.fintechapp.journey.databinding.ItemDetailedFlowMiddleBinding
import com.brivarex.fintechapp.journey.databinding.LayoutFlowBottomEmptyBinding
import com.brivarex.fintechapp.journey.databinding.PopwindowNewNearDayBinding
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.DetailedFlowChildAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.adapter.DetailedFlowRootAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryRelateFlowAssetReq
import com.brivarex.fintechapp.journey.wealth.analyse.viewModel.NewAnalyseIncomeViewModel
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.QueryUnderLyingAssetInfoResponse
import com.brivarex.fintechapp.journey.wealth.boshouyi.dialog.ChoseBiaoSheet
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Filter queries are gated on `entryType == 1 || dataLoaded`, so that for other entries no flow
 * query goes out before the related asset ids have been filled in.
 */
class DetailedFlowActivity :
    BaseActivity<NewAnalyseIncomeViewModel, ActivityDetailedFlowBinding>() {
    /**
     * Intent extra keys. start writes under them and initView reads them back, so both sides must
     * use the same names.
     */
    companion object {
        val dataKey = "data"
        val fromKey = "from"
        val tagIdKey = "tag_id"
        /**
         * Packs the id list, the entry type and the target id into the extras. The from default of
         * 1 selects the direct asset path in initData, and tagId is only read when from is 3.
         */
        fun start(context: Context, assetIdList: ArrayList<String>, from: Int = 1, tagId: String = "") {
            val bundle = arrayOf(Pair(dataKey, assetIdList), Pair(fromKey, from), Pair(tagIdKey, tagId))
            Internals.startActivity(context, DetailedFlowActivity::class.java, bundle, true)
        }
    }

    /**
     * Built lazily and only once, by createDatePopup. Being non-null means the date popup and
     * customTrendWindow already exist.
     */
    private var popupWindow: PopupWindow? = null
    private var rootAdapter: DetailedFlowRootAdapter? = null
    /**
     * The single request object that every query sends. Filters change its fields in place, so
     * each query carries all current selections; its pageNum decides whether a response replaces
     * the list or is appended to it.
     */
    private var assetFlowReq: QueryAssetFlowReq? = null
    /**
     * Only used on the entry 1 path, where it becomes the request's assetIdList unchanged.
     */
    private var assetIds: ArrayList<String> = arrayListOf()
    /**
     * Title and header visibility are set up from the first flow response only; later responses
     * leave them as they are.
     */
    private var firstLoad = true
    /**
     * Only sent on the entry 3 path, and only when it is not blank.
     */
    private var accountTargetId = ""
    /**
     * Read from the intent. It is 1 for the direct asset path and 3 for the target path; any other
     * value, including the default 0 when the extra is missing, takes the else branch of initData.
     */
    var entryType = 0
        private set
    /**
     * Footer shown when there are no records. Callers remove it before adding it, so it is
     * attached at most once.
     */
    private var bottomEmptyBinding: LayoutFlowBottomEmptyBinding? = null
    /**
     * The target choice sheet. Its response is swapped to a narrower list when a single
     * ledger-type tab is chosen.
     */
    private var assetChoiceSheet: ChoseBiaoSheet? = null
    /**
     * Holds the flow record to delete as its payload; onPrimaryClick sets the payload right before
     * show.
     */
    var deleteDialog: SelectDialog? = null
        private set
    /**
     * Set by both item clicks. The assetDetailLiveData observer reads it with !!, so a detail
     * response is expected only after onSecondaryClick.
     */
    private var selectedFlowInfo: AccountAssetFlowInfo? = null
    /**
     * Set true when underlying asset info arrives and false in the callback passed to
     * queryRelateFlowAsset. For entries other than 1, filter handlers skip their query while it is
     * false.
     */
    private var dataLoaded = false

    /**
     * The latest related asset response. The target filter opens the sheet only when its
     * ledgerAssetList has at least one entry.
     */
    private var underlyingAssetInfo: QueryUnderLyingAssetInfoResponse? = null
    /**
     * Assigned only in createDatePopup. applyDateRange and resetDateRangeColors touch it, so
     * neither may run before the popup has been created.
     */
    private lateinit var customTrendWindow: PopwindowNewNearDayBinding; //日期选择
    private lateinit var itemDetailedFlowHeaderBinding: ItemDetailedFlowHeaderBinding; //状态栏下面的表头
    private lateinit var itemDetailedFlowMiddleBinding: ItemDetailedFlowMiddleBinding; //状态栏下面的表头滑动置顶到标题下的表头
    /**
     * The default tab plus one binding per ledger from the last buildLedgerTypeTabs call;
     * resetLedgerTypeColors walks this list.
     */
    private var ledgerTypeBindings = arrayListOf<ItemAssetFlowLedgerTypeBinding>()

    /**
     * Extras are read defensively: a missing or mistyped id list becomes an empty list, a missing
     * from becomes 0 and a missing tag id becomes an empty string.
     */
    override fun initView() {
        @Suppress("UNCHECKED_CAST")
        assetIds = intent.getSerializableExtra(dataKey) as? ArrayList<String> ?: arrayListOf()
        entryType = intent.getIntExtra(fromKey, 0)
        accountTargetId = intent.getStringExtra(tagIdKey) ?: ""
        // The title copy of the filters starts hidden; the scroll listener below shows it once the
        // list has scrolled away from position 0.
        mViewBinding.includeTitle.root.setGone();
        rootAdapter = DetailedFlowRootAdapter(this);
        mViewBinding.recyclerView.setLinearLayout()
        mViewBinding.recyclerView.setAdapter(rootAdapter)
        // The header bindings are inflated against the RecyclerView with attachToRoot false, so
        // they get matching layout params, and are then added as header views below.
        itemDetailedFlowHeaderBinding = ItemDetailedFlowHeaderBinding.inflate(layoutInflater, mViewBinding.recyclerView, false)
        itemDetailedFlowMiddleBinding = ItemDetailedFlowMiddleBinding.inflate(layoutInflater, mViewBinding.recyclerView, false)
        bottomEmptyBinding =
            LayoutFlowBottomEmptyBinding.inflate(layoutInflater, mViewBinding.recyclerView, false)

        // Adding the headers in this order puts the statistics header first and the middle filter
        // bar second.
        mViewBinding.recyclerView.addHeaderView(itemDetailedFlowHeaderBinding.root)
        mViewBinding.recyclerView.addHeaderView(itemDetailedFlowMiddleBinding.root)
        // Pull-to-refresh is off and only load-more is on; reloading from page 1 is done by filter
        // changes and the bus event.
        mViewBinding.smartRefresh.setEnableRefresh(false)
        mViewBinding.smartRefresh.setEnableLoadMore(true)
        mViewBinding.smartRefresh.setOnLoadMoreListener { refreshLayout -> loadNextPage(refreshLayout) }
        // When the first visible position is anything other than 0, the title bar is shown; when
        // the list is back at position 0, it is hidden again. The check runs only if the layout
        // manager is a LinearLayoutManager.
        mViewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null && layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (firstVisibleItemPosition != 0) {
                        mViewBinding.includeTitle.root.setVisible()
                    } else {
                        mViewBinding.includeTitle.root.setGone()
                    }
                }
            }
        })
        // Initial filter values match the default options. dateRange 1 is what applyDateRange(0)
        // sets, flowDateRange 1 is what ll3Tv5 sets, parentOperationType 1 is what ll2Tv1 sets,
        // and sortType 2 is the value the sort toggle treats as descending. Pages hold 10 records
        // and start at 1.
        assetFlowReq = QueryAssetFlowReq();
        assetFlowReq?.dateRange = 1
        assetFlowReq?.flowDateRange = 1
        assetFlowReq?.parentOperationType = 1
        assetFlowReq?.sortType = 2
        assetFlowReq?.pageNum = 1
        assetFlowReq?.pageSize = 10
    }

    /**
     * Moves to the next page; a null pageNum counts as 1, so it becomes 2. Because pageNum is no
     * longer 1, the observer appends the response, and it also ends the load-more animation.
     */
    private fun loadNextPage(refreshLayout: RefreshLayout) {
        assetFlowReq?.apply {
            this.pageNum = (this.pageNum ?: 1) + 1
        }
        mViewModel.queryAssetFlow(assetFlowReq)
    }

    /**
     * Picks the first request for the entry type. Only entry 1 queries flows directly; the other
     * paths wait for underlyingAssetLiveData to supply the asset ids.
     */
    override fun initData() {
        when (entryType) {
            // The given ids are used as they are, and the ledger-type and target filters (llOne,
            // llBiao) are hidden in both copies of the filter bar.
            1 -> {
                assetFlowReq?.resourceType = 2
                assetFlowReq?.assetIdList = assetIds
                itemDetailedFlowMiddleBinding.llOne.setGone()
                itemDetailedFlowMiddleBinding.llBiao.setGone()
                mViewBinding.includeTitle.llOne.setGone()
                mViewBinding.includeTitle.llBiao.setGone()
                mViewModel.queryAssetFlow(assetFlowReq) { _, _ -> }
            }

            // Target path. resourceType is set to 1 and the related-asset request is built with 4,
            // carrying accountTargetId only when it is present.
            3 -> {
                assetFlowReq?.resourceType = 1
                val queryRelateFlowAssetReq = QueryRelateFlowAssetReq(4);
                if (!accountTargetId.isNullOrBlank()) {
                    queryRelateFlowAssetReq.accountTargetId = accountTargetId
                }
                // Clears dataLoaded and shows the empty footer. Removing the footer first keeps it
                // from being added twice.
                mViewModel.queryRelateFlowAsset(queryRelateFlowAssetReq) { msg, code ->
                    dataLoaded = false;
                    mViewBinding.recyclerView.removeFooterView(bottomEmptyBinding!!.root)
                    mViewBinding.recyclerView.addFooterView(bottomEmptyBinding!!.root)
                }
            }

            else -> {
                // Default path. It has the same callback behaviour as entry 3, but builds the
                // related-asset request with 1 and no target id.
                assetFlowReq?.resourceType = 1
                val queryRelateFlowAssetReq = QueryRelateFlowAssetReq(1);
                mViewModel.queryRelateFlowAsset(queryRelateFlowAssetReq) { msg, code ->
                    dataLoaded = false;
                    mViewBinding.recyclerView.removeFooterView(bottomEmptyBinding!!.root)
                    mViewBinding.recyclerView.addFooterView(bottomEmptyBinding!!.root)
                }
            }
        }

    }

    override fun initClick() {
        //遮罩层的空点击，只拦截点击
        mViewBinding.rlPop.setClickWithTrigger { }
        // The callback receives the chosen asset ids. An empty choice sets assetIdList to null,
        // any other choice replaces it; either way the first page is queried again, and this query
        // is not gated on dataLoaded.
        assetChoiceSheet = ChoseBiaoSheet(2, this)
        assetChoiceSheet?.callback = {
            if (it.isEmpty()) {
                assetFlowReq?.assetIdList = null
            } else {
                assetFlowReq?.assetIdList = it
            }
            assetFlowReq?.pageNum = 1
            it.forEach { }
            mViewModel.queryAssetFlow(assetFlowReq)
        }
        // The first tap builds the popup, which applies date option 0; every tap then shows it
        // below this view.
        itemDetailedFlowHeaderBinding.barChartNearDay.setClickWithTrigger {
            createDatePopup()
            showFilterPopup(it as TextView)
        }
        mViewBinding.ivBack.setClickWithTrigger {
            finish()
        }
        // On confirm, the flow record stored as the dialog's payload is passed to deleteAssetFlow.
        deleteDialog =
            SelectDialog(this@DetailedFlowActivity,
                getString(R.string.hint),
                getString(R.string.delete_gone),
                getString(R.string.confirm_delete),
                getString(R.string.cancel),
                widthPer = 0.8f,
                confirmBlock = {
                    deleteAssetFlow(it.getPayload<AccountAssetFlowInfo>()!!)
                    true
                })
        rootAdapter?.setOnItemClickListener(object :
            DetailedFlowChildAdapter.OnItemClickListener {
            override fun onPrimaryClick(accountAssetFlowInfo: AccountAssetFlowInfo) {
                selectedFlowInfo = accountAssetFlowInfo
                // Deletion is refused with a toast for operateType 16, and for operateType 10 only
                // when ledgerType is 101. For example, operateType 10 with ledgerType 102 falls
                // through to the dialog.
                when (accountAssetFlowInfo.operateType) {
                    10 -> if (accountAssetFlowInfo.ledgerType == 101) {
                        showToast(getString(R.string.not_allowed_delete_flow))
                        return
                    }

                    16 -> {
                        showToast(getString(R.string.not_allowed_delete_flow))
                        return
                    }
                }
                deleteDialog?.setPayload(accountAssetFlowInfo)
                deleteDialog?.show()
            }

            // Requests the asset details for the tapped record, with a null ledgerType sent as 0.
            // The assetDetailLiveData observer then opens an edit sheet.
            override fun onSecondaryClick(accountAssetFlowInfo: AccountAssetFlowInfo) {
                selectedFlowInfo = accountAssetFlowInfo
                mViewModel.getAssetDetail(
                    AccountAssetDetailReq(
                        accountAssetFlowInfo.assetId,
                        accountAssetFlowInfo.ledgerType ?: 0,
                        accountAssetFlowInfo.investType
                    ), refresh = true
                )
            }
        })
        // All dropdown panels start hidden before the handlers for both filter bars are bound.
        hideFilterPanels()
        bindTradeTypeClicks()
        bindTimeRangeClicks()
        bindHeaderClicks()
        bindMiddleClicks()
    }

    override fun initVM() {
        // Marks data as loaded and hands the full response to the choice sheet. It then gathers
        // every non-blank assetId across all ledgers in order, rebuilds the ledger tabs and
        // queries flows. For example, ledgers holding [a, ""] and [b] give ids [a, b].
        mViewModel.underlyingAssetLiveData.observe(this) { response ->
            dataLoaded =true
            underlyingAssetInfo = response
            assetChoiceSheet?.response = underlyingAssetInfo
            var ids: ArrayList<String> = arrayListOf()
            response.ledgerAssetList?.map { ledgerAssetList ->
                ledgerAssetList.assetInfoList?.map { assetInfoList ->
                    if (!assetInfoList.assetId.isNullOrBlank()) {
                        ids.add(assetInfoList.assetId!!)
                    }
                }
            }
            buildLedgerTypeTabs(response);
            assetFlowReq?.assetIdList = ids
            mViewModel.queryAssetFlow(assetFlowReq) { _, _ -> }
        }
        // On page 1, the four counters reset to "0" and are then filled from
        // assetFlowStatisticalList by operateType: 40 goes to tvTransferIn, 50 to tvTransferOut,
        // 15 to tvTransferUpdate and 80 to tvTransferDt. Other types are ignored, and a null
        // flowCount shows as 0. The groups then replace the list; later pages are appended
        // instead.
        mViewModel.assetFlowLiveData.observe(this) { resp ->
            if (assetFlowReq?.pageNum == 1) {
                itemDetailedFlowHeaderBinding.tvTransferIn.text = "0";
                itemDetailedFlowHeaderBinding.tvTransferOut.text = "0";
                itemDetailedFlowHeaderBinding.tvTransferUpdate.text = "0";
                itemDetailedFlowHeaderBinding.tvTransferDt.text = "0";
                resp.assetFlowStatisticalList?.forEach { it ->
                    when (it.operateType) {
                        40 -> {
                            itemDetailedFlowHeaderBinding.tvTransferIn.text = (it.flowCount ?: 0).toString()
                        }

                        50 -> {
                            itemDetailedFlowHeaderBinding.tvTransferOut.text = (it.flowCount ?: 0).toString()
                        }

                        15 -> {
                            itemDetailedFlowHeaderBinding.tvTransferUpdate.text = (it.flowCount ?: 0).toString()
                        }

                        80 -> {
                            itemDetailedFlowHeaderBinding.tvTransferDt.text = (it.flowCount ?: 0).toString()
                        }
                    }
                }
                rootAdapter?.groups = resp.assetFlowGroupByDateList
            } else {
                rootAdapter?.appendGroups(resp.assetFlowGroupByDateList)
            }
            // Runs once. For entry 1, the title becomes the first record's assetName, and the
            // ll2Tv5 trade-type option and the llDt counter are shown only when that record has
            // investType 10102 or ledgerType 111. Both stay hidden when the first group has no
            // records.
            if (firstLoad) {
                firstLoad = false
                if (entryType == 1) {
                    if (!resp.assetFlowGroupByDateList.isNullOrEmpty() && resp.assetFlowGroupByDateList?.get(
                            0
                        )?.assetFlowInfoList?.isNullOrEmpty() == false
                    ) {
                        mViewBinding.tvCompleteAuto.text =
                            resp.assetFlowGroupByDateList?.get(0)?.assetFlowInfoList?.get(0)?.assetName
                        mViewBinding.tvCompleteTop.setVisible()
                        if (resp.assetFlowGroupByDateList?.get(0)?.assetFlowInfoList?.get(0)?.investType == 10102 ||
                            resp.assetFlowGroupByDateList?.get(0)?.assetFlowInfoList?.get(0)?.ledgerType == 111) {
                            mViewBinding.ll2Tv5.setVisible()
                            itemDetailedFlowHeaderBinding.llDt.setVisible()
                        } else {
                            mViewBinding.ll2Tv5.setGone()
                            itemDetailedFlowHeaderBinding.llDt.setGone()
                        }


                    } else {
                        mViewBinding.ll2Tv5.setGone()
                        itemDetailedFlowHeaderBinding.llDt.setGone()
                    }

                } else {
                    // For entries other than 1, the title text is fixed, tvCompleteTop is hidden,
                    // and both ll2Tv5 and llDt are always shown.
                    mViewBinding.tvCompleteAuto.text = "流水明细"
                    mViewBinding.tvCompleteTop.setGone()
                    mViewBinding.ll2Tv5.setVisible()
                    itemDetailedFlowHeaderBinding.llDt.setVisible()
                }
            }

            // A response with no groups turns load-more off; any response with groups turns it
            // back on, including a page-1 reload after a filter change.
            if (resp.assetFlowGroupByDateList.isNullOrEmpty()) {
                mViewBinding.smartRefresh.setEnableLoadMore(false)
            } else {
                mViewBinding.smartRefresh.setEnableLoadMore(true)
            }
            // The footer is removed on every response and added back only when totalCount is 0
            // (null counts as 0) and the adapter holds no groups. An empty later page therefore
            // does not show it while earlier groups are still listed.
            mViewBinding.recyclerView.removeFooterView(bottomEmptyBinding!!.root)
            //没有数据的情况替换成空数据的显示效果
            if ((resp.totalCount ?: 0) == 0 && rootAdapter?.groups.isNullOrEmpty()) {
                mViewBinding.recyclerView.addFooterView(bottomEmptyBinding!!.root)
            }
            // Ends the load-more state 500 ms later; this is harmless when no load-more was in
            // progress.
            mViewBinding.smartRefresh.finishLoadMore(500)

        }
        // ledgerType 101 opens the fund edit sheet and any other value opens the general one. Both
        // are built from the response together with the record stored by onSecondaryClick.
        mViewModel.assetDetailLiveData.observe(this) { resp ->
            if (resp.ledgerType == 101) {
                PropertyEditFundFlowSheet.newInstance(resp, selectedFlowInfo!!)
                    .show(supportFragmentManager)
            } else {
                PropertyEditFlowSheet.newInstance(resp, selectedFlowInfo!!)
                    .show(supportFragmentManager, "PropertyEditFlowSheet")
            }
        }
        // Any incomeDiagramLiveData value is turned into an update_asset_success event, which the
        // bus observer below handles.
        mViewModel.incomeDiagramLiveData.observe(this) {
            notifyAssetUpdated(it)
        }
        // The update_asset_success channel, whether this screen or another posts to it, reloads
        // page 1 and keeps every current filter.
        LiveDataBus.getInstance().with("update_asset_success", String::class.java)
            .observe(this) {
                assetFlowReq?.pageNum = 1
                mViewModel.queryAssetFlow(assetFlowReq) { _, _ -> }
            }
    }

    /**
     * Builds the delete request from the record's ids, sending a null investType or ledgerType as
     * 0.
     */
    private fun deleteAssetFlow(assetInfo: AccountAssetFlowInfo) {
        mViewModel.assetFlowDel(
            AssetFlowDelReq().apply {
                this.investType = assetInfo.investType ?: 0
                this.ledgerType = assetInfo.ledgerType ?: 0
                this.assetId = assetInfo.assetId
                this.assetFlowId = assetInfo.assetFlowId
            }
        )
    }

    /**
     * Posts an empty string on the update_asset_success channel; the observer in initVM turns this
     * into a page-1 reload.
     */
    private fun notifyAssetUpdated(msg: Any?) {
        LiveDataBus.getInstance().with("update_asset_success", String::class.java).postValue("")
    }

    /**
     * Pushes the llTitle bar below the status bar by setting its top margin. Its layout params
     * must be MarginLayoutParams for the cast to succeed.
     */
    override fun initStatusHeight(statusBarHeight: Int) {
        super.initStatusHeight(statusBarHeight)
        val layoutParams = mViewBinding.llTitle.layoutParams
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin = statusBarHeight
    }

    //PopupWindow

    private fun createDatePopup() {
        // Returns early once the popup exists, so the window and customTrendWindow are created
        // only once and then reused.
        if (popupWindow != null) return
        customTrendWindow = inflateDatePopupBinding()
        // Marks option 0 as chosen and sets dateRange 1. Because applyDateRange also resets the
        // page and queries through the gate, the first time the popup opens the date filter is
        // reset and a query may be sent.
        applyDateRange(0)
        // Each option applies its index, closes the popup and reports its label to AccountTracker;
        // they differ only in the index and the label.
        customTrendWindow.popCurrentYearView.setClickWithTrigger {
            applyDateRange(0)
            popupWindow?.dismiss()
            AccountTracker.instance.clickDetailTimePeriod("今年")
        }
        customTrendWindow.popMonthView.setClickWithTrigger {
            applyDateRange(1)
            popupWindow?.dismiss()
            AccountTracker.instance.clickDetailTimePeriod("近一月")
        }
        customTrendWindow.pop6MonthView.setClickWithTrigger {
            applyDateRange(2)
            popupWindow?.dismiss()
            AccountTracker.instance.clickDetailTimePeriod("近六月")
        }
        customTrendWindow.popYearView.setClickWithTrigger {
            applyDateRange(3)
            AccountTracker.instance.clickDetailTimePeriod("近一年")
            popupWindow?.dismiss()
        }
        customTrendWindow.popAllView.setClickWithTrigger {
            applyDateRange(4)
            AccountTracker.instance.clickDetailTimePeriod("记账以来")
            popupWindow?.dismiss()

        }
        // Overrides the text of the last option in code, so it always shows this label.
        customTrendWindow.popAllView.text = "记账以来";
        // The popup is full width, sized to its content in height, and focusable. Setting a
        // background drawable lets touches outside close it, and closing it undoes the dimming
        // that showFilterPopup applies.
        popupWindow = PopupWindow(customTrendWindow.root, -1, -2, true).also {
            it.setBackgroundDrawable(ColorDrawable());
            it.setOnDismissListener {
                restoreWindowAlpha();
            }
        }
    }

    /**
     * Inflated with no parent, since the view's only container is the PopupWindow.
     */
    private fun inflateDatePopupBinding(): PopwindowNewNearDayBinding {
        return PopwindowNewNearDayBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Maps the option index to dateRange: 0 to 1, 1 to 2, 2 to 4, 3 to 5, and 4 to 6. For example,
     * index 2 sets dateRange 4 and relabels the header button. Any other index returns after the
     * colors are reset, leaving every option dimmed and the request unchanged.
     */
    private fun applyDateRange(which: Int) {
        resetDateRangeColors()

        val accentColor = R.color.color_C51724;

        when (which) {

            0 -> {
                customTrendWindow.popCurrentYearView.setTextColor(getColor(accentColor));
                assetFlowReq?.dateRange = 1;
                itemDetailedFlowHeaderBinding.barChartNearDay.text = "今年"
            }

            1 -> {
                customTrendWindow.popMonthView.setTextColor(getColor(accentColor));
                assetFlowReq?.dateRange = 2;
                itemDetailedFlowHeaderBinding.barChartNearDay.text = "近一月"
            }

            2 -> {
                customTrendWindow.pop6MonthView.setTextColor(getColor(accentColor));
                assetFlowReq?.dateRange = 4;
                itemDetailedFlowHeaderBinding.barChartNearDay.text = "近六月"
            }

            3 -> {
                customTrendWindow.popYearView.setTextColor(getColor(accentColor));
                assetFlowReq?.dateRange = 5;
                itemDetailedFlowHeaderBinding.barChartNearDay.text = "近一年"
            }

            4 -> {
                customTrendWindow.popAllView.setTextColor(getColor(accentColor));
                assetFlowReq?.dateRange = 6;
                itemDetailedFlowHeaderBinding.barChartNearDay.text = "记账以来"
            }

            else -> return
        }
        // dateRange is written before the gate, so even when no query goes out now, the choice is
        // kept in the request for the next one.
        assetFlowReq?.pageNum = 1
        // For entries other than 1, nothing is queried until underlying asset info has arrived.
        if (entryType != 1&&!dataLoaded) return
        mViewModel.queryAssetFlow(assetFlowReq)

    }

    /**
     * Dims all five date options so that the caller can highlight exactly one; this needs
     * customTrendWindow to be created already.
     */
    private fun resetDateRangeColors() {
        val dimmedColor = R.color.color_16142D;
        customTrendWindow.popCurrentYearView.setTextColor(getColor(dimmedColor));
        customTrendWindow.popMonthView.setTextColor(getColor(dimmedColor));
        customTrendWindow.pop6MonthView.setTextColor(getColor(dimmedColor));
        customTrendWindow.popYearView.setTextColor(getColor(dimmedColor));
        customTrendWindow.popAllView.setTextColor(getColor(dimmedColor));
    }

    //筛选窗口
    private fun hideFilterPanels() {
        // Every panel opener calls this before showing its own panel, so at most one of the three
        // is visible at a time.
        mViewBinding.popLl1.setGone()
        mViewBinding.popLl2.setGone()
        mViewBinding.popLl3.setGone()
    }

    //弹出日期选择框
    private fun showFilterPopup(anchor: TextView) {
        // A second tap while the popup is open does nothing. Otherwise the activity window's alpha
        // is set to 0.6, and the popup's dismiss listener sets it back to 1.
        if (popupWindow?.isShowing == true) return
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val layoutParams = window.attributes;
        layoutParams.alpha=0.6f
        window.setAttributes(layoutParams);
        //弹窗位置
        popupWindow?.showAsDropDown(anchor)
    }


    /**
     * Handlers for the includeTitle copy of the filter bar, which appears only after the list has
     * scrolled.
     */
    private fun bindHeaderClicks() {
        val b = mViewBinding.includeTitle

        // Opens the target sheet only when the latest asset info lists at least one ledger. This
        // copy also reports the tap to JourneyListTracker.
        b.tvFour.setOnClickListeners(b.ivFour) {
            hideFilterPanels()
            JourneyListTracker.trackTargetFilter()
            if ((underlyingAssetInfo?.ledgerAssetList?.size ?: 0) > 0) {
                assetChoiceSheet?.show()
            }
        }
        // Toggles the sort: 2 becomes 1 with the up arrow, and any other value, null included,
        // becomes 2 with the down arrow. Only this copy's icon changes, and nothing happens while
        // the gate is closed.
        b.tvFive.setClickWithTrigger {
            hideFilterPanels()

            if (entryType == 1||dataLoaded) {
                assetFlowReq?.pageNum = 1
                if (assetFlowReq?.sortType == 2) {
                    assetFlowReq?.sortType = 1
                    AccountTracker.instance.clickTopFilter("排序","升序")
                    b.ivFive.setImageResource(R.drawable.icon_boshouyi_arrow_top)
                } else {
                    assetFlowReq?.sortType = 2
                    AccountTracker.instance.clickTopFilter("排序","降序")
                    b.ivFive.setImageResource(R.drawable.icon_boshouyi_arrow_down)
                }
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        // Zero top padding on rlPop places the panel right at the top of the overlay, below the
        // title bar, unlike the middle copy, which offsets it.
        b.llOne.setClickWithTrigger {
            mViewBinding.rlPop.setPadding(0, 0, 0, 0)
            hideFilterPanels()
            mViewBinding.popLl1.setVisible()
        }
        b.llTwo.setClickWithTrigger {
            mViewBinding.rlPop.setPadding(0, 0, 0, 0)
            hideFilterPanels()
            mViewBinding.popLl2.setVisible()
        }
        b.llThree.setClickWithTrigger {
            mViewBinding.rlPop.setPadding(0, 0, 0, 0)
            hideFilterPanels()
            mViewBinding.popLl3.setVisible()
        }
    }

    /**
     * Five time-range options map to flowDateRange as follows: ll3Tv1 to 6, ll3Tv2 to 2, ll3Tv3 to
     * 4, ll3Tv4 to 5, and ll3Tv5 to 1.
     */
    private fun bindTimeRangeClicks() {
        // A tap on the panel's backdrop closes the open panel without changing any filter.
        mViewBinding.ll3View.setClickWithTrigger {
            hideFilterPanels()
        }
        // Copies the option's label into both tvThree copies, dims both copies and then highlights
        // the tapped option. The label changes even when the gate below blocks the query.
        mViewBinding.ll3Tv1.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvThree.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("时间区间",clickView.text.toString())
            mViewBinding.includeTitle.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvThree.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTimeRangeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl3.setGone()
            // Unlike applyDateRange, flowDateRange is written only inside the gate, so while the
            // gate is closed the request keeps its old value.
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.flowDateRange = 6
                assetFlowReq?.pageNum = 1
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll3Tv2.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvThree.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("时间区间",clickView.text.toString())
            mViewBinding.includeTitle.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvThree.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTimeRangeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl3.setGone()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.flowDateRange = 2
                assetFlowReq?.pageNum = 1
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll3Tv3.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvThree.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("时间区间",clickView.text.toString())
            mViewBinding.includeTitle.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvThree.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTimeRangeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl3.setGone()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.flowDateRange = 4
                assetFlowReq?.pageNum = 1
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll3Tv4.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvThree.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("时间区间",clickView.text.toString())
            mViewBinding.includeTitle.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvThree.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTimeRangeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl3.setGone()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.flowDateRange = 5
                assetFlowReq?.pageNum = 1
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll3Tv5.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvThree.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("时间区间",clickView.text.toString())
            mViewBinding.includeTitle.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvThree.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvThree.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivThree.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTimeRangeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl3.setGone()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.flowDateRange = 1
                assetFlowReq?.pageNum = 1
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
    }

    /**
     * Dims all five time options before one is highlighted.
     */
    private fun resetTimeRangeColors() {
        val dimmedColor = R.color.color_16142D
        mViewBinding.ll3Tv1.setTextColor(ResourcesCompat.getColor(resources, dimmedColor, null))
        mViewBinding.ll3Tv2.setTextColor(ResourcesCompat.getColor(resources, dimmedColor, null))
        mViewBinding.ll3Tv3.setTextColor(ResourcesCompat.getColor(resources, dimmedColor, null))
        mViewBinding.ll3Tv4.setTextColor(ResourcesCompat.getColor(resources, dimmedColor, null))
        mViewBinding.ll3Tv5.setTextColor(ResourcesCompat.getColor(resources, dimmedColor, null))
    }

    /**
     * Trade-type options map to parentOperationType as follows: ll2Tv1 to 1, ll2Tv2 to 2, ll2Tv3
     * to 3, ll2Tv4 to 5, and ll2Tv5 to 4. ll2Tv5 may be hidden by the first-load logic.
     */
    private fun bindTradeTypeClicks() {
        mViewBinding.ll1View.setClickWithTrigger {
            hideFilterPanels()
        }
        mViewBinding.ll2View.setClickWithTrigger {
            hideFilterPanels()
        }

        // Same steps as the time-range handlers, applied to the tvTwo and ivTwo copies and the
        // popLl2 panel.
        mViewBinding.ll2Tv1.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvTwo.text = (clickView as TextView).text.toString()
            mViewBinding.includeTitle.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            AccountTracker.instance.clickTopFilter("流水类型",clickView.text.toString())
            mViewBinding.includeTitle.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvTwo.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTradeTypeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl2.setGone()
            // parentOperationType is written only when the gate is open, so a blocked tap changes
            // the label but not the request.
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.pageNum = 1
                assetFlowReq?.parentOperationType = 1
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll2Tv2.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvTwo.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("流水类型",clickView.text.toString())
            mViewBinding.includeTitle.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvTwo.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTradeTypeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl2.setGone()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.pageNum = 1
                assetFlowReq?.parentOperationType = 2
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll2Tv3.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvTwo.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("流水类型",clickView.text.toString())
            mViewBinding.includeTitle.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvTwo.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTradeTypeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl2.setGone()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.pageNum = 1
                assetFlowReq?.parentOperationType = 3
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll2Tv4.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvTwo.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("流水类型",clickView.text.toString())
            mViewBinding.includeTitle.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvTwo.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTradeTypeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl2.setGone()
            if (entryType == 1||dataLoaded) {
               assetFlowReq?.pageNum = 1
                // This option sends 5 while ll2Tv5 sends 4; the order of the views does not follow
                // the order of the values.
                assetFlowReq?.parentOperationType = 5
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        mViewBinding.ll2Tv5.setClickWithTrigger { clickView ->
            mViewBinding.includeTitle.tvTwo.text = (clickView as TextView).text.toString()
            AccountTracker.instance.clickTopFilter("流水类型",clickView.text.toString())
            mViewBinding.includeTitle.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvTwo.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvTwo.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivTwo.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetTradeTypeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl2.setGone()
            if (entryType == 1||dataLoaded) {
               assetFlowReq?.pageNum = 1
                assetFlowReq?.parentOperationType = 4
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }

    }

    /**
     * Handlers for the middle header copy, which scrolls with the list. It mirrors
     * bindHeaderClicks, but without the JourneyListTracker report and with a different panel
     * offset.
     */
    private fun bindMiddleClicks() {
        val b = itemDetailedFlowMiddleBinding

        b.tvFour.setOnClickListeners(b.ivFour) {
            hideFilterPanels()
            if ((underlyingAssetInfo?.ledgerAssetList?.size ?: 0) > 0) {
                assetChoiceSheet?.show()
            }
        }
        // Same sort toggle as the title copy, but it updates only this copy's ivFive, so the two
        // arrows can show different directions.
        b.tvFive.setClickWithTrigger {
            hideFilterPanels()
            if (entryType == 1||dataLoaded) {
                assetFlowReq?.pageNum = 1
                if (assetFlowReq?.sortType == 2) {
                    assetFlowReq?.sortType = 1
                    AccountTracker.instance.clickTopFilter("排序","升序")
                    b.ivFive.setImageResource(R.drawable.icon_boshouyi_arrow_top)
                } else {
                    assetFlowReq?.sortType = 2
                    AccountTracker.instance.clickTopFilter("排序","降序")
                    b.ivFive.setImageResource(R.drawable.icon_boshouyi_arrow_down)
                }
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
        // Offsets the panel to start just below the middle header's current position. For example,
        // y 300 and height 120 give a top padding of 420.
        b.llOne.setClickWithTrigger {
            mViewBinding.rlPop.setPadding(0, (itemDetailedFlowMiddleBinding.root.y + itemDetailedFlowMiddleBinding.root.height).toInt(), 0, 0)
            hideFilterPanels()
            mViewBinding.popLl1.setVisible()
        }
        b.llTwo.setClickWithTrigger {
            mViewBinding.rlPop.setPadding(0, (itemDetailedFlowMiddleBinding.root.y + itemDetailedFlowMiddleBinding.root.height).toInt(), 0, 0)
            hideFilterPanels()
            mViewBinding.popLl2.setVisible()
        }
        b.llThree.setClickWithTrigger {
            mViewBinding.rlPop.setPadding(0, (itemDetailedFlowMiddleBinding.root.y + itemDetailedFlowMiddleBinding.root.height).toInt(), 0, 0)
            hideFilterPanels()
            mViewBinding.popLl3.setVisible()
        }
    }

    /**
     * Rebuilds the ledger tabs from scratch on each asset info response, so old tabs and their
     * bindings never pile up.
     */
    private fun buildLedgerTypeTabs(response: QueryUnderLyingAssetInfoResponse?) {
        mViewBinding.llLedgerType.removeAllViews()
        ledgerTypeBindings.clear()

        // The first tab keeps its text and color from the layout. Tapping it restores resourceType
        // 1 and every non-blank asset id from all ledgers, and gives the sheet the full response
        // again.
        val defaultBinding = ItemAssetFlowLedgerTypeBinding.inflate(layoutInflater, mViewBinding.root, false)
        ledgerTypeBindings.add(defaultBinding)
        defaultBinding.ledgerTypeText.setClickWithTrigger { clickView ->
            AccountTracker.instance.clickTopFilter("资产类型",clickView.text.toString())
            mViewBinding.includeTitle.tvOne.text = (clickView as TextView).text.toString()
            mViewBinding.includeTitle.tvOne.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            mViewBinding.includeTitle.ivOne.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            itemDetailedFlowMiddleBinding.tvOne.text = (clickView).text.toString()
            itemDetailedFlowMiddleBinding.tvOne.setTextColor(
                ResourcesCompat.getColor(resources, R.color.color_16142D, null)
            )
            itemDetailedFlowMiddleBinding.ivOne.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
            resetLedgerTypeColors()
            clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            mViewBinding.popLl1.setGone()
            // This query runs without the entry or dataLoaded gate, since the tabs only exist
            // after asset info has arrived.
            assetFlowReq?.pageNum = 1
            assetFlowReq?.resourceType = 1
            //点击之后查询所有的数据的
            var ids: ArrayList<String> = arrayListOf()
            response?.ledgerAssetList?.map { ledgerAssetList ->
                ledgerAssetList.assetInfoList?.map { assetInfoList ->
                    if (!assetInfoList.assetId.isNullOrBlank()) {
                        ids.add(assetInfoList.assetId!!)
                    }
                }
            }
            assetFlowReq?.assetIdList = ids
            assetChoiceSheet?.response = response
            mViewModel.queryAssetFlow(assetFlowReq)
        }
        mViewBinding.llLedgerType.addView(defaultBinding.root)

        // One tab per ledger. A tab is highlighted when its name equals the current title label,
        // so a chosen ledger keeps its highlight when the tabs are rebuilt.
        response?.ledgerAssetList?.forEach { ledgerAssetList ->
            val itemBinding = ItemAssetFlowLedgerTypeBinding.inflate(layoutInflater, mViewBinding.root, false)
            mViewBinding.llLedgerType.addView(itemBinding.root)
            if (mViewBinding.includeTitle.tvOne.text == ledgerAssetList.ledgerTypeName) {
                itemBinding.ledgerTypeText.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
            } else {
                itemBinding.ledgerTypeText.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
            }
            itemBinding.ledgerTypeText.text = ledgerAssetList.ledgerTypeName
            ledgerTypeBindings.add(itemBinding)

            // Picks one ledger: resourceType becomes that ledger's ledgerType, and the ids are
            // limited to that ledger's non-blank asset ids.
            itemBinding.ledgerTypeText.setClickWithTrigger { clickView ->
                mViewBinding.includeTitle.tvOne.text = (clickView as TextView).text.toString()
                AccountTracker.instance.clickTopFilter("资产类型",clickView.text.toString())
                mViewBinding.includeTitle.tvOne.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.color_16142D, null)
                )
                mViewBinding.includeTitle.ivOne.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
                itemDetailedFlowMiddleBinding.tvOne.text = (clickView).text.toString()
                itemDetailedFlowMiddleBinding.tvOne.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.color_16142D, null)
                )
                itemDetailedFlowMiddleBinding.ivOne.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_16142D))
                resetLedgerTypeColors()
                clickView.setTextColor(ResourcesCompat.getColor(resources, R.color.color_E23341, null))
                mViewBinding.popLl1.setGone()
                assetFlowReq?.pageNum = 1
                assetFlowReq?.resourceType = ledgerAssetList.ledgerType
                var ids: ArrayList<String> = arrayListOf()
                ledgerAssetList.assetInfoList?.map { assetInfoList ->
                    if (!assetInfoList.assetId.isNullOrBlank()) {
                        ids.add(assetInfoList.assetId!!)
                    }
                }
                assetFlowReq?.assetIdList = ids
                // Wraps just this ledger in a new response, so the target sheet then offers only
                // that ledger's assets.
                val assetInfoList = QueryUnderLyingAssetInfoResponse().apply {
                    this.ledgerAssetList = arrayListOf()
                    this.ledgerAssetList?.add(ledgerAssetList)
                }
                assetChoiceSheet?.response = assetInfoList
                mViewModel.queryAssetFlow(assetFlowReq)
            }
        }
    }

    /**
     * Only tabs from the latest build are dimmed, since the list is cleared on each rebuild.
     */
    private fun resetLedgerTypeColors() {
        ledgerTypeBindings.forEach {
            it.ledgerTypeText.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
        }
    }

    /**
     * Dims all five trade-type options before the tapped one is highlighted.
     */
    private fun resetTradeTypeColors() {
        mViewBinding.ll2Tv1.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
        mViewBinding.ll2Tv2.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
        mViewBinding.ll2Tv3.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
        mViewBinding.ll2Tv4.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
        mViewBinding.ll2Tv5.setTextColor(ResourcesCompat.getColor(resources, R.color.color_16142D, null))
    }

    /**
     * Sets the window alpha back to 1; it runs as the popup's dismiss listener.
     */
    private fun restoreWindowAlpha() {
        val lp = window.attributes;
        lp.alpha = 1f;
        window.attributes=lp
    }

    /**
     * Together with onResume, this reports each visit to the page to AccountTracker, a leave for
     * every enter.
     */
    override fun onPause() {
        super.onPause()
        AccountTracker.instance.leaveDetailPage()
    }

    override fun onResume() {
        super.onResume()
        AccountTracker.instance.enterDetailPage()
    }
}
