/*
 * Shows one bank asset and its latest flows, and chains its loads through observers. initData asks
 * for the asset detail and the floor info. Each assetDetail result stores assetDetailResp and then
 * queries the flows, which fill the adapter. The floor info leads to a notification-bar load.
 * Deleting a flow, finishing an edit and the "update_asset_success" bus event all end in
 * requestAssetDetail, so the header and the flow preview reload together. assetDetailResp is
 * shared by the click handlers, and pendingDeleteFlow carries the chosen flow from the list to the
 * dialog's confirm.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.MotionEvent
import listener.BankAssetFlowListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.arch.base.SelectDialog
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.isTouchInside
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.widget.CustomHorizontalScrollView
import com.brivarex.fintechapp.journey.common.widget.PropertyEditFlowSheet
import com.brivarex.fintechapp.journey.databinding.ActivityBankAccountAssetDetailsBinding
import com.brivarex.fintechapp.journey.home.beans.ExtraParamReqs
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.wealth.adapters.BankAssetFlowInfoAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AssetFlowDelReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.presenter.BankHeadPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import divcode.HomeDivCodes

/**
 * 银行资产详情页：理财产品、定期存款、活期存款。
 *
 * Started with "assetId" and "bankType": 2 is a wealth product (10301), 1 a fixed deposit (10302)
 * and 3 a demand deposit (10303). The header ([BankHeadPresenter]) shows the detail; the list
 * below previews the latest five flows, which can be swiped to edit or delete.
 */
class BankAssetDetailActivity :
    BaseActivity<AssetDetailViewModel, ActivityBankAccountAssetDetailsBinding>() {

    /**
     * Only the assetDetail observer sets it; until the first result arrives it is null, so the
     * buttons and the header clicks do nothing.
     */
    var assetDetailResp: AssetDetailResp? = null
        private set
    private var assetId: String? = null
    /**
     * Any bankType other than 1 or 3 is handled like 2, both in investType and in assetTypeLabel.
     */
    private var bankType = 2
    private var headPresenter: BankHeadPresenter? = null
    private var adapter: BankAssetFlowInfoAdapter? = null

    /** The row swiped open last; a touch elsewhere scrolls it back. */
    private var scrollView: CustomHorizontalScrollView? = null
    private var deleteDialog: SelectDialog? = null
    /**
     * Set in onDeleteClick before the dialog shows, because confirmBlock reads it; deleteFlow
     * clears it.
     */
    private var pendingDeleteFlow: AccountAssetFlowInfo? = null
    private var editFlowSheet: PropertyEditFlowSheet? = null
    /**
     * Stays true until the first flow result. That result reports the page as shown, and only
     * after it does onResume report again.
     */
    private var firstResume = true

    /**
     * Example: bankType 3 gives 10303, while 2, 0 or 5 give 10301.
     */
    private val investType: Int
        get() = when (bankType) {
            1 -> 10302
            3 -> 10303
            else -> 10301
        }

    private val assetTypeLabel: String
        get() = when (bankType) {
            1 -> "定期存款"
            3 -> "活期存款"
            else -> "理财产品"
        }

    override fun hideStatusBar(): Boolean = true

    override fun initView() {
        assetId = intent.getStringExtra("assetId")
        // Read before the presenter and adapter are built, since both take bankType or the
        // investType derived from it.
        bankType = intent.getIntExtra("bankType", 2)
        setSubLittleTitle("$assetTypeLabel·资产详情")
        setSubEndDetail("")
        headPresenter = BankHeadPresenter(this, mViewBinding, bankType, mViewModel)
        headPresenter?.refreshHeadView()
        adapter = BankAssetFlowInfoAdapter(this, investType, object : BankAssetFlowListener {
            override fun onDeleteClick(info: AccountAssetFlowInfo) {
                // Interest and maturity entries (type 16) are written by the system.
                if (info.operateType == 16) {
                    showToast(getString(R.string.not_allowed_delete_flow))
                    return
                }
                pendingDeleteFlow = info
                deleteDialog?.show()
                // When the preview holds exactly one flow, the dialog warns with the last-flow tip
                // instead of the plain delete text.
                if (adapter?.flowInfos?.size == 1) {
                    deleteDialog?.setContentText(getString(R.string.delete_last_flow_tips))
                } else {
                    deleteDialog?.setContentText(getString(R.string.delete_gone))
                }
            }

            override fun onEditClick(info: AccountAssetFlowInfo) {
                editFlowSheet = PropertyEditFlowSheet.newInstance(assetDetailResp, info)
                editFlowSheet?.show(supportFragmentManager, "PropertyEditFlowSheet")
            }

            override fun onItemScrolled(view: CustomHorizontalScrollView?) {
                // Remembered so dispatchTouchEvent can close this row on a touch outside it.
                scrollView = view
            }
        })
        mViewBinding.rvAssetFlow.setLinearLayout()
        mViewBinding.rvAssetFlow.adapter = adapter
        // The confirm deletes only if a flow is pending, and the tracking event is reported in
        // either case.
        deleteDialog = SelectDialog(
            this,
            title = getString(R.string.hint),
            content = getString(R.string.delete_gone),
            right = getString(R.string.confirm_delete),
            left = getString(R.string.cancel),
            confirmBlock = {
                pendingDeleteFlow?.let { deleteFlow(it) }
                BuryingPointTracker.reportSwipeDeleteRecord()
                true
            }
        )
    }

    override fun initClick() {
        mViewBinding.btnExchange.setClickWithTrigger {
            BuryingPointTracker.reportButtonClick(mViewBinding.btnExchange)
            assetDetailResp?.let {
                Internals.startActivity(
                    this, AssetTransferActivity::class.java,
                    arrayOf("transferType" to 3, "assetDetailResp" to it, "mAssetType" to assetTypeLabel),
                    true
                )
            }
        }
        mViewBinding.btnConfirmUpdate.setClickWithTrigger {
            BuryingPointTracker.reportBottomButtonClick(mViewBinding.btnConfirmUpdate)
            assetDetailResp?.let {
                Internals.startActivity(
                    this, AccountConfirmUpdateActivity::class.java,
                    arrayOf("assetDetailResp" to it, "mAssetType" to assetTypeLabel),
                    true
                )
            }
        }
        // If the presenter or its headBinding is null, the edit and view-all clicks are never
        // wired.
        headPresenter?.headBinding?.tvEdit?.setClickWithTrigger {
            BuryingPointTracker.reportEditAssetInfo()
            assetDetailResp?.let {
                // The edit page hides the reference rate for wealth products and demand deposits.
                Internals.startActivity(
                    this, NewBankEditAssetDetailActivity::class.java,
                    arrayOf("assetDetailResp" to it, "transferType" to bankType, "mAssetType" to assetTypeLabel),
                    true
                )
            }
        }
        headPresenter?.headBinding?.tvLookAll?.setClickWithTrigger {
            BuryingPointTracker.reportViewAllRecordsClick()
            val ids = arrayListOf<String>()
            // A blank or missing assetId leaves ids empty, yet DetailedFlowActivity still starts
            // as long as the detail has loaded.
            assetDetailResp?.assetId?.takeIf { it.isNotBlank() }?.let { ids.add(it) }
            if (assetDetailResp != null) DetailedFlowActivity.start(this, ids)
        }
    }

    override fun initData() {
        showLoading(R.string.loading)
        requestAssetDetail()
        // The floor loads do not wait for the asset detail; their results reach the header through
        // separate observers.
        mViewModel.loadAllFloorInfo(HomeDivCodes.defaultDivCode())
        mViewModel.loadFloorDetail("FINANCIAL_ASSET_DETAIL_PAGE")
    }

    override fun initVM() {
        // This activity posts the same event after a flow edit, so edits refresh the page through
        // this path as well.
        LiveDataBus.getInstance().getLiveData("update_asset_success").observe(this) {
            requestAssetDetail()
        }
        // Every detail result, including those after a delete or an edit, issues a fresh flow
        // query.
        mViewModel.assetDetail.observe(this) {
            assetDetailResp = it
            setSubMainTitle(AppUtils.truncateName(it.productName))
            headPresenter?.setData(it)
            // The flows are asked for once the detail is known.
            mViewModel.newAssetFlow(QueryAssetFlowReq().apply {
                dateRange = 6
                flowDateRange = 6
                parentOperationType = 1
                sortType = 2
                pageNum = 1
                pageSize = 10
                resourceType = 2
                // The list is left empty when the asset id is blank.
                assetIdList = arrayListOf<String>().apply {
                    it.assetId?.takeIf { id -> id.isNotBlank() }?.let { id -> add(id) }
                }
            })
        }
        mViewModel.assetFlow.observe(this) { resp ->
            if (firstResume) {
                firstResume = false
                BuryingPointTracker.onAssetDetailShown(assetTypeLabel, assetDetailResp?.productName ?: "")
            }
            val flows = arrayListOf<AccountAssetFlowInfo>()
            // Groups are flattened in the order received. Example: groups of 3 and 4 flows give 7,
            // of which the first 5 are shown.
            resp.assetFlowGroupByDateList?.forEach { group ->
                group.assetFlowInfoList?.let { flows.addAll(it) }
            }
            // At most the five latest flows are previewed here.
            adapter?.flowInfos = ArrayList(flows.take(5))
            adapter?.notifyDataSetChanged()
        }
        mViewModel.floorDetail.observe(this) { headPresenter?.setBannerData(it) }
        mViewModel.allFloorInfo.observe(this) {
            for (item in it.layoutDivConfigInfoList) {
                if (item.divCode == HomeDivCodes.bankDivCode()) {
                    // One load is issued for each config entry whose divCode matches the bank div
                    // code.
                    mViewModel.loadNotificationBar(
                        NotificationBarReq(item.divCode, item.divExtParam?.let { p -> ExtraParamReqs(p) })
                    )
                }
            }
        }
        mViewModel.notificationBar.observe(this) { headPresenter?.setData2YellowItem(it, mViewModel) }
        // The deleted flow disappears only after the detail reload, which chains into a new flow
        // query.
        mViewModel.assetFlowDel.observe(this) { requestAssetDetail() }
        // The result goes to the edit sheet that is open; if none was ever opened, it is dropped.
        mViewModel.reminder.observe(this) { editFlowSheet?.submitEdit(it) }
        mViewModel.flowEdit.observe(this) {
            editFlowSheet?.dismiss()
            // The bus observer above turns this post into a new detail request.
            LiveDataBus.getInstance().getLiveData("update_asset_success").postValue("")
        }
    }

    /** Results arrive through assetDetail; the ledger of bank assets is 103. */
    private fun requestAssetDetail() {
        // The result comes back through the assetDetail observer, not as a return value.
        mViewModel.loadAssetDetail(AccountAssetDetailReq(assetId, 103, investType))
    }

    private fun deleteFlow(info: AccountAssetFlowInfo) {
        val req = AssetFlowDelReq()
        // A missing investType or ledgerType is sent as 0.
        req.investType = info.investType ?: 0
        req.ledgerType = info.ledgerType ?: 0
        req.assetId = info.assetId
        req.assetFlowId = info.assetFlowId
        mViewModel.assetFlowDel(req)
        pendingDeleteFlow = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            scrollView?.run {
                // The touch is still dispatched below, so it also reaches whatever was tapped.
                if (!isTouchInside(ev)) scrollToStart()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        headPresenter?.refreshSheet()
        if (!firstResume) {
            // This reports the page as shown again on each return to it, for example after coming
            // back from the transfer page.
            BuryingPointTracker.onAssetDetailShown(assetTypeLabel, assetDetailResp?.productName ?: "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Page leave is reported on every pause, including when another page of this flow opens on
        // top.
        BuryingPointTracker.reportAssetPageLeave()
    }
}
