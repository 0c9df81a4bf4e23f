/*
 * Shows one insurance asset's detail and change records, and lets the user edit the asset through
 * a shared insurance dialog. initData reads the asset id and family selection from the intent and
 * requests the detail. The observers registered in initVM then react: a detail response retitles
 * the screen and rebuilds the list, and a family-list response fills the dialog header and opens
 * the dialog. A save or submit from the dialog triggers the view model's update, and the update
 * result closes the dialog and re-queries the detail.
 */
package com.brivarex.fintechapp.journey.accountbook.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.accountbook.adapters.InsuranceDetailAdapter
import com.brivarex.fintechapp.journey.accountbook.beans.InsuranceTopItemBean
import com.brivarex.fintechapp.journey.accountbook.beans.request.AssetReq
import com.brivarex.fintechapp.journey.accountbook.beans.response.BasicInfoResp
import com.brivarex.fintechapp.journey.accountbook.beans.response.DetailResp
import com.brivarex.fintechapp.journey.accountbook.viewmodels.AccountBookViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.net.error.ErrorResult
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.InsuranceDialogUtils
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceDetailBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The activity registers itself as the dialog listener in initClick and unregisters in onDestroy,
 * so dialog callbacks reach only a live screen.
 */
class InsuranceDetailActivity : BaseActivity<AccountBookViewModel, ActivityInsuranceDetailBinding>(),
    InsuranceDialogUtils.InsuranceDialogListener {
    /**
     * Holds an empty string until initData reads the "asset_id" extra; it is sent in every detail
     * query and given to the dialog as its item id.
     */
    private var assetId: String = ""
    private var status: Int = 1
    /**
     * Passed to the dialog header to preselect a family member; it defaults to 0 when the extra is
     * absent.
     */
    private var selectFamily: Int = 0
    /**
     * Refresh resets these to 1 and 10, and load-more is disabled, so only the first page is
     * requested.
     */
    private var pageNo: Int = 1
    private var pageSize: Int = 10
    /**
     * Only the detail observer assigns this, and reading it earlier throws, so the family-list
     * observer relies on a detail response having arrived first.
     */
    private lateinit var mDetailResp: DetailResp
    private val topItems: ArrayList<InsuranceTopItemBean> = ArrayList()
    override fun initClick() {
        mViewBinding.topNavigationBinding.ibBack.setClickWithTrigger {
            finish()
        }
        mViewBinding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        InsuranceDialogUtils.setDialogListener(this)
        // Puts the shared dialog in update mode, so its confirm reaches onSave or onSubmit as an
        // edit of this asset.
        InsuranceDialogUtils.updateSubmitType("update")
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        reloadFirstPage()
        // Closes the refresh header after a fixed 2000 ms delay, whenever the query actually
        // returns.
        mViewBinding.refreshLayout.finishRefresh(2000)
    }

    private fun onUpdateEvent(value: Any?) {
        InsuranceDialogUtils.dismissCraftDialog()
        // Keeps the current page values rather than resetting them, so the reload shows the saved
        // changes.
        mViewModel.queryDetail(
            resources.getString(R.string.loading),
            true,
            assetId,
            107,
            pageNo,
            pageSize
        )
    }

    private fun reloadFirstPage() {
        pageNo = 1
        pageSize = 10
        mViewModel.queryDetail(
            resources.getString(R.string.loading),
            true,
            assetId,
            107,
            pageNo,
            pageSize
        )
    }

    private fun bindRecords(resp: DetailResp) {
        // Each record becomes a top item with type 1, while the adapter is built from the whole
        // response.
        resp.recordInfo?.let { rec ->
            rec.recordInfoList?.forEach { item ->
                topItems.add(
                    InsuranceTopItemBean(
                        balance = item.balance,
                        balanceChange = item.balanceChange,
                        changeTime = item.changeTime,
                        changeType = item.changeType,
                        ebalance = item.ebalance,
                        ebalanceChange = item.ebalanceChange,
                        echangeType = item.echangeType,
                        otherMessage = item.otherMessage,
                        recordId = item.recordId,
                        recordType = item.recordType,
                        recordTypeDesc = item.recordTypeDesc,
                        remark = item.remark,
                        type = 1
                    )
                )
            }
        }
        // A new adapter is created on every detail response and replaces whatever the list showed
        // before.
        mViewBinding.contentRecycler.setLinearLayout(1).apply {
            adapter = InsuranceDetailAdapter(this@InsuranceDetailActivity, resp)
        }
    }

    /** Requests the type and family data the insurance dialog is built from. */
    fun loadDialogData() {
        mViewModel.queryBasicInfo(investType = 10701, ledgerType = 107)
        // The family-list result is the one that opens the dialog, in initVM's observer.
        mViewModel.queryFamilyMemList(resources.getString(R.string.loading), true)
    }

    override fun initData() {
        assetId = intent.extras?.getString("asset_id", "") ?: ""
        selectFamily = intent.extras?.getInt("select_family", 0) ?: 0
        // Defaults to 0 here, which overrides the field's initial value of 1.
        status = intent.extras?.getInt("status", 0) ?: 0
        mViewModel.queryDetail(
            resources.getString(R.string.loading),
            true,
            assetId,
            107,
            pageNo,
            pageSize
        )
        // The dialog receives the asset id before it is shown, so an update targets this asset.
        InsuranceDialogUtils.updateItemId(assetId)
    }

    override fun initVM() {
        mViewModel.getBasicInfo().observe(this) { resp: BasicInfoResp ->
            InsuranceDialogUtils.setTypeInfoList(resp.typeInfoListA)
        }
        // Fires on first load, on refresh and after each update; the title falls back to empty
        // when the product name is null.
        mViewModel.getDetail().observe(this) { resp: DetailResp ->
            AssetUtils.setupTitleBar(
                this,
                middleTv = mViewBinding.topNavigationBinding.tvTitle,
                middleText = resp.assetInfo.productName ?: "",
                activity = this
            )
            mDetailResp = resp
            bindRecords(resp)
        }
        mViewModel.getFamilyMemList().observe(this) { resp: MyFamilyInfoResp ->
            val familyInfoResponseList = resp.familyInfoResponseList
            InsuranceDialogUtils.updateHeadInfo(
                familyInfoResponseList,
                selectFamily,
                mDetailResp
            )
            // Prevents a second dialog from stacking when the family list is delivered again, for
            // example after another loadDialogData call.
            if (InsuranceDialogUtils.isCraftDialogShowing().not()) {
                InsuranceDialogUtils.showCraftDialog(this, mDetailResp, -1)
            }
        }
        mViewModel.getUpdateResult().observe(this) { value: Any? -> onUpdateEvent(value) }
    }

    override fun initView() {
        // Shows an empty title until the detail response supplies the product name.
        AssetUtils.setupTitleBar(
            this,
            middleTv = mViewBinding.topNavigationBinding.tvTitle,
            middleText = "",
            activity = this
        )
    }

    override fun onDestroy() {
        // Clears the listener before teardown so the dialog utility no longer refers to this
        // activity.
        InsuranceDialogUtils.setDialogListener(null)
        super.onDestroy()
    }

    /** In "update" mode the dialog's confirm hands the edited asset back as a save. */
    override fun onSave(request: AssetReq) = updateAsset(request)

    /**
     * Submit goes through the same update request as save.
     */
    override fun onSubmit(request: AssetReq) = updateAsset(request)

    fun updateAsset(bean: AssetReq) {
        mViewModel.update(true, resources.getString(R.string.loading), bean)
    }

    override fun errorResult(errorResult: ErrorResult) {
        // Shows the error message carried by the failed request.
        ToastUtils.showRepeatableToast(
            this,
            errorResult.errMsg
        )
    }

    fun onAssetAction(bean: AssetReq) {
    }
}
