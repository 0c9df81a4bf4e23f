/*
 * Shows one stock asset, identified by the "assetId" intent extra. initData shows a loading state
 * and requests the detail through the view model. It also listens for "update_asset_success" and
 * sends the same request again each time that event arrives. Every AssetDetailResp posted to
 * assetDetail goes through bindDetail, which fills the flow list, the amounts and the platform
 * fields, then caches the response in detailResp. The transfer, update-balance and edit buttons
 * pass that cached response to the screens they open. Page entry and exit are reported to
 * AssetTypePageTracker in onResume and onPause.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.brivarex.fintechapp.journey.R
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickDebounced
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimalWithSign
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetDetailsStockBondBinding
import com.brivarex.fintechapp.journey.wealth.adapters.BondStockAssetFlowAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import java.text.SimpleDateFormat

class StockAssetDetailActivity : BaseActivity<AssetDetailViewModel, ActivityAccountAssetDetailsStockBondBinding>() {
    /**
     * Replaced by a new instance on every bindDetail call.
     */
    var flowAdapter: BondStockAssetFlowAdapter? = null
        private set
    /**
     * Null if the extra is missing; it is still placed into every detail request unchanged.
     */
    var assetId: String? = null
        private set
    /**
     * Stays null until the first bindDetail finishes. Transfer and edit still start their
     * activities with a null "assetDetailResp" in that window.
     */
    var detailResp: AssetDetailResp? = null

    override fun hideStatusBar()= true

    override fun initView() {

        assetId = intent.getStringExtra("assetId")

        setSubLittleTitle(getString(R.string.asset_stock_subtitle))
        setSubEndDetail("")
        setParentColor(R.color.color_B60F1B)
        mViewBinding.btnUpdateBalance.text = getString(R.string.update_balance)
    }

    override fun initVM() {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        mViewModel.assetDetail.observe(this) { bindDetail(it) }
    }

    override fun initClick() {
        mViewBinding.btnTransfer.clickDebounced {
            Internals.startActivity(
                this,
                AssetTransferActivity::class.java,
                arrayOf<Pair<String, Any?>>("transferType" to 3, "assetDetailResp" to detailResp, "mAssetType" to "股票")
            )
        }
        mViewBinding.btnUpdateBalance.clickDebounced {
            // The local copy lets the branches below use a smart-cast, non-null response.
            val resp = detailResp
            if (resp == null) {
                // Nothing to update until the detail has loaded.
            } else if (AssetUtils.hasConfirmedDetailFlow(resp)) {
                ToastUtils.showToast(this,getString(R.string.asset_update_note))
            }else{
                Internals.startActivity(
                    this,
                    AccountConfirmUpdateActivity::class.java,
                    arrayOf<Pair<String, Any?>>("assetDetailResp" to detailResp, "mAssetType" to "股票")
                )
            }
        }

        mViewBinding.tvEdit.clickDebounced {
            Internals.startActivity(
                this,
                StockAssetEditActivity::class.java,
                arrayOf<Pair<String, Any?>>("assetDetailResp" to detailResp, "mAssetType" to "股票")
            )
        }
    }

    private fun bindDetail(data: AssetDetailResp) {

        setSubMainTitle(AssetUtils.truncateName(data.productName))

        // Each bind creates a fresh adapter and attaches it to the RecyclerView, so a reload after
        // an update does not reuse the old list.
        initFlowAdapter()
        // The flow list is copied into a new ArrayList; a null list becomes an empty one.
        flowAdapter?.apply { assetFlows = ArrayList(data.accountAssetFlowInfoList ?: emptyList()); notifyDataSetChanged() }
        // The list view is hidden when the flow list is null or empty.
        mViewBinding.rvAssetFlow.isVisible = (data.accountAssetFlowInfoList?.size ?: 0) > 0


        mViewBinding.tvTotalAmountValue.setText(data.accountAssetAmountDataInfo.totalAmount.formatBigDecimal())
        // The colour is chosen from totalIncome before the text is set. The check below can then
        // override both.
        mViewBinding.tvAccumulateIncomeValue.setTextColorByAmount(data.accountAssetAmountDataInfo.totalIncome)
       mViewBinding.tvAccumulateIncomeValue.text= data.accountAssetAmountDataInfo.totalIncome.formatBigDecimalWithSign()
        // When assetStateFlag is false, the formatted income is replaced by "--" in black.
        if (!data.assetStateFlag){
            mViewBinding.tvAccumulateIncomeValue.text="--"
            mViewBinding.tvAccumulateIncomeValue.setTextColor(ContextCompat.getColor(this,R.color.black))
        }
        mViewBinding.tvPlatformName.text = data.accountAssetInformationInfo.assetPlatformName
        mViewBinding.tvInvestGoalName.text = data.accountAssetInformationInfo.assetInvestGoalName
        // For example, daysCount 5 gives "已5天未更新" and the view stays visible. With 0 or less the
        // view becomes invisible but still takes up its space.
        mViewBinding.tvNotUpdatedDays.text="已"+data.daysCount.toString()+"天未更新"
        mViewBinding.tvNotUpdatedDays.isInvisible=data.daysCount<=0

        // Cached last, after every view has been filled from the same response.
        detailResp = data
    }

    fun initFlowAdapter() {
        flowAdapter = BondStockAssetFlowAdapter(this)
        mViewBinding.rvAssetFlow.setLinearLayout()
        mViewBinding.rvAssetFlow.adapter = flowAdapter
    }

    override fun initData() {
        showLoading(R.string.loading)
        // The payload is ignored; any event reloads the detail with the same id and code.
        EventBus.getInstance().with("update_asset_success").observe(this) { onAssetUpdated(it) }
        mViewModel.loadAssetDetail(
            AccountAssetDetailReq(
                assetId,
                102
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // pageEnter and pageExit use the same label, so every resume is paired with a pause.
        AssetTypePageTracker.pageEnter("股票")
    }

    override fun onPause() {
        super.onPause()
        AssetTypePageTracker.pageExit("股票")
    }

    /**
     * The parameter is unused; this sends the same request as initData.
     */
    private fun onAssetUpdated(it: Any?) {
        mViewModel.loadAssetDetail(
            AccountAssetDetailReq(
                assetId,
                102
            )
        )
    }
}
