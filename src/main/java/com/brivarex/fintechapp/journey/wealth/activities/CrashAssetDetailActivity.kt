/*
 * Shows the detail screen for one cash asset: it reads the asset id from the launching intent,
 * loads the asset detail through AssetDetailViewModel, and once that detail arrives requests the
 * asset's flow records and lists at most five of them. A shared desensitize preference decides
 * whether the total and the row amounts appear or are masked, and the toggle rewrites it. An
 * "update_asset_success" event reloads the detail, which in turn refreshes the flow list.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.annotation.SuppressLint

import androidx.core.content.ContextCompat

import com.brivarex.fintechapp.journey.common.widget.ToggleTextView
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveEventBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetCrashBinding
import com.brivarex.fintechapp.journey.wealth.adapters.CrashAssetFlowInfoAdapter
import com.brivarex.fintechapp.journey.wealth.analyse.DetailedFlowActivity
import com.brivarex.fintechapp.journey.wealth.analyse.bean.QueryAssetFlowReq
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetFlowInfo
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel

/**
 * 现金资产详情页面
 */
class CrashAssetDetailActivity : BaseActivity<AssetDetailViewModel,ActivityAccountAssetCrashBinding>() {

    /**
     * Latest detail from the view model. It stays null until the first response, so the transfer
     * screen can receive null and the view-all click does nothing until then.
     */
    var assetDetailResp: AssetDetailResp? = null
    var adapter: CrashAssetFlowInfoAdapter? = null
    /**
     * Read from the intent in initView and sent unchanged in every detail request, including the
     * reloads triggered by the update event.
     */
    var assetId: String? = null


    @SuppressLint("NotifyDataSetChanged")
    override fun initClick() {
        mViewBinding.btnExchange.clickWithTrigger {
            BuryingPointTracker.reportButtonClick(mViewBinding.btnExchange)
            Internals.startActivity(
                this,
                AssetTransferActivity::class.java,
                arrayOf(
                    "transferType" to 3,
                    "assetDetailResp" to assetDetailResp,
                    "mAssetType" to "现金"
                ),
                true
            )
        }

        mViewBinding.tvViewAllFlow.clickWithTrigger {
            BuryingPointTracker.reportViewAllRecordsClick()
            if (assetDetailResp == null) return@clickWithTrigger
            // If the loaded detail has a blank asset id, the flow screen still opens, with an
            // empty id list.
            val assetIdList = arrayListOf<String>()
            if (!assetDetailResp?.assetId.isNullOrBlank()) {
                assetIdList.add(assetDetailResp?.assetId!!)
            }
            DetailedFlowActivity.start(this, assetIdList)
        }

        mViewBinding.toggleAmount.clickWithTrigger {
            // 切换隐藏/显示
            var status = 1
            // Flips the stored preference: a stored 1 (shown) becomes 2 and the toggle gets status
            // 0, while any other value becomes 1 with toggle status 1. The balance is then
            // re-rendered from the new value, the adapter rebinds so row amounts follow it, and
            // the view model receives type 20 with the new status.
            if (SharedPrefsManager.getDesensitize() == 1) {
                status = 2
                (mViewBinding.toggleAmount as? ToggleTextView)?.setStatus(0)
            } else {
                (mViewBinding.toggleAmount as? ToggleTextView)?.setStatus(1)
            }
            SharedPrefsManager.setDesensitize(status)
            updateBalanceDisplay()
            adapter?.notifyDataSetChanged()
            mViewModel.updateWealthUIData(type = 20, operate = status)

        }

    }

    override fun initData() {
        showLoading(R.string.loading)
        // Each update event repeats the initial request with the same id and code 104, so the
        // detail and flow observers below run again.
        LiveEventBus.instance.with("update_asset_success").observe(this) {
            mViewModel.loadAssetDetail(AccountAssetDetailReq(assetId, 104))
        }
        mViewModel.loadAssetDetail(AccountAssetDetailReq(assetId, 104))
    }

    override fun initVM() {
        mViewModel.assetDetail.observe(this) {
            // This reads the view model's current value rather than assetDetailResp, so calling it
            // before the field assignment still shows the new total.
            updateBalanceDisplay()

            assetDetailResp = it
            // Requests the first page of ten flow records, limited to this asset's id. A blank id
            // leaves the id list empty.
            val req = QueryAssetFlowReq().apply {
                dateRange = 6
                flowDateRange = 6
                parentOperationType = 1
                sortType = 2
                pageNum = 1
                pageSize = 10
                resourceType = 2
                val assetIdList = arrayListOf<String>()
                if (!assetDetailResp?.assetId.isNullOrBlank()) {
                    assetIdList.add(assetDetailResp?.assetId!!)
                }
                this.assetIdList = assetIdList
            }
            mViewModel.newAssetFlow(req)
        }

        mViewModel.assetFlow.observe(this) { resp ->
            updateAdapter()
            if (!CollectionUtils.isListEmpty(resp.assetFlowGroupByDateList)) {
                // Date groups are flattened in order. For example, groups of 3 and 4 records give
                // 7, and only the first 5 are shown.
                val flowList = arrayListOf<AccountAssetFlowInfo>()
                resp.assetFlowGroupByDateList?.forEach { item ->
                    item.assetFlowInfoList?.forEach {
                        flowList.add(it)
                    }
                }

                if (flowList.size > 5) {
                    adapter?.apply {
                        assetFlows = flowList.take(5) as ArrayList<AccountAssetFlowInfo>; notifyDataSetChanged()
                    }
                } else {
                    adapter?.apply {
                        assetFlows = flowList; notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun initView() {
        // initData's detail request sends this id, so it needs to be read first. A missing extra
        // leaves it null.
        assetId = intent.getStringExtra("assetId")
        setToolBarTitle(getString(R.string.cash))
        setSubLittleTitle("")
        setSubMainTitle(AssetUtils.truncateName(getString(R.string.cash)))
        setSubEndDetail("")
        setSubMainTitleColor(ContextCompat.getColor(this, R.color.black))
        setBackToolBarResource(R.drawable.icon_back)
        // Masks or shows the total at once. With no detail loaded yet, a visible total is set to
        // null text.
        updateBalanceDisplay()
    }

    /**
     * Syncs both the toggle status and the total text with the stored preference. It formats the
     * view model's total when amounts are shown and writes "***" otherwise.
     */
    private fun updateBalanceDisplay() {
        // 1 表示显示金额，其他值隐藏金额
        if (SharedPrefsManager.getDesensitize() == 1) {
            (mViewBinding.toggleAmount as? ToggleTextView)?.setStatus(1)
            mViewBinding.tvTotalAmount.text =
                mViewModel.assetDetail.value?.accountAssetAmountDataInfo?.totalAmount?.formatBigDecimal()
        } else {
            (mViewBinding.toggleAmount as? ToggleTextView)?.setStatus(0)
            mViewBinding.tvTotalAmount.text = "***"
        }
    }

    companion object

    /**
     * Replaces the adapter field and attaches the new instance to the list, discarding the rows
     * held by the previous adapter.
     */
    fun updateAdapter() {
        adapter = CrashAssetFlowInfoAdapter(this)
        mViewBinding.rvAssetFlow.setLinearLayout().apply {
            adapter = this@CrashAssetDetailActivity.adapter
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the report in onResume, so each visit to the screen and each return to it
        // produces a shown event and a leave event.
        BuryingPointTracker.reportAssetPageLeave()
    }

    override fun onResume() {
        super.onResume()
        BuryingPointTracker.onAssetDetailShown("现金", "")
    }
}
