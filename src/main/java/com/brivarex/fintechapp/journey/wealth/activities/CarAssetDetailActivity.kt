/*
 * Shows the detail page for a vehicle asset. It reads the asset id from the launching intent, asks
 * AssetDetailViewModel for the physical asset detail, and fills the views each time
 * physicalAssetDetail emits. The same request is sent again whenever the
 * "update_physical_asset_success" bus event fires, so the screen refreshes after an edit. The
 * latest response is kept in assetDetail and handed to CarAssetEditActivity on click, while
 * tracking calls report page show, leave and edit.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import app.home.nav.MainRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetDetailCarBinding
import com.brivarex.fintechapp.journey.wealth.adapters.LoanInfoAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountPhysicalAssetDetailRes
import com.brivarex.fintechapp.journey.wealth.beans.response.LoanInfo
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel

class CarAssetDetailActivity : BaseActivity<AssetDetailViewModel, ActivityAccountAssetDetailCarBinding>(){

    /**
     * Set from the "assetId" intent extra and used in every detail request; it is null if the
     * extra is absent.
     */
    var assetId: String? = null


    /**
     * Holds the latest emitted detail; it stays null until the first response, and the edit screen
     * then receives null.
     */
    var assetDetail: AccountPhysicalAssetDetailRes? = null


    /**
     * Balance formatted in units of ten thousand yuan, shared by the subtitle and the total value.
     */
    var amount: String? = null

    val loanInfoAdapter = LoanInfoAdapter(this)

    override fun initView() {
        assetId = intent.getStringExtra("assetId")
        mViewBinding.totalMoney.text = getString(R.string.asset_car_worth)
        setSubEndDetail("")
        setParentColor(R.color.color_505873)
    }

    override fun initData() {
        showLoading(R.string.loading)
        // reload the detail whenever the asset has been edited
        LiveDataBus.getInstance().getOrCreateLiveData("update_physical_asset_success", String::class.java)
            .observe(this) {
                // The failure callback ignores both arguments and opens the "book" page.
                mViewModel.loadPhysicalAssetDetail(
                    AccountAssetDetailReq(
                        assetId,
                        106,
                        10602
                    )
                ) { s, i ->
                    MainRouter.openPage(this, "book")
                }
            }
        // Initial load; the response reaches the views through the physicalAssetDetail observer in
        // initVM.
        mViewModel.loadPhysicalAssetDetail(
            AccountAssetDetailReq(
                assetId,
                106,
                10602
            )
        ) { s, i ->
            MainRouter.openPage(this, "book")
        }
    }

    override fun initVM() {
        mViewModel.physicalAssetDetail.observe(this) {
            assetDetail = it
            // balance is shown in units of ten thousand yuan
            val amountReal = it.balance.toDouble() / 10000
            amount = AssetUtils.formatAmount(amountReal)
            setSubMainTitle(it.productName)
            setSubLittleTitle(getString(R.string.asset_car_subtitle) + amount + getString(R.string.myriad_yuan))
            // The adapter is reattached on every emission, so a refresh rebinds the same adapter.
            mViewBinding.rlLoan.setLinearLayout().adapter =
                loanInfoAdapter
            if (it.loanInfoList != null) {
                loanInfoAdapter.setLoanInfos(it.loanInfoList as ArrayList<LoanInfo>)
                // An empty or null loan list hides the loan section.
                mViewBinding.rlLoan.visibility = if (it.loanInfoList.isEmpty()) View.GONE else View.VISIBLE
            } else {
                mViewBinding.rlLoan.visibility = View.GONE
            }
            mViewBinding.note.text =
                getString(R.string.aasset_amount_uadate_text) + AssetUtils.formatDate(it.updateTime)
            // An updateTime of 0 counts as no timestamp, and the note is hidden while keeping its
            // layout space.
            mViewBinding.note.visibility = if (it.updateTime == 0L)  View.INVISIBLE else View.VISIBLE
            mViewBinding.totalMoneyValue.text = amount + getString(R.string.myriad_yuan)
            mViewBinding.remarkValue.apply {
                setTextOrDefault(it.remark).applyText()
            }

        }
    }

    override fun initClick() {
        mViewBinding.editText.setClickWithTrigger {
            AssetDetailTracker2.reportEditAssetInfo()
            // Passes the current detail plus the vehicle asset-type label to the edit screen.
            Internals.startActivity(this@CarAssetDetailActivity,CarAssetEditActivity::class.java, arrayOf(Pair("assetDetailResp", assetDetail), Pair("mAssetType", "车辆")), true)
        }
    }

    override fun hideStatusBar(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from the edit screen.
        AssetDetailTracker2.onAssetDetailShown("车辆","")
    }
    override fun onPause() {
        super.onPause()
        AssetDetailTracker2.reportAssetPageLeave()
    }

    companion object
}
