/*
 * Shows an insurance coverage home screen: a pull-to-refresh page with the annual coverage total,
 * covered and family member counts, a marketing banner carousel, and entry points to web pages and
 * other activities. Each onResume calls refreshData, which asks the view model for the family and
 * banner data and for a health event. The observers set up in initVM then fill the header text,
 * rebuild the banner, end the refresh animation and pass the event to the floating buoy view. A
 * true value on the "insurance_channel_edit" LiveDataBus channel starts the same refresh without
 * the loading overlay. The upload entry opens a bottom sheet whose callback sends a sync check and
 * routes the user to one of two authentication screens, and TrackingManager records clicks and
 * page start and stop.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.AuthenticationActivity
import com.brivarex.fintechapp.journey.account.activities.RealNameAuthenticationActivity
import com.brivarex.fintechapp.journey.account.beans.request.SyncINSHCheckReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.request
import com.brivarex.fintechapp.journey.common.extension.DefaultPlaceholder
import com.brivarex.fintechapp.journey.common.extension.ValueHolder
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.formatNumericString
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.AddInsuranceMethodBottomSheet
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.common.widget.ScaleAlphaPageTransformer2
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceCoverageHomeBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.insurance.adapter.InsuranceCoverageBannerAdapter
import com.brivarex.fintechapp.journey.insurance.enigne.insurance.WealthInsuranceActivity
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceCoverageViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceDataViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import tracking.BannerTracker
import tracking.TrackingManager
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import app.audio.UrlConfig

/**
 * mViewModel and mViewBinding are inherited from BaseActivity, and the init hooks overridden here
 * attach the clicks, observers and views to them.
 */
class InsuranceCoverageHomeActivity : BaseActivity<InsuranceCoverageViewModel, ActivityInsuranceCoverageHomeBinding>() {


    /**
     * Built on first use; initView adds it as a lifecycle observer, and the health event observer
     * hands it each event to display.
     */
    private val buoyView: AppBuoyView by lazy {
        AppBuoyView(this)
    }

    private var pendingKey: String = ""

    /**
     * showBanner runs on every data emission, and this flag makes sure the banner's lifecycle
     * observer is registered only once.
     */
    private var bannerObserversAdded = false

    /**
     * Both summary views open the same wealth insurance screen, and load-more is switched off so
     * the refresh layout only supports pull-down.
     */
    override fun initClick() {
        mViewBinding.backImage.setOnClickListener {
            TrackingManager.trackBackClick()
            finish()
        }
        mViewBinding.totalAmountView.setClickWithTrigger {
            TrackingManager.trackEntryClick("年度总保障")
            openWealthInsurance()
        }
        mViewBinding.familyMemberView.setClickWithTrigger {
            TrackingManager.trackEntryClick("保障人数/家庭成员")
            openWealthInsurance()
        }
        mViewBinding.uploadClickAreaView.setClickWithTrigger {
            TrackingManager.trackEntryClick("保单上传积分有礼")
            insuranceSheet.show()
        }
        mViewBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initData() {
    }

    /**
     * The previous job is cancelled first, so repeated calls such as every onResume restart the
     * timer instead of stacking overlays. The job runs in lifecycleScope, so it stops with the
     * activity.
     */
    private fun showLoadingWithAutoDismiss(delayInMs: Long) {
        loadingJob?.cancel()
        loadingJob = lifecycleScope.launch {
            showLoading()
            delay(delayInMs)
            dismissLoading()
        }
    }

    private fun openWealthInsurance() {
        Internals.launch(
            this,
            WealthInsuranceActivity::class.java,
            arrayOf(),
            true
        )
    }

    /**
     * Holds the running auto-dismiss job so the next call can cancel it.
     */
    private var loadingJob: Job? = null

    private val insuranceViewModel by viewModels<InsuranceViewModel>()

    private val insuranceDataViewModel by viewModels<InsuranceDataViewModel>()
    /**
     * Created on the first tap of the upload area and reused afterwards. Its block runs the sync
     * request off the main thread.
     */
    private val insuranceSheet by lazy {
        AddInsuranceMethodBottomSheet(
            ctx = this,
            model = insuranceDataViewModel,
            block = {
                CoroutineScope(lifecycleScope.coroutineContext + Dispatchers.IO).request({
                    ApiServiceHolder.getService().syncINSHCheck(SyncINSHCheckReq(1, ""))
                }, HttpCallBack(onSuccess = { resp ->
                    resp?.let {
                        if (it.realNameFlag) {//实名成立的时候 直接跳转到认证界面
                            startActivity(Intent(this, AuthenticationActivity::class.java))
                        } else {//没有实名认证的时候 需要开启这个流程
                            startActivity(Intent(this, RealNameAuthenticationActivity::class.java).apply {
                                putExtra("isComeFourMoney", true)
                            })
                        }
                    }
                }))
            }
        )
    }

    override fun initVM() {
        // Every emitted health event is forwarded to the buoy view, which decides how to show it.
        mViewModel.mHealthEvent.observe(this) {
            TAG
            val json = Gson().toJson(it)
            "initObserve: $json"
            buoyView.showBuoy(it)
        }

        // The channel key must match the publisher's key exactly. A true value refreshes the data
        // without the loading overlay, and a false value changes nothing.
        LiveDataBus.get()
            .with("insurance_channel_edit", Boolean::class.java).observe(this) {
                // the result of the true/false branch is not used
                if (it) {
                    refreshData(false)
                    ValueHolder(Unit)
                } else {
                    DefaultPlaceholder
                }
            }
        // Both parts of the payload are optional. A missing banner part leaves the current banner
        // untouched, while an empty banner list hides it. The refresh animation is finished here
        // only when family data is present; otherwise the 3000 ms fallback set in onRefresh ends
        // it.
        mViewModel.familyAndBannerLiveData.observe(this) { bindData ->
            bindData.mBannerInfo?.let {
                val bannerData = it.marketingResponses
                showBanner(bannerData)
            }
            bindData.mFamilyInsurance?.let { familyInsuranceResp ->
                with(mViewBinding) {
                    insuranceValueText.text = familyInsuranceResp.totalAnnualPremium.formatNumericString()
                    // The string resource takes two string arguments: the guaranteed member count
                    // first, then the family member count.
                    countText.text =
                        getString(
                            R.string.hsbc_life_insurance_insurance_protect_member,
                            familyInsuranceResp.guaranteeMemberCount.toString(),
                            familyInsuranceResp.familyMemberCount.toString()
                        )
                    refreshLayout.finishRefresh()
                }
            }
        }
    }

    override fun initView() {
        // The transparent status bar lets the page content show behind it. The click listeners and
        // the buoy's lifecycle hookup are set up once here.
        window.setStatusBarColor(getColor(R.color.transparent))
        initListeners()
        lifecycle.addObserver(buoyView)

    }


    /**
     * Called with each banner emission, so the adapter and its settings are applied again on every
     * refresh.
     */
    private fun showBanner(data: List<MarketingResponse>?) {
        if (data.isNullOrEmpty()) {
            mViewBinding.banner.setGone()
            return
        }
        // ViewPager2 rejects an offscreen page limit of 0
        mViewBinding.banner.viewPager2.offscreenPageLimit = (data.size / 2).coerceAtLeast(1)
        mViewBinding.banner.run {
            val pageTransformer = ScaleAlphaPageTransformer2(2).apply {
                setScaleAlphaEnabled(true, true)
            }
            setVisible()
            setPageTransformer(pageTransformer)
            // Corners are rounded by 18 dp converted to pixels, and pages auto-advance every 5000
            // ms.
            setBannerRound(dpToPxInt(18).toFloat())
            setLoopTime(5000L)
            setIntercept(false)
            setAdapter(InsuranceCoverageBannerAdapter(context, data))
            // context here is this activity, which is why the cast to LifecycleOwner holds.
            if (!bannerObserversAdded) addBannerLifecycleObserver(context as LifecycleOwner)
            bannerObserversAdded = true
            // If the adapter is not an InsuranceCoverageBannerAdapter, the safe cast yields null
            // and the indicator reports no exposures.
            setIndicator(
                BannerIndicator(context,
                    mViewBinding.banner.adapter as? InsuranceCoverageBannerAdapter ,
                    exposureEvent = { bannerData, index ->
                        BannerTracker.trackBannerExposure(
                            index,
                            bannerData.title ?: ""
                        )
                    })
            )
            // The selected dash is 16 dp wide and opaque white, and the other dashes are 3 dp
            // wide.
            setIndicatorSelectedWidth(dpToPxInt(16))
            setIndicatorNormalWidth(dpToPxInt(3))
            setIndicatorSelectedColor(0xFFFFFFFF.toInt())
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(index: Int) {
                }

            })
        }.setUserInputEnabled(true)
    }

    /**
     * Adds exposure tracking to the stock rectangle indicator: each page selection looks up that
     * page's data and reports it with its index. A null title is sent as an empty string.
     */
    inner class BannerIndicator(
        context: Context,
        private val bannerAdapter: InsuranceCoverageBannerAdapter?,
        private val exposureEvent: (data: MarketingResponse, index: Int) -> Unit
    ) : RectangleIndicator(context) {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // runCatching swallows any exception thrown by getData or the tracker, such as an
            // out-of-range position, so a tracking error cannot crash page switching.
            kotlin.runCatching {
                bannerAdapter?.let {
                    exposureEvent.invoke(it.getData(position), position)
                }
            }
        }


    }

    /**
     * Results arrive through the observers in initVM, not through return values. When requested,
     * the overlay is capped at 5000 ms whether or not the data has returned.
     */
    private fun refreshData(showLoading: Boolean) {
        if (showLoading) showLoadingWithAutoDismiss(5000L)
        mViewModel.getFamilyAndBannerAtOnce()
        mViewModel.healthEvent()
        mViewBinding.nameText.text = getString(R.string.hsbc_life_insurance_protect_family)
    }

    /**
     * Each web entry opens CommonWebViewActivity with its address under the "key_web_url" extra.
     * The self-service and sign-off tabs both open policyUrl, and the tabs are tracked with
     * indexes 0 to 3.
     */
    fun initListeners() {
        mViewBinding.healthParentImage.setClickWithTrigger {
            TrackingManager.trackClick("父母体检定制")
            Internals.launch(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to InsuranceTipsBuilder.healthCheckUrl()),
                true
            )
        }
        mViewBinding.brandHealthImage.setClickWithTrigger {
            TrackingManager.trackClick("汇健康")
            Internals.launch(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to UrlConfig.getHealthInsuranceUrl()),
                true
            )
        }
        mViewBinding.insurancePoliciesBinding.llSelfService.setClickWithTrigger {
            TrackingManager.trackTabClick("保单自助服务", 0)
            Internals.launch(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to InsuranceTipsBuilder.policyUrl()),
                true
            )
        }
        mViewBinding.insurancePoliciesBinding.llSignOff.setClickWithTrigger {
            TrackingManager.trackTabClick("保险签收", 1)
            Internals.launch(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to InsuranceTipsBuilder.policyUrl()),
                true
            )
        }
        mViewBinding.insurancePoliciesBinding.llReport.setClickWithTrigger {
            TrackingManager.trackTabClick("理赔报案", 2)
            Internals.launch(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to InsuranceTipsBuilder.caseReportUrl()),
                true
            )
        }
        mViewBinding.insurancePoliciesBinding.llShop.setClickWithTrigger {
            TrackingManager.trackTabClick("保险商城", 3)
            Internals.launch(
                this,
                CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to InsuranceTipsBuilder.productUrl()),
                true
            )
        }
        mViewBinding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {

            // Refreshes without the overlay and ends the animation after 3000 ms at the latest.
            // The family data observer ends it sooner if data arrives first.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                refreshData(false)
                refreshLayout.finishRefresh(3000)
            }


            override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight)

            }
        })

    }

    /**
     * Runs on first display and on every return to the screen, so the data is reloaded each time
     * and the loading overlay is shown.
     */
    override fun onResume() {
        super.onResume()
        TrackingManager.onPageStart()
        refreshData(true)
    }

    /**
     * Stops the page timing that onPageStart began in onResume.
     */
    override fun onPause() {
        super.onPause()
        TrackingManager.onPageStop()
    }

}
