/*
 * Shows a membership benefits page. Points, VIP level, banners, recommendations and an integral
 * list are requested through BenefitViewModel, and each LiveData result is drawn into its own
 * view. A skeleton and the pull-to-refresh are hidden once one of several results arrives, or else
 * by a 5000 ms fallback. The first onResume runs startLoading and later resumes only run
 * refreshUserInfo. Scroll events fade the top background and header, and set a short-lived
 * isScrolling flag that blocks bus-triggered refreshes. A login event sets needScrollToTop, and
 * the next onResume consumes it.
 */
package com.brivarex.fintechapp.journey.vip.benefit

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.audio.UrlConfig
import app.tracking.RightsPageTracker
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.extension.judgeClickWithTitle
import com.brivarex.fintechapp.journey.common.extension.loadResourceImage
import com.brivarex.fintechapp.journey.common.extension.runWithContext
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentBenefitBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.home.manager.DialogSequenceManager
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageActivity
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageDetailActivity
import com.brivarex.fintechapp.journey.vip.beans.VasPackageInfo
import com.brivarex.fintechapp.journey.vip.viewmodel.BenefitDataViewModel
import com.brivarex.fintechapp.journey.vip.viewmodel.BenefitViewModel
import com.brivarex.fintechapp.journey.wealth.activities.SearchAllActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint
class BenefitFragment : Hilt_BenefitFragment<BaseViewModel, FragmentBenefitBinding>() {

    /**
     * Time in ms, from System.currentTimeMillis, of the last accepted bus-triggered refresh;
     * starting at 0 means the first trigger always passes the 700 ms check.
     */
    private var lastRefreshTime: Long = 0
    /**
     * True from each scroll event until 200 ms after the most recent one, because scrollJob is
     * restarted on every event.
     */
    private var isScrolling = false
    private var scrollJob: Job? = null
    /**
     * Pending fallback that hides the loading state; startLoading cancels and replaces it.
     */
    private var loadingTimeoutJob: Job? = null
    private var scrollOffset = 0
    /**
     * Set by any "key_logined" bus event and cleared in onResume after the page has scrolled to
     * the top, so the jump happens once per login.
     */
    private var needScrollToTop = false

    private val benefitViewModel by viewModels<BenefitViewModel>()

    /**
     * Activity-scoped, so it is shared with anything else in the same activity that uses
     * activityViewModels for this type.
     */
    private val benefitDataViewModel by activityViewModels<BenefitDataViewModel>()

    /**
     * Decides whether onResume runs the full startLoading or only refreshUserInfo.
     */
    private var isFirstLoad = true

    private fun onScrollChanged(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Fade ratio over the first 200 px of scroll, clamped to 0..1: scrollY 100 gives 0.5, so
        // topBg is at 0.5 and the header gets 0.5; scrollY 300 gives 1.5, clamped to 1, so topBg
        // becomes fully transparent.
        var alpha = abs(scrollY) / (200f)
        if (alpha > 1f) {
            alpha = 1f
        }
        if (alpha < 0f) {
            alpha = 0f
        }
        mViewBinding.topBg.alpha = 1 - alpha
        mViewBinding.header.updateAlpha(alpha)
        isScrolling = true
        scrollOffset = scrollY
        // Cancelling the previous job means isScrolling is cleared only 200 ms after the last
        // scroll event; launchWhenStarted holds the delay while the fragment is not started.
        scrollJob?.cancel()
        scrollJob = lifecycleScope.launchWhenStarted {
            delay(200)
            isScrolling = false
        }
    }

    override fun initView() {
        mViewBinding.ivSkeletonDiagram.loadResourceImage(R.drawable.loading)
        mViewBinding.commonRefresh.setMode(false)
        // A manual pull runs the same path as the first load, including the 5000 ms fallback.
        mViewBinding.smartRefresh.setOnRefreshListener {
            startLoading()
        }
        RightsPageTracker.instance.refreshRealPersonFlag()
    }

    override fun lazyLoadData() {

    }

    override fun initClick() {
        mViewBinding.header.setListener(object : BenefitListener {
            override fun onPageRefresh() {
                // Logged-in users go straight to the help center; otherwise login is launched with
                // the help-center route passed as the jump target.
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(requireContext(), HelpCenterActivity::class.java, arrayOf())
                } else {
                    LoginGuard.launchLogin(requireContext(), "key_jump_url" to "app://user/helpCenter")
                }
                RightsPageTracker.instance.trackContactClick()
            }

            override fun onMarketingClick(response: MarketingResponse?, position: Int) {
                runWithContext {
                    // The position is sent as a string and a missing title as an empty string, so
                    // tracking runs even when response is null.
                    RightsPageTracker.instance.trackBannerClick((position).toString(), response?.title?:"")
                    it.judgeClickWithTitle(
                        response?.urlPath,
                        response?.title,
                        response?.targetLinkLoginFlag ?: 2
                    ,response?.targetLinkInfo)
                }
            }

            override fun onUrlOpen(word: String?) {
                Internals.startActivity(requireContext(), SearchAllActivity::class.java, arrayOf("SearchStr" to word))
                RightsPageTracker.instance.trackSearchClick()
            }

            override fun onMarketingShow(response: MarketingResponse?, position: Int) {
                RightsPageTracker.instance.trackBannerExposure((position).toString(),response?.title?:"")
            }

            override fun onVasPackageClick(record: VasPackageInfo?, record2: Int) {
                record?.let { record?.title?.let { RightsPageTracker.instance.trackInsuranceRightsClick(it) } }
                // Status 4 opens the package list with type 2; any other status, including a null
                // record, opens the detail screen with the record as passed.
                if(record?.packageStatus == 4){
                    //我的权益-最新服务包点击查看更多
                    Internals.startActivity(requireContext(), ServicePackageActivity::class.java, arrayOf("SERVICE_PACKAGE_TYPE" to 2))
                }else{
                    Internals.startActivity(requireContext(), ServicePackageDetailActivity::class.java, arrayOf("SERVICE_PACKAGE_INFO" to record))
                }

            }

            override fun onMoreClick() {
                RightsPageTracker.instance.trackOtherPackagesClick()
                //我的权益-最新服务包点击查看更多
                Internals.startActivity(requireContext(), ServicePackageActivity::class.java, arrayOf("SERVICE_PACKAGE_TYPE" to 1))
            }

            // Only records an exposure event, and only when the record has a title.
            override fun onVasPackageBuy(record: VasPackageInfo?, position: Int) {
                //我的权益-保险权益轮播图产品名字曝光
                record?.title?.let {
                    RightsPageTracker.instance.trackInsuranceRightsExposure(it)
                }
            }
        })
        mViewBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

        // Logged-out users are sent to login with the integral URL as the jump target; logged-in
        // users open it in the web view.
        mViewBinding.integralHeaderTitle.setClickWithTrigger {
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(requireContext(), "key_jump_url" to UrlConfig.instance.getIntegralUrl())
            } else {
                Internals.startActivity(requireContext(), CommonWebViewActivity::class.java, arrayOf("key_web_url" to UrlConfig.instance.getIntegralUrl()))
            }
        }
    }

    /**
     * 统一启动刷新逻辑：请求数据，并在超时后隐藏骨架屏
     */
    private fun startLoading() {
        // Data requests go out first, and then the fallback timer starts, so a slow response still
        // ends the skeleton and refresh spinner.
        refreshUserInfo()
        benefitViewModel.getRecommend()
        // Fallback: after 5000 ms the skeleton is hidden and the pull-to-refresh is finished even
        // if no observer received data. Each call replaces any pending delayed hide.
        loadingTimeoutJob?.cancel()
        // Tied to the view lifecycle, so the delayed hide is cancelled if the view is destroyed
        // before the 5000 ms pass.
        loadingTimeoutJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(5000)
            hideLoadingState()
        }
    }

    private fun refreshUserInfo() {
        // When logged out, member data is cleared and the integral section hidden instead of
        // requested; banners are requested in both cases.
        if (!LoginGuard.isLoggedIn()) {
            benefitViewModel.clearLiveData()
            mViewBinding.benefitIntegral.setGone()
        } else {
            benefitViewModel.reqVipScore()
            benefitViewModel.reqVipLevel { message, _ ->
                message?.showToast()
            }
            benefitViewModel.getBenefitIntegralList()
        }
        benefitViewModel.getBanners()
        // Uses whatever vipInfo value is currently held, possibly null or from an earlier load;
        // the vipInfo observer updates the floating view again when new data arrives.
        mViewBinding.floatingView.updateLoginStatus(
            LoginGuard.isLoggedIn(),
            benefitViewModel.vipInfoLiveData.value?.certAgreeFlag
        )
    }

    private fun resetScrollPosition() {
        mViewBinding.nestedScrollView.apply {
            // Only acts when the page is not already at the top, and posts dataLoaded true to the
            // shared view model before scrolling.
            if (scrollY != 0) {
                benefitDataViewModel.dataLoaded.postValue(true)
                scrollTo(0, 0)
            }
        }
    }

    private fun hideLoadingState() {
        mViewBinding.llSkeleton.setGone()
        mViewBinding.smartRefresh.finishRefresh()
    }

    override fun initData() {

    }

    override fun initVM() {
        // Value 3 starts a refresh unless the page is scrolling or the last accepted one was
        // within 700 ms. For example, triggers at 1000 and 1500 ms accept only the first, and a
        // third at 1800 ms is accepted because 800 > 700.
        LiveDataBus.getInstance().getOrCreateLiveData("key_home_click_refresh", Int::class.java)
            .observe(this) {
                if (it == 3) {
                    if (!isScrolling) {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastRefreshTime > 700) {
                            lastRefreshTime = currentTime
                            resetScrollPosition()
                            // Scrolls to the top first, then shows the refresh view and vibrates
                            // as feedback.
                            mViewBinding.smartRefresh.autoRefresh()
                            runWithContext {
                                SoundVibrationHelper.vibrate2(it)
                            }
                        }
                    }
                }
            }
        LiveDataBus.getInstance().getOrCreateLiveData("key_logined", Boolean::class.java)
            .observe(this) {
                needScrollToTop = true
            }
        benefitViewModel.mRecommendData.observe(this) {
            mViewBinding.header.setData(it)
        }
        benefitViewModel.pointsLiveData.observe(this) {
            mViewBinding.vwVipLevel.setScoreData(it)
            if (it != null) {
                hideLoadingState()
            }
        }
        benefitViewModel.vipInfoLiveData.observe(this) {
            // A null VIP info is treated as certAgreeFlag true for the floating view.
            val certAgreeFlag = it?.certAgreeFlag ?: true
            mViewBinding.vwVipLevel.setData(it)
            mViewBinding.floatingView.updateLoginStatus(
                LoginGuard.isLoggedIn(),
                certAgreeFlag
            )
            // Like the points, banner and resource observers, a non-null value ends the loading
            // state, whichever arrives first.
            if (it != null) {
                hideLoadingState()
            }
        }
        benefitViewModel.lvlInfoLiveData.observe(this) {
            mViewBinding.mVipBenefit.setBenefits(it?.benefits)
        }
        benefitViewModel.memberBannerLiveData.observe(this) {
            mViewBinding.mVipBenefit.setBenefitActivities(it?.floorDetailList)
            if (it != null) {
                hideLoadingState()
            }
        }
        benefitViewModel.resourceLiveData.observe(this) {
            // Only the first floor detail's resource list is shown; a missing list passes null.
            mViewBinding.benefitVipFeatureService.setData(it?.floorDetailList?.getOrNull(0)?.resourceBitList)
            if (it != null) {
                hideLoadingState()
            }
        }
        benefitViewModel.benefitBannerLiveData.observe(this) {
            mViewBinding.vwVipActivity.setData(it)
            if (it != null) {
                hideLoadingState()
            }
        }
        benefitViewModel.mBenefitIntegralData.observe(this) {
            // A null or empty list hides the section and leaves the loading state to other
            // observers or the fallback.
            if (it == null || it.list.isEmpty()) {
                mViewBinding.benefitIntegral.setGone()
            } else {
                mViewBinding.benefitIntegral.setData(it.list)
                if (it.list.isNotEmpty()) {
                    hideLoadingState()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed here, so a login scrolls the page to the top on the next resume
        // only.
        needScrollToTop.let {
            if (needScrollToTop) {
                resetScrollPosition()
                needScrollToTop = false
            }
        }
        if (isFirstLoad) {
            isFirstLoad = false
            startLoading()
        } else {
            refreshUserInfo()
        }
        // Each resume lets the dialog sequence show its next dialog, if there is one.
        DialogSequenceManager.showNextDialog()
        mViewBinding.floatingView.show()
        //Marketing Resume
        mViewBinding.mVipBenefit.startAutoScroll()
        RightsPageTracker.instance.onPageView()
        Logger2.logInfo("fragment_lifecycle", "onResume")
        setStatusBarDark(true)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the floating view is hidden, auto-scroll stops and the page-leave
        // event is tracked while the page is paused.
        mViewBinding.floatingView.hide()
        //Marketing Pause
        mViewBinding.mVipBenefit.stopAutoScroll()
        RightsPageTracker.instance.onPageLeave()
        Logger2.logInfo("fragment_lifecycle", "onPause")
    }

    override fun onStop() {
        super.onStop()
        Logger2.logInfo("fragment_lifecycle", "onStop")
    }
}
