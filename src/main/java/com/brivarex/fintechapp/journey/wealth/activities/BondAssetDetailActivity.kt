/*
 * Shows a bond asset's details: total amount, accumulated income, platform, investment goal and
 * flow list. It also links to the transfer, balance-update and edit pages. initView reads the
 * asset id, initData shows loading and requests the detail, and the observer set in initVM binds
 * each response and keeps it as the current detail. Any post on "update_asset_success" repeats the
 * same request, so the screen redraws after a change made elsewhere. Each action button passes the
 * last bound detail to the next page, together with the same asset-type string used for tracking.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.setTextColorByAmount
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.extension.singleClick
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as toIncomeFormat
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal as toThousandsFormat
import com.brivarex.fintechapp.journey.common.tools.EventBus
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetDetailsStockBondBinding
import app.tracking.AssetTypePageTracker
import com.brivarex.fintechapp.journey.wealth.adapters.BondStockAssetFlowAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetDetailResp
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import java.text.SimpleDateFormat

/**
 * <pre>
 * 债券
 * </pre>
 */
class BondAssetDetailActivity :
    BaseActivity<AssetDetailViewModel, ActivityAccountAssetDetailsStockBondBinding>() {
    /**
     * Rebuilt on every bind by initAdapter.
     */
    private var adapter: BondStockAssetFlowAdapter? = null
    private var assetDetail: AssetDetailResp? = null
    /**
     * Read from the "assetId" extra in initView. It is null when the extra is absent, and is still
     * sent in the request.
     */
    private var assetId: String? = null

    override fun initClick() {
        // Sends the last bound detail with transfer type 3. The detail is null if the button is
        // tapped before the first response.
        mViewBinding.btnTransfer.singleClick {
            Internals.startActivity(this@BondAssetDetailActivity,AssetTransferActivity::class.java,
                "transferType" to 3,
                "assetDetailResp" to getAssetDetail(),
                "mAssetType" to "债券"
                )
        }
        mViewBinding.btnUpdateBalance.singleClick {
            // Does nothing until a detail has been bound.
            val detail = getAssetDetail() ?: return@singleClick
            // A detail that already has a confirmed flow only gets a note. The update page opens
            // only in the other case.
            if (AssetUtils.hasConfirmedDetailFlow(detail)) {
                ToastUtils.showToast(this@BondAssetDetailActivity,
                    getString(R.string.asset_update_note))
            } else {
                Internals.startActivity(this@BondAssetDetailActivity,AccountConfirmUpdateActivity::class.java,
                    "assetDetailResp" to getAssetDetail(),
                    "mAssetType" to "债券"
                    )
            }
        }
        mViewBinding.tvEdit.singleClick {
            Internals.startActivity(this@BondAssetDetailActivity,BondAssetEditActivity::class.java,
                "assetDetailResp" to getAssetDetail(),
                "mAssetType" to "债券"
                )
        }
    }

    override fun initData() {
        showLoading(R.string.loading)
        // Subscribes before the first load. Each post triggers a full reload, and the posted value
        // is ignored.
        EventBus.getInstance().channel("update_asset_success")
            .observe(this) {
                onAssetUpdateSuccess(it)
            }
        // onAssetUpdateSuccess builds the same request, so a reload fetches the same asset with
        // the same 110 argument.
        mViewModel.loadAssetDetail(AccountAssetDetailReq(getAssetId(), 110))
    }

    override fun initVM() {
        SimpleDateFormat("yyyy-MM-dd").apply {
            // Every emitted detail goes to bindAssetDetail, which redraws the whole screen.
            mViewModel.assetDetail.observe(this@BondAssetDetailActivity, Observer {
                bindAssetDetail(it)
            })
        }
    }

    override fun initView() {
        assetId = intent.getStringExtra("assetId")


        mViewBinding.layoutHeader.background =
            ContextCompat.getDrawable(this, R.drawable.shape_color_3794af_f6f7fa)
        val tip = getString(R.string.asset_bond_subtitle)
        setSubLittleTitle(tip)
        setSubEndDetail("")
        setParentColor(R.color.color_3794AF)

        mViewBinding.btnUpdateBalance.text =
            getString(R.string.update_balance)

    }

    private fun onAssetUpdateSuccess(it: Any?) {
        mViewModel.loadAssetDetail(AccountAssetDetailReq(getAssetId(), 110))
    }

    private fun bindAssetDetail(resp: AssetDetailResp) {
        setSubMainTitle(AssetUtils.truncateName(resp.productName))
        // Creates and attaches a new adapter on every response, replacing the previous adapter and
        // its list.
        initAdapter()
        // A null flow list becomes an empty list, and the adapter receives its own copy.
        adapter?.apply { assetFlows = ArrayList(resp.accountAssetFlowInfoList ?: emptyList()); notifyDataSetChanged() }
        // An empty or null flow list hides the list with GONE, so it takes no space.
        mViewBinding.rvAssetFlow.visibility =
            if (!resp.accountAssetFlowInfoList.isNullOrEmpty()) View.VISIBLE else View.GONE

        mViewBinding.tvTotalAmountValue.setText(
            resp.accountAssetAmountDataInfo.totalAmount.toThousandsFormat())
        // Colours the text by the amount before setting it. Both the colour and the text are
        // overridden below when assetStateFlag is false.
        mViewBinding.tvAccumulateIncomeValue.setTextColorByAmount(resp.accountAssetAmountDataInfo.totalIncome)
        mViewBinding.tvAccumulateIncomeValue.text =
            resp.accountAssetAmountDataInfo.totalIncome.toIncomeFormat() //金额千分符

        // When the flag is false, the income shows "--" in black whatever the amount is.
        if (!resp.assetStateFlag) {
            mViewBinding.tvAccumulateIncomeValue.text = "--"
            mViewBinding.tvAccumulateIncomeValue.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.black
                )
            )
        }
        mViewBinding.tvPlatformValue.text =
            resp.accountAssetInformationInfo.assetPlatformName
        mViewBinding.tvInvestGoalValue.text =
            resp.accountAssetInformationInfo.assetInvestGoalName
        // The detail is stored only after the views are filled, so button handlers use the detail
        // currently shown.
        setAssetDetail(resp)
        // Example: a daysCount of 5 shows the tip, while 0 or less leaves it INVISIBLE, which
        // keeps its space in the layout.
        mViewBinding.tvUpdateTip.text = "已${resp.daysCount}天未更新"
        mViewBinding.tvUpdateTip.visibility =
            if (resp.daysCount > 0) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }

    fun getAssetDetail() = assetDetail

    fun getAssetId() = assetId

    fun getAdapter() = adapter

    fun initAdapter() {
        adapter = BondStockAssetFlowAdapter(this)
        mViewBinding.rvAssetFlow.let {
            it.setLinearLayout()
            it.adapter = adapter
        }
    }


    fun setAssetDetail(assetDetail: AssetDetailResp?) {
        this.assetDetail = assetDetail
    }

    /**
     * End-of-page tracking pairs with the start event sent in onResume under the same asset-type
     * label.
     */
    override fun onPause() {
        super.onPause()
        AssetTypePageTracker.trackAssetPageEnd("债券")
    }

    override fun onResume() {
        super.onResume()
        AssetTypePageTracker.trackAssetPageStart("债券")
    }

    override fun hideStatusBar() = true
}
