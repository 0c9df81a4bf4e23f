/*
 * Shows one enterprise annuity asset. initView reads the asset id and builds the header presenter
 * and flow list, and initData requests the asset detail and the page's floor content. The
 * observers in initVM tie the results together: each assetDetail result is stored, pushed to the
 * header and starts a flow query for that asset, and the flow answer fills the preview list. An
 * "update_asset_success" event on LiveDataBus asks for the detail again. The three navigation
 * buttons pass on the stored assetDetailResp, so they do nothing until the first detail has
 * arrived.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.databinding.ActivityEnterprisesAnnuityDetailBinding
import com.brivarex.fintechapp.journey.wealth.adapters.AssetFlowInfoAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.presenter.EnterprisesAnnuityHeadPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel

/**
 * 企业年金资产详情页。
 *
 * Started with "asset_id" (and the asset's name as "title"). The header
 * ([EnterprisesAnnuityHeadPresenter]) shows the amounts, platform, target and monthly payment;
 * the list previews the latest five flows with their confirmation state.
 */
class EnterprisesAnnuityDetailActivity :
    BaseActivity<AssetDetailViewModel, ActivityEnterprisesAnnuityDetailBinding>() {

    /**
     * Holds the latest response from assetDetail and is null until the first one arrives. It can
     * be read from outside but is written only by the assetDetail observer. Every click handler
     * checks it before navigating.
     */
    var assetDetailResp: AssetDetailResp? = null
        private set
    private var assetId: String? = null
    private var headPresenter: EnterprisesAnnuityHeadPresenter? = null
    /**
     * Starts with an empty list so the adapter has data before any flow arrives. The assetFlow
     * observer replaces dateList as a whole.
     */
    private val adapter = AssetFlowInfoAdapter().apply { dateList = arrayListOf() }
    /**
     * Stays true until the first flow list arrives. The first page-shown event is sent from the
     * assetFlow observer, and later ones are sent from onResume, so the first resume is not
     * reported twice.
     */
    private var firstResume = true

    override fun hideStatusBar(): Boolean = true

    override fun initView() {
        assetId = intent.getStringExtra("asset_id")
        setSubLittleTitle("$ANNUITY·资产详情")
        // The name passed in is shown at once. The assetDetail observer later overwrites it with
        // the server's productName.
        setSubMainTitle(AppUtils.truncateName(intent.getStringExtra("title") ?: ""))
        setSubEndDetail("")
        // initClick reaches tvEdit and tvLookAll through this presenter's headBinding. Its safe
        // calls skip the listeners while the presenter or binding is null.
        headPresenter = EnterprisesAnnuityHeadPresenter(this, mViewBinding, mViewModel)
        headPresenter?.attachHeadView()
        mViewBinding.rvAssetFlow.setLinearLayout()
        mViewBinding.rvAssetFlow.adapter = adapter
    }

    override fun initClick() {
        // Like the edit and confirm-update handlers, this does nothing until a detail has loaded.
        // It passes the current response together with the ANNUITY label.
        mViewBinding.btnExchange.setClickWithTrigger {
            BuryingPointTracker.reportButtonClick(mViewBinding.btnExchange)
            assetDetailResp?.let {
                Internals.startActivity(
                    this, AssetTransferActivity::class.java,
                    arrayOf("transferType" to 3, "assetDetailResp" to it, "mAssetType" to ANNUITY),
                    true
                )
            }
        }
        mViewBinding.btnConfirmUpdate.setClickWithTrigger {
            BuryingPointTracker.reportBottomButtonClick(mViewBinding.btnConfirmUpdate)
            assetDetailResp?.let {
                Internals.startActivity(
                    this, AccountConfirmUpdateActivity::class.java,
                    arrayOf("assetDetailResp" to it, "mAssetType" to ANNUITY),
                    true
                )
            }
        }
        headPresenter?.headBinding?.tvEdit?.setClickWithTrigger {
            BuryingPointTracker.reportEditAssetInfo()
            assetDetailResp?.let {
                Internals.startActivity(
                    this, EnterpriseAnnuityEditActivity::class.java,
                    arrayOf("assetDetailResp" to it, "mAssetType" to ANNUITY),
                    true
                )
            }
        }
        headPresenter?.headBinding?.tvLookAll?.setClickWithTrigger {
            BuryingPointTracker.reportViewAllRecordsClick()
            val ids = arrayListOf<String>()
            // A missing or blank id is left out, so the list holds zero or one id. The flow page
            // still opens, possibly with an empty list, as long as a detail exists.
            assetDetailResp?.assetId?.takeIf { it.isNotBlank() }?.let { ids.add(it) }
            if (assetDetailResp != null) DetailedFlowActivity.start(this, ids)
        }
    }

    override fun initData() {
        showLoading(R.string.loading)
        requestAssetDetail()
        // This loads the floor content for the header banner, which arrives through floorDetail.
        mViewModel.loadFloorDetail("FINANCIAL_ASSET_DETAIL_PAGE")
    }

    override fun initVM() {
        // When another page reports a saved change on this bus key, the detail is reloaded. The
        // new detail then also starts a fresh flow query through the observer below.
        LiveDataBus.getInstance().getLiveData("update_asset_success").observe(this) {
            requestAssetDetail()
        }
        mViewModel.assetDetail.observe(this) {
            assetDetailResp = it
            setSubMainTitle(AppUtils.truncateName(it.productName))
            headPresenter?.setData(it)
            // Each detail result starts a new flow query limited to this asset. A blank id gives
            // an empty assetIdList.
            mViewModel.newAssetFlow(QueryAssetFlowReq().apply {
                dateRange = 6
                flowDateRange = 6
                parentOperationType = 1
                sortType = 2
                pageNum = 1
                pageSize = 10
                resourceType = 2
                assetIdList = arrayListOf<String>().apply {
                    it.assetId?.takeIf { id -> id.isNotBlank() }?.let { id -> add(id) }
                }
            })
        }
        mViewModel.assetFlow.observe(this) { resp ->
            if (firstResume) {
                firstResume = false
                // Only the first flow result reports the page as shown. Later results, such as
                // those after an update, do not.
                BuryingPointTracker.onAssetDetailShown(ANNUITY, assetDetailResp?.productName ?: "")
            }
            val flows = arrayListOf<AccountAssetFlowInfo>()
            // Flows come grouped by date. Flattening them keeps the server's order; for example,
            // groups of 3 and 4 flows give 7 entries, of which the first 5 are kept.
            resp.assetFlowGroupByDateList?.forEach { group ->
                group.assetFlowInfoList?.let { flows.addAll(it) }
            }
            // At most the five latest flows are previewed here.
            adapter.dateList = ArrayList(flows.take(5))
            // The whole list is replaced, so the adapter refreshes everything.
            adapter.notifyDataSetChanged()
        }
        mViewModel.floorDetail.observe(this) { headPresenter?.setBannerData(it) }
    }

    /** Results arrive through assetDetail; the ledger of enterprise annuities is 111. */
    private fun requestAssetDetail() {
        // assetId is whatever the intent carried and may be null.
        mViewModel.loadAssetDetail(AccountAssetDetailReq(assetId, 111))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from the transfer, confirm-update and edit
        // pages opened above.
        headPresenter?.refreshAssetSheet()
        // The first resume is skipped because the first report waits for the flow list.
        if (!firstResume) {
            BuryingPointTracker.onAssetDetailShown(ANNUITY, assetDetailResp?.productName ?: "")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the page-shown events: each pause reports leaving the page.
        BuryingPointTracker.reportAssetPageLeave()
    }

    private companion object {
        const val ANNUITY = "企业年金"
    }
}
