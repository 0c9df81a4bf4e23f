/*
 * Shows one fund asset and its recent flow records, and lets the user update holdings, transfer,
 * stop or restore a fixed investment, and edit or delete single records. initView reads the intent
 * extras and builds the head presenter and delete dialog, and initData calls requestFlowDetail.
 * The assetDetail observer stores the response, fills the header and then requests the flows,
 * whose observer rebuilds the list. Each change posts "update_asset_success" on LiveDataBus, which
 * this screen observes to reload. Most handlers read the shared assetDetailResp, which stays null
 * until the first detail response arrives.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.common.widget.NumberEditText
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.request.BounsReceiveReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.AssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.beans.response.EchoAssetDataInfo
import com.brivarex.fintechapp.journey.accountbook.viewmodels.BonusViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetPageTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.buildFundDetailsUrl
import com.brivarex.fintechapp.journey.common.extension.delayExecuteActivityEx
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.isTouchInside
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGridLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.utils.PlatformIconHelper
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.common.widget.DeleteFlowLightDialog
import com.brivarex.fintechapp.journey.common.widget.PropertyEditFundFlowSheet
import com.brivarex.fintechapp.journey.common.widget.PropertyInfoSheet
import com.brivarex.fintechapp.journey.common.widget.QuicklySetAssetBottomSheet
import com.brivarex.fintechapp.journey.common.widget.RestoreInvestmentSheet
import com.brivarex.fintechapp.journey.common.widget.StopInvestmentSheep
import com.brivarex.fintechapp.journey.common.widget.TableScanView
import com.brivarex.fintechapp.journey.databinding.ActivityFundAssetDetailBinding
import com.brivarex.fintechapp.journey.home.beans.ExtraParamReqs
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.wealth.adapters.FundAccountDetailAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowResp
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundFixedReq
import com.brivarex.fintechapp.journey.wealth.beans.request.FundReminderRequest
import com.brivarex.fintechapp.journey.wealth.beans.request.ReminderReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.presenter.FundHeadPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import divcode.HomeDivCodes
import app.audio.AssetTypeNames
import wealth.account.ResourceTypeFilter
import listener.AssetFlowListener
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fund asset detail screen; mViewModel and mViewBinding come from BaseActivity, which also
 * supplies the initView, initClick, initData and initVM hooks overridden below.
 */
class FundAssetDetailActivity : BaseActivity<AssetDetailViewModel, ActivityFundAssetDetailBinding>(), CoroutineScope {
    /**
     * Replaced by initAdapter on every flow response; onDelete and onFlowCountChanged decide their
     * behaviour from its item count.
     */
    var adapter: FundAccountDetailAdapter? = null
    /**
     * Latest detail response, null until the first assetDetail emission; click handlers and
     * request builders that need it do nothing, or fall back to 0 or null, while it is null.
     */
    var assetDetailResp: AssetDetailResp? = null
    /**
     * Latest flow query result; the confirm-update click reads its grouped list to choose between
     * a toast, the quick-set sheet and the confirm screen.
     */
    var assetFlowResp: QueryAssetFlowResp? = null
    /**
     * Swipe row last reported open by the adapter; dispatchTouchEvent scrolls it back when a touch
     * starts outside it.
     */
    var openedScrollView: CustomHorizontalScrollView? = null
    /**
     * Read from the "asset_id" extra; sent in the detail request and as the id in both
     * FundFixedReq variants.
     */
    var assetId: String? = null
    /**
     * Read from the "key_fund" extra: 0 finishes the screen, 2 hides head sections and changes the
     * transfer button text, and the transfer screen receives fundType + 1.
     */
    var fundType = 0
    var stopSheet: StopInvestmentSheep? = null
    var restoreSheet: RestoreInvestmentSheet? = null
    /**
     * Holds accountAssetInformationInfo.startTime from the last detail response; openStopSheet
     * uses it as the sheet's initial date, or the current time when null.
     */
    var stopDate: Long? = null
    var endTime: Long? = null
    private var bonusOpen = false
    var deleteDialog: SelectDialog? = null
    var propertyInfoSheet: PropertyInfoSheet? = null
    private var editFlowSheet: PropertyEditFundFlowSheet? = null
    private var headPresenter: FundHeadPresenter? = null
    private var flowLightDialog: DeleteFlowLightDialog? = null
    private var tableScanView: TableScanView? = null
    /**
     * Built in initView; the confirm-update click uses it, so that click must not run before
     * initView.
     */
    private lateinit var quicklySetAssetBottomSheet: QuicklySetAssetBottomSheet

    /**
     * Backs the CoroutineScope implementation on the main dispatcher; onDestroy cancels it, which
     * also cancels anything launched through coroutineContext.
     */
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    /**
     * Forwarded unchanged as "operateType" to the confirm-update and transfer screens.
     */
    val operateType = 61
    private var title = ""
    private val bonusViewModel by viewModels<BonusViewModel>()

    private val tracker = AssetPageTracker()
    /**
     * Stays true until the first assetDetail emission; that emission sends the one-time exposure
     * report, and afterwards onResume reloads the page and repeats the report.
     */
    private var initialized = true

    /**
     * Recomputed from investType on every detail emission and passed as "mAssetType" to each child
     * screen.
     */
    private var assetType: String? = ""

    override fun hideStatusBar(): Boolean {
        return true
    }

    /**
     * Head-view listeners are bound only if headPresenter already exists, so initHeadPresenter
     * must have run before this.
     */
    override fun initClick() {

        mViewBinding.apply {
            headPresenter?.mHeadBinding?.apply {
                // Opens the edit screen with the current detail response, fundType as the edit
                // type and the derived asset type.
                editAssetView.setClickWithTrigger {
                    BuryingPointTracker.reportEditAssetInfo()
                    Internals.startActivityWithParams(
                        this@FundAssetDetailActivity,
                        NewFundAssetEditActivity::class.java,
                        arrayOf(
                            Pair("assetDetailResp", assetDetailResp),
                            Pair("editType", fundType),
                            Pair("mAssetType", assetType)
                        ),
                        true
                    )
                }
            }
            btnConfirmUpdate.setClickWithTrigger {
                BuryingPointTracker.reportBottomButtonClick(btnConfirmUpdate)
                // If any flow groups exist and AppUtils reports a confirmed flow among them, only
                // the note toast is shown and no update path is taken.
                if (!CollectionUtils.isListEmpty(assetFlowResp?.assetFlowGroupByDateList)
                    && AppUtils.hasConfirmedAssetFlow(assetFlowResp)
                ) {
                    ToastUtils.showRepeatableToast(mContext, getString(R.string.asset_update_note))
                } else {
                    assetDetailResp?.let {
                        // The quick-set sheet is used only when the resource type is supported and
                        // there are no flows at all; every other case opens the confirm-update
                        // screen.
                        if (ResourceTypeFilter.isResourceTypeSupported(it.resourceType)
                            && CollectionUtils.isListEmpty(assetFlowResp?.assetFlowGroupByDateList)
                        ) {
                            // The sheet is prefilled with the current total amount and total
                            // income as strings.
                            quicklySetAssetBottomSheet.setHoldAmounts(
                                it.accountAssetAmountDataInfo.totalAmount.toString(),
                                it.accountAssetAmountDataInfo.totalIncome.toString()
                            ).showWithCallback { holdAmount, holdEarnings ->
                                val updateAssetList: ArrayList<AssetDataInfo> = arrayListOf()
                                // Any amount or earnings value that NumberEditText.isZero accepts
                                // is sent as "0"; other input is passed through as typed.
                                val asset = AssetDataInfo(
                                    it.productName,
                                    it.windCode,
                                    it.ledgerType,
                                    it.assetId,
                                    if (NumberEditText.isZero(holdAmount)) {
                                        "0"
                                    } else {
                                        holdAmount
                                    },
                                    if (NumberEditText.isZero(holdEarnings)) {
                                        "0"
                                    } else {
                                        holdEarnings
                                    }
                                )
                                updateAssetList.add(asset)
                                // The updateAsset result reaches postUpdateSuccess, which posts
                                // "update_asset_success" and so triggers requestFlowDetail.
                                mViewModel.updateAsset(true, EchoAssetDataInfo(updateAssetList))

                                // Disabled until the next assetDetail emission re-enables it, so a
                                // second tap cannot send the same update while the reload is
                                // pending.
                                btnConfirmUpdate.isEnabled = false
                            }
                        } else {
                            Internals.startActivityWithParams(
                                this@FundAssetDetailActivity, AccountConfirmUpdateActivity::class.java,
                                arrayOf(
                                    Pair("assetDetailResp", assetDetailResp),
                                    Pair("operateType", operateType),
                                    Pair("mAssetType", assetType)
                                ),
                                true
                            )
                        }
                    }

                }

            }
            btnExchange.setClickWithTrigger {
                BuryingPointTracker.reportButtonClick(btnExchange)
                // transferType is fundType + 1; for example fundType 2 opens the transfer screen
                // with type 3.
                Internals.startActivityWithParams(
                    this@FundAssetDetailActivity,
                    FundAssetTransferActivity::class.java,
                    arrayOf(
                        Pair("transferType", fundType + 1),
                        Pair("operateType", operateType),
                        Pair("assetDetailResp", assetDetailResp),
                        Pair("mAssetType", assetType)
                    ),
                    true
                )

            }
            headPresenter?.mHeadBinding?.apply {
                // Does nothing until the detail response and its information block are present.
                stopButton.setClickWithTrigger {
                    assetDetailResp?.let {
                        assetDetailResp?.accountAssetInformationInfo?.let {
                            val infoInfo = assetDetailResp?.accountAssetInformationInfo
                            // An endTime of 0L opens the stop sheet; any other value opens the
                            // restore sheet. The reminder observer routes its result by the same
                            // rule.
                            if (infoInfo != null && infoInfo.endTime == 0L) {
                                openStopSheet()
                                BuryingPointTracker.reportStopDCA()
                            } else {
                                openRestoreSheet()
                                BuryingPointTracker.reportRecoverFixedInvestBottom()
                            }
                        }
                    }
                }
            }
            // The view is visible only when windCode is non-empty, and the click does nothing
            // while windCode is null.
            includeTop.windCodeView.setClickWithTrigger {
                assetDetailResp?.windCode?.let {
                    BuryingPointTracker.reportFundDetailClick()
                    Internals.startActivityWithParams(
                        this@FundAssetDetailActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf(Pair("key_web_url", it.buildFundDetailsUrl())),
                        true
                    )
                }
            }
            headPresenter?.mHeadBinding?.apply {
                viewAllRecordsView.setClickWithTrigger {
                    BuryingPointTracker.reportViewAllRecordsClick()
                    // Without a detail response nothing opens; a blank asset id gives
                    // DetailedFlowActivity an empty list instead of a blank entry.
                    if (assetDetailResp == null) return@setClickWithTrigger
                    val assetIds = arrayListOf<String>()
                    (assetDetailResp?.assetId)?.let {
                        if (it.isNotBlank()) {
                            assetIds.add(it)
                        }
                    }
                    DetailedFlowActivity.start(this@FundAssetDetailActivity, assetIds)
                }
            }
            headPresenter?.mHeadBinding?.apply {
                infoView.setClickWithTrigger {
                    // Built and filled once on the first tap, then reused for later taps.
                    if (propertyInfoSheet == null) {
                        propertyInfoSheet = PropertyInfoSheet(this@FundAssetDetailActivity)
                        propertyInfoSheet?.setContent(getString(R.string.wrong_amount))
                        val infoList = resources.getStringArray(R.array.wrong_amount_list).map {
                            PropertyInfoSheet.InfoItem(it)
                        }.toMutableList()
                        propertyInfoSheet?.setInfoList(infoList as ArrayList<PropertyInfoSheet.InfoItem>)
                    }
                    propertyInfoSheet?.show()
                }
            }
        }
    }

    override fun initData() {
        // Also called again from onResume after the first detail load, so each of these loads
        // repeats on return to the screen.
        showLoading(R.string.loading)
        requestFlowDetail()

        if (isLoggedIn()) {
            // Bonus list is queried, first page of 500, only for a logged-in user.
            bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
        }
        // Each "bonus_open" post re-queries the bonus list, again only when logged in.
        LiveDataBus.instance.getOrCreateLiveData("bonus_open", String::class.java)
            .observe(this) {
                if (isLoggedIn()) {
                    bonusViewModel.queryBonusList(BounsReceiveReq(1, 500, null), false)
                }
            }

        // The floor info feeds the notification-bar requests in allFloorInfo; the floor detail for
        // "FINANCIAL_ASSET_DETAIL_PAGE" feeds the banner.
        mViewModel.loadAllFloorInfo(HomeDivCodes.floorDivCode())
        mViewModel.loadFloorDetail("FINANCIAL_ASSET_DETAIL_PAGE")
    }

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        // Any "update_asset_success" post, from this screen or any other poster, reloads the asset
        // detail and so the flows as well.
        LiveDataBus.instance.getOrCreateLiveData("update_asset_success", String::class.java).observe(this) {
            requestFlowDetail()
        }
        // Main chain: store the detail, fill titles and header, send the exposure report once,
        // then request the flow list.
        mViewModel.assetDetail.observe(this) {
            setSubMainTitle(AppUtils.truncateName(it.productName))
            setSubLittleTitle(getString(R.string.asset_fund_subtitle))
            setSubEndDetail(getString(R.string.asset_fund_details))
            val windCodeView = mViewBinding.includeTop.windCodeView
            // INVISIBLE rather than GONE keeps the view's space in the top bar when there is no
            // wind code.
            if (it.windCode.isNullOrEmpty()) {
                windCodeView.visibility = View.INVISIBLE
            } else {
                windCodeView.visibility = View.VISIBLE
            }
            assetDetailResp = it
            // investType 10101 picks the first entry of AssetTypeNames.assetTypes; any other value
            // picks the second.
            assetType =
                if (it.investType == 10101) AssetTypeNames.assetTypes[0] else AssetTypeNames.assetTypes[1]
            if (initialized) {
                initialized = false
                val windCode = assetDetailResp?.windCode
                if (windCode.isNullOrBlank()) {
                    // The report label is the product name alone when windCode is blank, otherwise
                    // "windCode_productName", e.g. "000001_Fund A".
                    BuryingPointTracker.onAssetDetailShown(
                        assetType ?: "", "${assetDetailResp?.productName}"
                    )
                } else {
                    BuryingPointTracker.onAssetDetailShown(
                        assetType ?: "", "${windCode}_${assetDetailResp?.productName}"
                    )
                }
            }

            //请求资产流水
            val req = QueryAssetFlowReq().apply {
                // Fixed query: first page of 10 records, limited to this asset's id; a blank id
                // leaves assetIdList empty.
                dateRange = 6
                flowDateRange = 6
                parentOperationType = 1
                sortType = 2
                pageNum = 1
                pageSize = 10
                resourceType = 2
                val assetIds = arrayListOf<String>()
                (assetDetailResp?.assetId)?.let {
                    if (it.isNotBlank()) {
                        assetIds.add(it)
                    }
                }
                assetIdList = assetIds
            }
            // The response arrives on assetFlow, whose observer rebuilds the list.
            mViewModel.newAssetFlow(req)
            // Cached so the stop sheet can open on the start date without rereading the response.
            stopDate = it.accountAssetInformationInfo.startTime
            endTime = it.accountAssetInformationInfo.endTime
            headPresenter?.setData(it)
            // Re-enables the confirm button that the quick-set path disabled, after the delay
            // applied by delayExecuteActivityEx.
            delayExecuteActivityEx {
                mViewBinding.btnConfirmUpdate.isEnabled = true
            }
        }
        mViewModel.assetFlow.observe(this) {
            assetFlowResp = it
            // The adapter is rebuilt before the empty check, so an empty response leaves an empty
            // list instead of stale rows.
            initAdapter()
            if (CollectionUtils.isListEmpty(it.assetFlowGroupByDateList)) {
                return@observe
            }
            val data = arrayListOf<AccountAssetFlowInfo>()
            it.assetFlowGroupByDateList?.forEach {
                it.assetFlowInfoList?.forEach {
                    data.add(it)
                }
            }
            // Groups are flattened in order and at most five records are shown; for example 8
            // records across 3 dates show only the first 5.
            if (data.size > 5) {
                adapter?.apply { items = ArrayList(data.take(5)); notifyDataSetChanged() }
            } else {
                adapter?.apply { items = data; notifyDataSetChanged() }
            }

            // The delete-guide state is asked for only while the guide is not marked shown and no
            // guide dialog exists yet.
            if (!SharedPrefsManager.isGuideShown() && flowLightDialog == null) {
                mViewModel.loadDeleteFlowLight()
            }
        }
        // A delete result either leaves the page or reloads it, depending on how many rows the
        // adapter held.
        mViewModel.assetFlowDel.observe(this, ::onFlowCountChanged)
        mViewModel.assetFunctionCheck.observe(this) {
            stopSheet?.setDate(it.lastFixedDate)
        }
        // A stop or restore success closes whichever sheet is open and reloads the detail.
        mViewModel.editAsset.observe(this) {
            stopSheet?.dismiss()
            restoreSheet?.dismiss()
            requestFlowDetail()
        }
        mViewModel.reminder.observe(this) {
            // A 0L endTime means the stop sheet is the open one; its date falls back to now when
            // the reminder has no last fixed date.
            val isStop = assetDetailResp?.accountAssetInformationInfo?.endTime == 0L
            if (isStop) {
                stopSheet?.setDate(it.fundReminder?.lastFixedDate ?: Date().time)
            } else {
                restoreSheet?.bindReminder(it.fundReminder)
            }
        }
        mViewModel.deleteFlowLight.observe(this) {
            // A stored behaviorType 70 record with a non-zero userOperation only marks the guide
            // as shown; otherwise the list scrolls and the guide dialog is shown.
            val data = it.list.firstOrNull { it.behaviorType == 70 }
            if (data != null && data.userOperation != 0) {
                SharedPrefsManager.setGuideShown(true)
            } else {
                // View visible,scroll and show delete guide light.
                mViewBinding.rvAssetFlow.smoothScrollToPosition(1)
                // The 200 ms delay gives the smooth scroll time to settle before the second row's
                // position is read.
                mViewBinding.rvAssetFlow.postDelayed(
                    {
                        val lm = mViewBinding.rvAssetFlow.layoutManager as LinearLayoutManager
                        // getChildAt(1) is the second attached child view, not adapter position 1;
                        // if no such child exists, the offsets below fall back to 0.
                        val itemView = lm.getChildAt(1)
                        val chs = itemView?.findViewById<CustomHorizontalScrollView>(R.id.item_chs)
                        flowLightDialog = DeleteFlowLightDialog(
                            this,
                            moveY = (chs?.bottom ?: 0)
                        )
                        // moveY is the row's top on screen minus the status bar height plus the
                        // row height; for example top 600, status bar 80 and height 150 give 670.
                        val location = IntArray(2)
                        itemView?.getLocationOnScreen(location)
                        val bottom = (itemView?.height ?: 0)
                        flowLightDialog = DeleteFlowLightDialog(
                            this,
                            moveY = location[1] - DisplayUtils.getStatusBarHeight(this) + bottom,
                            confirmBlock = {
                                SharedPrefsManager.setGuideShown(true)
                                mViewModel.updateDeleteFlowLight()
                                true
                            }
                        )
                        // Skipped when the activity is finishing, so no dialog is shown on a
                        // closing window.
                        if (!isFinishing){
                            flowLightDialog?.show()
                        }

                    }, 200
                )
            }
        }
        // The same reminder result also updates the flow edit sheet when it is open.
        mViewModel.reminder.observe(this) { reminderResp ->
            editFlowSheet?.updateReminderState(reminderResp)
        }
        // A flow edit success closes the sheet and posts the update event, which reloads the
        // detail.
        mViewModel.editAssetFlowState.observe(this) {
            editFlowSheet?.dismiss()
            LiveDataBus.instance.getOrCreateLiveData("update_asset_success", String::class.java)
                .postValue("")
        }
        bonusViewModel.bonusListLiveData.observe(this) {
        }
        mViewModel.allFloorInfo.observe(this) {
            // Every div whose code matches the notification div code sends one notification-bar
            // request, with its extra params wrapped when present.
            it.layoutDivConfigInfoList.forEach { layoutDivConfigInfo ->
                if (layoutDivConfigInfo.divCode == HomeDivCodes.notificationDivCode()) {
                    var extraParam: ExtraParamReqs? = null
                    layoutDivConfigInfo.divExtParam?.let { extraData ->
                        extraParam = ExtraParamReqs(extraData)
                    }
                    val req =
                        NotificationBarReq(layoutDivConfigInfo.divCode, extraParam)
                    mViewModel.loadNotificationBar(req)
                }
            }
        }
        mViewModel.notificationBar.observe(this) {
            headPresenter?.setData2YellowItem(it, mViewModel)
        }
        mViewModel.floorDetail.observe(this) {
            headPresenter?.setBannerData(it)
        }
        // Both update and transfer-in results post the same event and ignore their payload; either
        // one reloads the page.
        mViewModel.updateAsset.observe(this, ::postUpdateSuccess)
        mViewModel.transferInTarget.observe(this, ::postUpdateSuccessSecond)
    }

    private fun postUpdateSuccess(any: Any?) {
        LiveDataBus.instance.getOrCreateLiveData("update_asset_success", String::class.java).postValue("")
    }
    private fun postUpdateSuccessSecond(any: Any?) {
        LiveDataBus.instance.getOrCreateLiveData("update_asset_success", String::class.java).postValue("")
    }

    /**
     * Reloads the detail for the intent's asset id with the fixed value 101; error code 10700 or
     * 11502 sends the user to the "book" page, and other errors take no action here.
     */
    fun requestFlowDetail() {
        mViewModel.loadAssetDetail(
            AccountAssetDetailReq(assetId, 101)
        ) { _, errCode ->
            if (errCode == 10700 || errCode == 11502) {
                MainRouter.openPage(this, "book")
            }
        }
    }

    private fun onFlowCountChanged(it: Any?) {
        // Uses the displayed row count, capped at 5, before reloading: exactly one row means the
        // deleted record was the only one and the page is left. A null adapter gives false and
        // reloads.
        when (adapter?.items?.size == 1) {
            true -> {
                MainRouter.openPage(this, "book")
            }
            else -> {
                requestFlowDetail()
            }
        }
    }

    private fun deleteFlow(item: AccountAssetFlowInfo) {
        // Missing investType or ledgerType on the item are sent as 0.
        val assetFlowDelReq = AssetFlowDelReq().apply {
            investType = item.investType ?: 0
            ledgerType = item.ledgerType ?: 0
            assetId = item.assetId
            assetFlowId = item.assetFlowId
        }
        mViewModel.assetFlowDel(assetFlowDelReq)
    }

    private fun editFlow(item: AccountAssetFlowInfo) {
        // A new sheet for each edit; the reminder and editAssetFlowState observers update and
        // dismiss it.
        editFlowSheet = PropertyEditFundFlowSheet.newInstance(assetDetailResp, item)
        editFlowSheet?.show(supportFragmentManager)
    }

    private fun initHeadPresenter() {
        headPresenter = FundHeadPresenter(this, mViewBinding)
        // fundType 2 hides head sections and uses the transfer out/in label; every other type uses
        // the transfer-out label.
        if (fundType == 2) {
            headPresenter?.hideSections()
            mViewBinding.btnExchange.text = getString(R.string.asset_transfer_out_in)
        } else {
            mViewBinding.btnExchange.text = getString(R.string.asset_transfer_out)
        }
        // The head view is attached only after its sections and labels are set.
        headPresenter?.attachHeadView()
    }

    fun initAdapter() {
        // The listener captures activity state, so it always reads the current detail response and
        // adapter.
        adapter = FundAccountDetailAdapter(this, object : AssetFlowListener {

            override fun onDelete(item: AccountAssetFlowInfo) {
                // operateType 10 in ledger 101, and operateType 16 in any ledger, cannot be
                // deleted; a toast is shown and no dialog opens.
                if (item.operateType == 10 && assetDetailResp?.ledgerType == 101) {
                    this@FundAssetDetailActivity.showToast(getString(R.string.not_allowed_delete_flow))
                    return
                }
                if (item.operateType == 16) {
                    this@FundAssetDetailActivity.showToast(getString(R.string.not_allowed_delete_flow))
                    return
                }
                // The payload is stored on the shared dialog so its confirmBlock from initView
                // knows which record to delete.
                deleteDialog?.setPayload(item)
                deleteDialog?.show()
                // With exactly one row left, the dialog warns with the last-record text; otherwise
                // it uses the standard deletion text.
                if (adapter?.items?.size == 1) {
                    deleteDialog?.setContentText(getString(R.string.delete_last_flow_tips))
                } else {
                    deleteDialog?.setContentText(getString(R.string.delete_gone))
                }
            }

            override fun onEdit(item: AccountAssetFlowInfo) {
                editFlow(item)
            }

            override fun onScrollOpened(chs: CustomHorizontalScrollView?) {
                openedScrollView = chs
            }
        })
        // A one-column grid layout, so records stack vertically.
        mViewBinding.rvAssetFlow.setGridLayout(1).setAdapter(adapter)
    }

    private fun openRestoreSheet() {
        restoreSheet = RestoreInvestmentSheet(this, assetDetailResp).setListener(object : RestoreInvestmentSheet.RestoreListener {
            // Each date change asks for a reminder with operate 64 and the chosen date, time unit
            // and period; the result goes to restoreSheet.bindReminder.
            override fun onDateSelected(date: Long, timeUnit: Int, timePeriod: Int) {
                assetDetailResp?.let {
                    assetDetailResp?.accountAssetInformationInfo?.let {
                        val req = buildReminderReq(operate = 64)
                        req.flowOperationDate = date
                        req.fundRequest?.timeUnit = timeUnit
                        req.fundRequest?.timePeriod = timePeriod
                        mViewModel.loadReminder(
                            req
                        )
                    }
                }

            }

            override fun onConfirmed(date: Long, amount: String, timeUnit: Int, timePeriod: Int) {
                // Restore is sent as operateFixedFlag 2 with the new start date, amount and
                // schedule; the editAsset observer then closes the sheet and reloads.
                val req = FundFixedReq().apply {
                    assetId = this@FundAssetDetailActivity.assetId
                    operateFixedFlag = 2
                    windCode = assetDetailResp?.windCode
                    ledgerType = assetDetailResp?.ledgerType
                    investType = assetDetailResp?.investType
                    startTime = date
                    unitBalance = amount
                    this.timeUnit = timeUnit
                    this.timePeriod = timePeriod
                }
                mViewModel.editAsset(req)
                BuryingPointTracker.reportRecoverFixedInvestClick()
            }
        })
        restoreSheet?.show()
        // The first reminder request uses the current date and the schedule stored on the asset.
        mViewModel.loadReminder(
            buildReminderReq(operate = 64)
        )
    }

    private fun openStopSheet() {
        // The sheet opens on the cached start date, or the current time when none is cached.
        stopSheet = StopInvestmentSheep(this, Date(stopDate ?: System.currentTimeMillis()))
            .setListener(object : StopInvestmentSheep.DialogListener {
                // Each picked time asks for a reminder with operate 63; the reminder observer
                // passes its last fixed date back to this sheet.
                override fun onMillisSelected(millis: Long) {
                    assetDetailResp?.let {
                        assetDetailResp?.accountAssetInformationInfo?.let {
                            val req = buildReminderReq(operate = 63)
                            req.flowOperationDate = millis
                            mViewModel.loadReminder(
                                req
                            )
                        }
                    }
                }

                override fun onDateSelected(date: Date) {
                    // Stop is sent as operateFixedFlag 1 with the chosen end time.
                    val req = FundFixedReq().apply {
                        assetId = this@FundAssetDetailActivity.assetId
                        operateFixedFlag = 1
                        endTime = date.time
                        windCode = assetDetailResp?.windCode
                        ledgerType = assetDetailResp?.ledgerType
                        investType = assetDetailResp?.investType
                    }
                    mViewModel.editAsset(req)
                }
            })
        // stopSheet was assigned just above, so the non-null assertion holds here.
        stopSheet!!.show()
        mViewModel.loadReminder(
            buildReminderReq(operate = 63)
        )
    }

    override fun onResume() {
        // Runs on every resume; the reload below runs only after the first detail has arrived.
        headPresenter?.initSheetData()
        // A resume before the first detail emission skips this, so the initial load is not
        // requested twice.
        if (!initialized) {
            initData()
            val windCode = assetDetailResp?.windCode
            if (windCode.isNullOrBlank()) {
                BuryingPointTracker.onAssetDetailShown(
                    assetType ?: "", "${assetDetailResp?.productName}"
                )
            } else {
                BuryingPointTracker.onAssetDetailShown(
                    assetType ?: "", "${windCode}_${assetDetailResp?.productName}"
                )
            }
        }
        if (bonusOpen) {
            // Posting "bonus_open" runs the observer registered in initData, which re-queries the
            // bonus list.
            LiveDataBus.instance.getOrCreateLiveData("bonus_open", String::class.java).postValue("")
        }
        super.onResume()
    }

    override fun initView() {
        quicklySetAssetBottomSheet = QuicklySetAssetBottomSheet(mContext)
        setParentColor(R.color.color_E67310)

        // All three extras are read before any request is built, because requestFlowDetail and the
        // title depend on them.
        assetId = intent.getStringExtra("asset_id")
        fundType = intent.getIntExtra("key_fund", 0)
        title = intent.getStringExtra("title").orEmpty()
        setSubMainTitle(title)
        // finish only schedules closing, so the setup below still runs for this instance.
        if (fundType == 0) {
            finish()
        }

        initHeadPresenter()


        // One dialog is reused for every deletion; its confirmBlock deletes the record stored as
        // payload by onDelete and reports the swipe deletion.
        deleteDialog = SelectDialog(this,
            getString(R.string.hint),
            getString(R.string.delete_gone),
            getString(R.string.confirm_delete),
            getString(R.string.cancel),
            widthPer = 0.8f,
            confirmBlock = {
                deleteFlow(it.getPayload<AccountAssetFlowInfo>()!!)
                BuryingPointTracker.reportSwipeDeleteRecord()
                true
            }
        )
    }

    override fun onPause() {
        super.onPause()
        BuryingPointTracker.reportAssetPageLeave()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN outside the open swipe row, the row scrolls back; the event is passed on
        // in every case.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN
            && openedScrollView?.isTouchInside(ev) == false
        ) {
            openedScrollView?.scrollToStart()
        }
        return super.dispatchTouchEvent(ev) //事件继续传递
    }

    override fun onDestroy() {
        // Cancels coroutines started in this scope and dismisses the table scan view before the
        // base teardown.
        coroutineScope.cancel()
        tableScanView?.dismiss()
        super.onDestroy()
    }

    private fun buildReminderReq(operate: Int): ReminderReq {
        // Fields are filled from the current detail response, with 0 or null when it is missing;
        // flowOperationDate defaults to now, and callers may overwrite it.
        return ReminderReq().apply {
            ledgerType = assetDetailResp?.ledgerType ?: 0
            flowOperationType = 15
            investType = assetDetailResp?.investType ?: 0
            userOperationType = 1
            flowOperationDate = Date().time
            flowOperationBalance = assetDetailResp?.accountAssetInformationInfo?.unitBalance?.toString()
            assetId = assetDetailResp?.assetId
            fundRequest = FundReminderRequest().apply {
                operateType = operate
                timeUnit = assetDetailResp?.accountAssetInformationInfo?.timeUnit ?: 0
                // timePeriod is converted to Int, with 0 when absent; timeUnit likewise falls back
                // to 0.
                timePeriod = assetDetailResp?.accountAssetInformationInfo?.timePeriod?.toInt()?: 0
                buyTimeFlag = 1
            }
        }
    }


}
