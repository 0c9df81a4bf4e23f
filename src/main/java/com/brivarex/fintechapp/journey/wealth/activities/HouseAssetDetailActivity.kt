/*
 * Shows the detail page for one house asset and lets the user open its edit screen. The asset id
 * comes from the launching intent. initData asks AssetDetailViewModel to load the detail, and
 * initVM observes the result and fills the views. initVM also stores the result in assetDetail,
 * which the edit button needs before it does anything. A LiveDataBus event repeats the load, so
 * the page refreshes after an edit is saved elsewhere.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.BuryingPointTracker as AssetDetailTracker2
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.AssetUtils
import com.brivarex.fintechapp.journey.databinding.ActivityAccountAssetDetailFangBinding
import com.brivarex.fintechapp.journey.wealth.adapters.LoanInfoAdapter
import com.brivarex.fintechapp.journey.wealth.beans.request.AccountAssetDetailReq
import com.brivarex.fintechapp.journey.wealth.beans.response.AccountPhysicalAssetDetailRes
import com.brivarex.fintechapp.journey.wealth.beans.response.LoanInfo
import com.brivarex.fintechapp.journey.wealth.viewmodels.AssetDetailViewModel
import app.home.nav.MainRouter

class HouseAssetDetailActivity :
    BaseActivity<AssetDetailViewModel, ActivityAccountAssetDetailFangBinding>() {
    /**
     * Created once with the activity. initVM reattaches it to rvLoan on every emission and
     * replaces its items.
     */
    val loanAdapter = LoanInfoAdapter(this)

    /**
     * Read in initView. It can be null if the intent lacks the extra, and it is sent as is in
     * every request.
     */
    var assetId: String? = null
    var  assetDetail: AccountPhysicalAssetDetailRes? = null

    var balanceText :String? = null



    companion object {}

    override fun initView() {
        assetId = intent.getStringExtra("assetId")
        setSubEndDetail("")
        setParentColor(R.color.color_505873)
    }

    override fun initClick() {
        // Repeated taps within 1000 ms are throttled. The tap is always reported, but it opens the
        // edit screen only after a detail has arrived, since assetDetail stays null until then.
        mViewBinding.tvEdit.setClickWithTrigger(1000L) {
            AssetDetailTracker2.reportEditAssetInfo()
            assetDetail?.let {
                Internals.startActivity(
                    this,
                    HouseAssetEditActivity::class.java,
                    arrayOf("assetDetailResp" to assetDetail, "mAssetType" to "房产"),
                    true
                )
            }
        }
    }



    override fun initData() {
        showLoading(R.string.loading)
        //请求接口,刷新页面
        LiveDataBus.getInstance().getLiveData("update_physical_asset_success").observe(this){
            // Both callback arguments are ignored, and it always opens the external "book" route.
            mViewModel.loadPhysicalAssetDetail(AccountAssetDetailReq(assetId,106, investType = 10601)) { _, _ ->
                MainRouter.openExternal(this, "book")
            }
        }
        mViewModel.loadPhysicalAssetDetail(AccountAssetDetailReq(assetId,106, investType = 10601)) { _, _ ->
                MainRouter.openExternal(this, "book")
            }
        }


    override fun initVM() {
        mViewModel.physicalAssetDetail.observe(this) {
            it.toString()
            assetDetail = it
            // Scales the balance down by 10000 before formatting, so a balance of 1250000 becomes
            // 125.0. The result is reused for the subtitle, the total value and the balance field,
            // each of which appends myriad_yuan where shown.
            balanceText = AssetUtils.formatAmount(it.balance.toDouble().div(10000))

            setSubMainTitle(it.productName)
            setSubLittleTitle(getString(R.string.asset_house_subtitle) + balanceText + this.getString(R.string.myriad_yuan))
            mViewBinding.rvLoan.setLinearLayout().adapter = loanAdapter
            if(it.loanInfoList !=null){
                loanAdapter.setLoanInfos(it.loanInfoList as ArrayList<LoanInfo>)
                // A non-null but empty list still hides the list, so rvLoan shows only when there
                // is at least one loan.
                mViewBinding.rvLoan.visibility = if(it.loanInfoList.isNotEmpty()) { View.VISIBLE }else{View.GONE}
            }else{
                mViewBinding.rvLoan.visibility = View.GONE
            }

            mViewBinding.tvUpdateTime.text = getString(R.string.aasset_amount_uadate_text)+AssetUtils.formatDate(it.updateTime)

            // A zero timestamp hides the label with INVISIBLE rather than GONE, so its space stays
            // in the layout. Its text was still set above.
            mViewBinding.tvUpdateTime.visibility = if(it.updateTime == 0L) {
                View.INVISIBLE
            }else{
                View.VISIBLE
            }
            mViewBinding.tvTotalValue.text =  balanceText + this.getString(R.string.myriad_yuan)

            // Any other asset type leaves tvPropertyType with whatever text it already had.
            when(it.assetType){
                10601 ->{
                    mViewBinding.tvPropertyType.text =  getString(R.string.asset_property_type_value)
                }
                10602 ->{
                    mViewBinding.tvPropertyType.text =  getString(R.string.investment)
                }
            }

            mViewBinding.tvRemark.apply {
                setTextOrDefault(it.remark).applyText()
            }

            mViewBinding.tvBalance.text = balanceText
            // Loan types 1 to 4 each map to a label string. Any other value clears the field.
            mViewBinding.tvLoanType.text=when(it.chooseLoanType){
                1 -> {
                    getString(R.string.commercial_loan)
                }
                2-> getString(R.string.housing_provident_fund_loans)
                3 ->getString(R.string.asset_loan_method_text)
                4-> getString(R.string.no_loans)
                else -> ""
            }


        }

    }

    override fun onPause() {
        super.onPause()
        AssetDetailTracker2.reportAssetPageLeave()
    }

    override fun onResume() {
        super.onResume()
        // Reported each time the page comes to the foreground, paired with the leave report in
        // onPause.
        AssetDetailTracker2.onAssetDetailShown("房产","")
    }

    override fun hideStatusBar(): Boolean = true

}
