/*
 * Shows a family insurance page: a table of family members' policies, then a footer view, then a
 * CMS banner strip. The footer and the banner are appended to llRoot in onRestoreState, and the
 * presenter is created there too. The banner resource is requested when data is initialised and
 * again on each refresh signal. Family insurance info is requested each time the page becomes
 * visible while the user is logged in. Results come back through LiveData observers; the
 * activity-scoped models share that state with other screens in the same activity. Observers that
 * touch the lateinit presenter or banner binding need onRestoreState to have run first, or they
 * throw.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.presenter.CmsSliderBannerListPresenter
import com.brivarex.fintechapp.journey.common.arch.base.BindingFragment
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.enum_.Flavor
import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.common.utils.UserSession
import com.brivarex.fintechapp.journey.databinding.FragmentMyFamilyInsuranceBinding
import com.brivarex.fintechapp.journey.databinding.IncludeCmsBannerBinding
import com.brivarex.fintechapp.journey.find.beans.request.CmsItemPageReq
import com.brivarex.fintechapp.journey.find.beans.response.CmsItemDataResponse
import com.brivarex.fintechapp.journey.home.beans.HomeMainDataResp
import com.brivarex.fintechapp.journey.insurance.view.InsuranceFooterView
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import app.exposure.FamilyProtectionTracker

class MyFamilyInsuranceFragment : Hilt_MyFamilyInsuranceFragment<FragmentMyFamilyInsuranceBinding>() {
    private lateinit var cmsSliderBannerListPresenter: CmsSliderBannerListPresenter

    /**
     * Built once when the fragment is constructed; only the key depends on the flavor checks, and
     * the other arguments are fixed.
     */
    private val cmsItemPageReq = run {
        // Non-production flavors use the dev CMS module key
        val cmsKey = when {
            Flavor.UAT.value == "prod" || Flavor.DEV.value == "prod" || Flavor.SIT.value == "prod" -> "BXQBZ-dev"

            else -> "BXQBZ"
        }

        CmsItemPageReq(
            cmsKey,
            false,
            null,
            1,
            5,
            "NEWS"
        )
    }


    /**
     * Fragment-scoped, so banner and info state live only as long as this fragment.
     */
    val insuranceViewModel by viewModels<InsuranceViewModel>()

    /**
     * Activity-scoped, so refresh signals, plan data and the cached banner response are shared
     * with sibling screens.
     */
    val insuranceDataViewModel by activityViewModels<InsuranceDataViewModel>()

    val propertyDataModel by activityViewModels<PropertyDataModel>()

    /**
     * Null until onRestoreState creates it, so the safe calls below do nothing before then.
     */
    var insuranceFooterView: InsuranceFooterView? = null
        private set

    private lateinit var cmsFooterViewBinding: IncludeCmsBannerBinding


    override fun getLayoutId() = R.layout.fragment_my_family_insurance

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        insuranceFooterView = InsuranceFooterView(mActivity, null)
        // addView and inflate with attachToRoot true both append, so the footer sits above the CMS
        // banner.
        mBinding.llRoot.addView(insuranceFooterView)
        cmsFooterViewBinding = IncludeCmsBannerBinding.inflate(layoutInflater, mBinding.llRoot, true)

        cmsSliderBannerListPresenter = CmsSliderBannerListPresenter()
    }

    override fun initData() {
        super.initData()
        fetchMyFamilyPolicy()
    }

    override fun initObserve() {
        super.initObserve()
        insuranceDataViewModel.refreshInsurance.observe(this) {
            if (it) {
                // Clears the cached banner before re-requesting it, so the old response is not
                // kept once a refresh starts.
                insuranceDataViewModel.pendingHomeMainData = null
                fetchMyFamilyPolicy()
            }
        }
        insuranceViewModel.mResourceBanner.observe(this) { state ->
            handleState(state, HttpCallBack<HomeMainDataResp>({ data ->
                data?.let {
                    // A null payload is skipped; otherwise the response is cached in the shared
                    // model before it reaches the footer.
                    insuranceDataViewModel.pendingHomeMainData = it
                    insuranceFooterView?.setBannerResp(it)
                }
            }))
        }

        insuranceDataViewModel.userPlanData.observe(this) {
            insuranceFooterView?.updatePwpStatus(it)
        }
        propertyDataModel.hideStatus.observe(this) {
            // Reads the model's current value instead of the emitted one.
            mBinding.ifvTable.setAmountHidden(propertyDataModel.hideStatus.getBool())
        }

        insuranceViewModel.mMyInsuranceInfoState.observe(this) {
        }
        insuranceDataViewModel.infoData.observe(this) {
            // Applies the hidden flag before setData, so newly set rows use the current masking.
            mBinding.ifvTable.setAmountHidden(propertyDataModel.hideStatus.getBool())
            mBinding.ifvTable.setData(it.familyMemberInsuranceInfo, it.activeFamilyPolicy)
        }
        insuranceDataViewModel.cmsResponse.observe(this) {
            // An empty or missing item list leaves the banner area as it is.
            if (!CollectionUtils.isListEmpty(it.cmsItemData)) {
                cmsSliderBannerListPresenter.showBanners(
                    requireActivity(),
                    cmsFooterViewBinding,
                    it.cmsItemData as ArrayList<CmsItemDataResponse>,
                    2
                )
            }
        }
    }

    override fun onBindingReady() {
        super.onBindingReady()
        mBinding.ifvTable.setListener {
            // Shifts the index by one before storing it; for example, tapping index 0 stores 1.
            insuranceDataViewModel.viewPagerData.setInt(it + 1)
        }
        // Does nothing if onRestoreState has not yet created the footer.
        insuranceFooterView?.click(mActivity)
        insuranceFooterView?.let {
            FamilyProtectionTracker.reportPlannerExposure(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun fetchMyFamilyPolicy() {
        // Also called by the refresh observer, after the cached banner is cleared.
        insuranceViewModel.getResourceBanner("INSURANCE_PROTECTION_MY_FAMILY_POLICY")
    }


    override fun onVisible() {
        super.onVisible()
        with(insuranceViewModel) {
            // Checked on every visible event, so the info is re-requested each time the page is
            // shown while logged in.
            if (UserSession.isEngineLoggedIn) {
                myFamilyInsuranceInfo()
            }
        }
    }
}
