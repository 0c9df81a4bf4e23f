/*
 * Shows a family insurance screen: one InsuranceFragment in a ViewPager2 that cannot be swiped, a
 * summary of premium and covered members above it, and a bottom sheet for adding policies. On each
 * resume the activity requests insurance info. The observed response is cached in insuranceInfo
 * and drawn by updateInsuranceSummary, which also runs again whenever the hide state in
 * PropertyDataModel changes. Observers pass member selections to the bottom sheet and switch the
 * add-policy entry points on and off. The sheet's confirm path runs a sync check, then opens one
 * of two authentication screens through a result launcher that fires the insurance guide on
 * return.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.insurance

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.common.adapters.ViewPager2Adapter
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.bean.HttpParams
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.buryingpoint.AssetDetailTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.NewRecordFlowTracker
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setOnClickListeners
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.formatBigDecimal
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.AddInsuranceMethodBottomSheet
import com.brivarex.fintechapp.journey.databinding.ActivityWealthInsuranceBinding
import com.brivarex.fintechapp.journey.home.listener.MainRouterParams
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceInfoResp
import com.brivarex.fintechapp.journey.insurance.beans.SyncInsuranceResp
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.PropertyDataModel
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthDataViewModel
import app.home.nav.MainRouter
import app.home.nav.ParamsListener
import wealthapi.WealthApiManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WealthInsuranceActivity:Hilt_WealthInsuranceActivity<ActivityWealthInsuranceBinding>(),ParamsListener {
    /**
     * Router parameters go only to the first hosted fragment, so this relies on setupViewPager
     * having filled the list; an empty list would throw on index 0.
     */
    override fun onRouterParams(params: MainRouterParams) {
        MainRouter.dispatchParams(fragments[0], params)
    }

    private var bottomSheet: AddInsuranceMethodBottomSheet? = null//保單底部彈框
    /**
     * Read from the launching intent in initData; a value of 1 makes the add-policy sheet open by
     * itself, and the value is passed on to AuthenticationActivity.
     */
    private var showAddMenu=0
    private var insuranceInfo: InsuranceInfoResp? = null
    /**
     * Backing list for the pager adapter; setupViewPager rebuilds it in place.
     */
    private val fragments = arrayListOf<Fragment>()
    
    // ViewModels
    private val insuranceViewModel: InsuranceViewModel by viewModels()
    private val insuranceDataViewModel: InsuranceDataViewModel by viewModels()
    private val propertyDataModel: PropertyDataModel by viewModels()
    private val wealthDataViewModel: WealthDataViewModel by viewModels()
    
    /**
     * The insurance guide event fires for any result, including a cancel; the result data is not
     * read.
     */
    private val addInsuranceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            insuranceDataViewModel.insuranceGuide.call()
        }

    private fun setupViewPager() {
        // Clearing first keeps the list at exactly one fragment when this runs again after a login
        // event.
        fragments.clear()
        fragments.add(InsuranceFragment.createInstance(3))
        // Swiping is turned off; the pager shows a single page.
        mBinding.vp2.isUserInputEnabled = false
        mBinding.vp2.adapter = ViewPager2Adapter(this, fragments)
    }

    /**
     * Shows or hides the add-record button; the menu status observer drives it, and initView makes
     * it visible once.
     */
    private fun updateMaskVisibility(visible: Boolean) {
        if (visible) {
            mBinding.ivRecord.setVisible()
        } else {
            mBinding.ivRecord.setGone()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wealth_insurance
    }


    override fun initData() {
        // Defaults to 0 when the extra is missing.
        showAddMenu=intent.getIntExtra("showAddMenu",0)
        if(showAddMenu==1){
            // After 500 ms a simulated click runs the new-hand button's listener, which shows the
            // bottom sheet and logs the add-policy event with true.
            mBinding.btnNewHand.postDelayed({ mBinding.btnNewHand.performClick() },500)
        }
    }

    override fun initObserve() {
        super.initObserve()
        // A true login event rebuilds the pager, so the fragment is created again; false events
        // are ignored.
        LiveDataBus.getInstance().with("key_logined", Boolean::class.java)
            .observe(this) { isLogined ->
                if (isLogined) {
                    setupViewPager()
                }
            }

        wealthDataViewModel.mBottomRefresh.observe(this){
            mBinding.smart.autoRefresh()
        }

        propertyDataModel.hideStatus.observe(this) { hideStatus ->
            mBinding.toggleEye.setStatus(if (!hideStatus) 1 else 0)
            updateInsuranceSummary()
        }

        insuranceDataViewModel.promptFlag.observe(this) { flag ->
            if (flag != 1) {
                return@observe
            }
            val binding = mBinding
            // isBannerShown lives in the ViewModel, so the banner appears at most once per
            // ViewModel lifetime even if promptFlag emits 1 again.
            if (!insuranceDataViewModel.isBannerShown) {
                insuranceDataViewModel.isBannerShown = true
                binding.ivRecord.setGone()
                binding.btnNewHand.setVisible()
                binding.ivNewHand.setVisible()
                // After 5 seconds the banner is removed and the regular add-record button comes
                // back; the delayed block uses the binding captured above.
                binding.btnNewHand.postDelayed({
                    binding.ivNewHand.setGone()
                    binding.btnNewHand.setGone()
                    binding.ivRecord.setVisible()
                }, 5_000)
            }
        }

        propertyDataModel.getMenuStatus().observe(this){ menuStatus ->
            updateMaskVisibility(menuStatus)
        }

        // While bottomSheet is still null, the emitted value is not stored anywhere.
        insuranceDataViewModel.holdRecordMemberId.observe(this){ memberId ->
            bottomSheet?.memberId = memberId
        }

        insuranceDataViewModel.petRecordPosition.observe(this){ position ->
            bottomSheet?.setSelectMember(position)
        }

        // Only success is handled here; the cached response feeds updateInsuranceSummary.
        insuranceViewModel.mInsuranceInfoState.observe(this) { state ->
            handleState(
                state,
                HttpCallBack<InsuranceInfoResp?>(
                    onSuccess = { resp ->
                        insuranceInfo = resp
                        updateInsuranceSummary()
                    }
                ),
                HttpParams.normal()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        WealthTracker.trackFamilyInsurancePageLeave()
        com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker.trackPolicyListLeave()
        NewRecordFlowTracker.setCurrentEntrance(2)
        AssetDetailTracker.setSelectedEntrance(3)
    }

    override fun onResume() {
        super.onResume()
        WealthTracker.trackFamilyTabSelected(2)
        com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker.trackPolicyListView()
        // Insurance info is reloaded on every resume, so coming back from the authentication
        // screens refreshes the summary.
        insuranceViewModel.insuranceInfo()
        // On every resume the hide state is seeded again from the negation of desensitize,
        // replacing whatever state it held before.
        propertyDataModel.hideStatus.setBool(desensitize.not())
    }

    override fun initListener() {
        super.initListener()
        mBinding.smart.setOnRefreshListener {
            insuranceViewModel.insuranceInfo()
            insuranceDataViewModel.refreshInsurance.call()
            // The refresh indicator closes as soon as both requests are issued, not when they
            // complete.
            mBinding.smart.finishRefresh()
        }
        mBinding.ivBack.setClickWithTrigger {
            finish()
        }
        mBinding.toggleEye.setClickWithTrigger {
            propertyDataModel.hideStatus.toggle()
            // The value picked from 2 and 1 for the new state is broadcast as a boolean (true when
            // it is 1), saved to shared preferences and then sent to the server.
            val desensitize = propertyDataModel.hideStatus.select(2, 1)
            LiveDataBus.getInstance().with("mine_show_and_hint", Boolean::class.java).postValue(desensitize == 1)
            SharedPrefsManager.setDesensitize(desensitize)
            request(
                this,
                {
                    // Read again inside the request block instead of reusing the local value.
                    val desensitizeValue = propertyDataModel.hideStatus.select(2, 1)
                    WealthApiManager.getAssetApi().updateUserBehavior(20, desensitizeValue)
                },
                HttpCallBack<Any>(onSuccess = {

                }),
                httpParams = HttpParams.normal()
            )
        }
        mBinding.ivRecord.setClickWithTrigger {
            bottomSheet?.show()
            // false marks the regular button; the new-hand button logs true.
            InsuranceTracker.trackAddPolicyButton(false)
        }
        mBinding.btnNewHand.setOnClickListeners(mBinding.ivNewHand) {
            bottomSheet?.show()
            InsuranceTracker.trackAddPolicyButton(true)
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        window.statusBarColor = Color.parseColor("#404044")
        setupViewPager()
        updateMaskVisibility(true)
        // The null check keeps a single sheet instance if initView runs again.
        if (bottomSheet == null) {
            bottomSheet = AddInsuranceMethodBottomSheet(
                this,
                insuranceDataViewModel,
                dismissBlock = {
                    if (insuranceDataViewModel.isInsuranceLoaded) {
                        insuranceDataViewModel.insuranceGuide.call()
                    }
                },
                addBackBlock = {
                    insuranceDataViewModel.insuranceGuide.call()
                },
                block = {
                    request(
                        this@WealthInsuranceActivity,
                        {
                            // The sync check uses fixed arguments. A null response does nothing.
                            // Otherwise realNameFlag picks the screen: true opens
                            // AuthenticationActivity carrying showAddMenu, and false opens
                            // RealNameAuthenticationActivity with isComeFourMoney set. Both go
                            // through addInsuranceLauncher.
                            ApiServiceHolder.getService()
                                .syncINSHCheck(SyncINSHCheckReq(1, ""))
                        },
                        HttpCallBack<SyncInsuranceResp>(onSuccess = {
                            if (it != null) {
                                if (it.realNameFlag) {
                                    val intent = Intent(this, AuthenticationActivity::class.java)
                                    intent.putExtra("showAddMenu",showAddMenu)
                                    addInsuranceLauncher.launch(intent)
                                } else {
                                    val intent = Intent(this,RealNameAuthenticationActivity::class.java)
                                    intent.putExtra("isComeFourMoney",true)
                                    addInsuranceLauncher.launch(intent)
                                }
                            }
                        })
                    )
                }
            )
        }
    }

    private fun updateInsuranceSummary() {
        // Nothing is drawn until the first successful info response, so hide state changes before
        // then have no effect.
        val info = insuranceInfo ?: return
        // The formatted annual premium, or a default, is masked according to the current hide
        // state.
        mBinding.tvInsuranceValue.setTextOrDefault(info.annualPremium.formatBigDecimal())
            .maskText(propertyDataModel.hideStatus.value)
            .applyText()
        // Example: 2 guaranteed members out of a 4-member family list show as "2 / 4"; if the list
        // or its holder is null, the string template prints null for the size.
        mBinding.tvUse.text = if (propertyDataModel.hideStatus.value == true) {
            "***/***"
        } else {
            "${info.guaranteeMemberCount} / ${info.familyMemberInsuranceInfo?.familyMemberInfoList?.size}"
        }
    }
}
