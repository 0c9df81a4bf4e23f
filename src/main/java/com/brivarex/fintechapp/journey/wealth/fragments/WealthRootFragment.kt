/*
 * Hosts two child fragments in one container and switches between them with a two-tab header,
 * restyling the tab labels on each switch. Logged-out users see an init layout with a banner, and
 * login and logout events from LiveDataBus re-run updateInitState to show or hide it. The
 * bookkeeping text and icon both open a popup window whose two items start an activity only after
 * checkLogin passes. The loggedIn flag, flipped by the tab clicks, is what every
 * BuryingPointHelper.trackResume call here reports. A home-refresh event with value 2 scrolls the
 * current tab's fragment to the top.
 */
package com.brivarex.fintechapp.journey.wealth.fragments

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.LoginRegistrationActivity
import com.brivarex.fintechapp.journey.accountbook.activities.FourMoneyActivity
import com.brivarex.fintechapp.journey.accountbook.activities.MakeANoteActivity
import com.brivarex.fintechapp.journey.base.BaseFragment
import com.brivarex.fintechapp.journey.common.extension.ensureLoggedIn as checkLogin
import com.brivarex.fintechapp.journey.common.extension.setGone as hideView
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as onClickDebounced
import com.brivarex.fintechapp.journey.common.extension.setVisible as showView
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.androidutils.SoundVibrationHelper
import com.brivarex.fintechapp.journey.databinding.FragmentRootWealthBinding
import app.tracking.AnalyticsTracker
import app.tracking.BuryingPointHelper
import com.brivarex.fintechapp.journey.wealth.presenter.AccountBookInitPresenter
import com.brivarex.fintechapp.journey.wealth.presenter.WealthBookkeepingWindowPresenter
import com.brivarex.fintechapp.journey.wealth.viewmodels.WealthViewModel

/**
 * Child visibility is driven both by selectTab and by this fragment's own setUserVisibleHint, so
 * both paths must agree on which child matches currentTab.
 */
class WealthRootFragment : BaseFragment<WealthViewModel, FragmentRootWealthBinding>() {

    /**
     * Each child is created once with this fragment; onHomeRefresh casts these fields to
     * WealthFragment and WealthFindFragment, so the instances must stay of those types.
     */
    private val wealthFragment: Fragment = WealthFragment()
    private val findFragment: Fragment = WealthFindFragment()

    /**
     * Lazy because requireActivity throws until the fragment is attached; its first use is inside
     * a click handler.
     */
    private val bookkeepingWindowPresenter by lazy {
        WealthBookkeepingWindowPresenter(requireActivity()).apply {
            // The first lambda starts MakeANoteActivity with no extras; the second starts
            // FourMoneyActivity with position 2 and isNeedShow true, and does so only when
            // checkLogin returns true.
            this.setCallbacks({
                AnalyticsTracker.trackWindowItemClick("投资理财")
                // start the note-taking page
                if (checkLogin(requireContext()))
                    Internals.startActivity(requireContext(), MakeANoteActivity::class.java, arrayOf())
            }, {
                AnalyticsTracker.trackWindowItemClick("保险保障")
                if (checkLogin(requireContext())) {
                    Internals.startActivity(requireContext(), FourMoneyActivity::class.java, arrayOf(
                            "position" to 2,
                            "isNeedShow" to true
                    ))
                }

            })
        }
    }
    /**
     * When logged in, updateInitState calls release on this presenter, which creates it through
     * lazy if it was never used.
     */
    private val accountBookInitPresenter by lazy { AccountBookInitPresenter() }
    /**
     * 0 selects wealthFragment and 1 selects findFragment; it changes only on calls to selectTab
     * after the first one.
     */
    private var currentTab: Int = 0
    private var isFirstVisible = true
    /**
     * Cleared by the selectTab(0) call at the end of initClick.
     */
    private var firstLoad = true
    // true while the plan tab is shown; passed on to burying-point tracking
    private var loggedIn = false
    private var isResumed = false
    /**
     * Set only by lazyLoadData, so hiding this fragment before any lazy load sends no pausePage.
     */
    private var lazyLoaded = false
    /**
     * Starts at 0, so the first accepted refresh tap always passes the 700 ms check.
     */
    private var lastClickTime: Long = 0

    override fun initView() {
        // Both children share one container; findFragment is hidden right away, so wealthFragment
        // shows by default, matching currentTab 0.
        childFragmentManager.beginTransaction()
                .add(R.id.fragment_fl, wealthFragment)
                .add(R.id.fragment_fl, findFragment)
                .hide(findFragment)
                .commit()
        updateInitState()
        observeEvents()
    }

    private fun updateInitState() {
        if (isLoggedIn()) {
            // Logged in: the banner presenter is released and the init layout hidden; otherwise
            // the banner is rebuilt on every call.
            accountBookInitPresenter.release()
            mViewBinding.includeInit.layoutInit.hideView()
        } else {
            initBanner()
            mViewBinding.includeInit.layoutInit.showView()
        }
    }

    private fun initBanner() {
        accountBookInitPresenter.initView(requireContext(), mViewBinding.includeInit.bannerPager, mViewBinding.includeInit.llVpIndicator)
    }

    override fun initVM() {
    }

    override fun initClick() {
        mViewBinding.tvBookkeeping.onClickDebounced {
            AnalyticsTracker.trackClick()
            bookkeepingWindowPresenter.show(it)
        }
        mViewBinding.ivBookkeeping.onClickDebounced {
            AnalyticsTracker.trackClick()
            bookkeepingWindowPresenter.show(it)
        }
        mViewBinding.tvTabBook.onClickDebounced {
            // Tracking changes only on a real switch: on the plan tab (loggedIn true), a book tap
            // pauses the page, sets false and resumes with false; tapping book again does nothing
            // here.
            if (loggedIn) {
                BuryingPointHelper.pausePage()
                loggedIn = false
                BuryingPointHelper.trackResume(loggedIn)
            }
            selectTab(0)
        }
        mViewBinding.tvTabPlan.onClickDebounced {
            if (!loggedIn) {
                BuryingPointHelper.pausePage()
                loggedIn = true
                BuryingPointHelper.trackResume(loggedIn)
            }
            selectTab(1)
        }
        selectTab(0)
        mViewBinding.includeInit.btnLogin.onClickDebounced {
            Internals.startActivity(requireContext(), LoginRegistrationActivity::class.java, arrayOf())
        }
    }

    override fun initData() {
        // Observers use this fragment as lifecycle owner, so they stop with it.
        LiveDataBus.getInstance().getEvent("wealth_burying_point_resume").observe(this, { onBuryingResume(it) })
        LiveDataBus.getInstance().getEvent("wealth_burying_point_pause").observe(this, { onBuryingPause(it) })
        LiveDataBus.getInstance().getEvent("wealth_tab_book", String::class.java).observe(this, { onSelectBookTab(it) })
        LiveDataBus.getInstance().getEvent("wealth_tab_plan", String::class.java).observe(this, { onSelectPlanTab(it) })
    }

    private fun onSelectBookTab(it: String?) {
        selectTab(0)
    }

    private fun onSelectPlanTab(it: String?) {
        selectTab(1)
    }

    private fun onBuryingResume(it: Any?) {
        isResumed = true
        BuryingPointHelper.trackResume(loggedIn)
    }

    private fun onBuryingPause(it: Any?) {
        isResumed = false
        BuryingPointHelper.pausePage()
    }

    private fun selectTab(tab: Int) {
        // the first call only styles the tabs; initView has already set up the fragments
        if (!firstLoad) {
            currentTab = tab
            // Both hints are set before the transaction so each child learns its visibility; for
            // tab 1 wealthFragment is hidden, findFragment shown, and findFragment gets hint true.
            findFragment.setUserVisibleHint(tab != 0)
            wealthFragment.setUserVisibleHint(tab == 0)
            childFragmentManager.beginTransaction()
                    .hide(if (tab == 0) findFragment else wealthFragment)
                    .show(if (tab != 0) findFragment else wealthFragment)
                    .commit()
        } else firstLoad = false

        // A tab value other than 0 or 1 still shows findFragment above but leaves the label styles
        // unchanged.
        when (tab) {
            0 -> {
                // The selected label gets 21 and white, the other 17 and half_whit.
                mViewBinding.tvTabBook.textSize = 21f
                mViewBinding.tvTabPlan.textSize = 17f
                mViewBinding.tvTabBook.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.white))
                mViewBinding.tvTabPlan.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.half_whit))
            }
            1 -> {
                mViewBinding.tvTabBook.textSize = 17f
                mViewBinding.tvTabPlan.textSize = 21f
                mViewBinding.tvTabBook.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.half_whit))
                mViewBinding.tvTabPlan.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.white))
            }
        }
    }

    private fun observeEvents() {
        LiveDataBus.getInstance().getEvent("key_logined", Boolean::class.java).observe(this, { onLoginChanged(it) })
        LiveDataBus.getInstance().getEvent("key_login_out", Boolean::class.java).observe(this, { onLoginOut(it) })
        LiveDataBus.getInstance().getEvent("key_home_click_refresh", Int::class.java).observe(this, { onHomeRefresh(it) })
    }

    private fun onLoginChanged(b: Boolean?) {
        updateInitState()
    }

    private fun onLoginOut(b: Boolean?) {
        updateInitState()
    }

    /**
     * After this, setUserVisibleHint(true) re-sends child hints, and hiding this fragment sends
     * pausePage.
     */
    override fun lazyLoadData() {
        isFirstVisible = false
        lazyLoaded = true
        wealthFragment.setUserVisibleHint(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Child hints are re-sent only after the lazy load and only on tab 0; on tab 1 neither
            // child is touched.
            if (!isFirstVisible) {
                if (currentTab == 0) {
                    findFragment.setUserVisibleHint(false)
                    wealthFragment.setUserVisibleHint(true)
                }
            }
            // Sent on every show, including before the lazy load.
            BuryingPointHelper.trackResume(loggedIn)
        } else {
            if (lazyLoaded) {
                BuryingPointHelper.pausePage()
            }
        }
    }

    private fun onHomeRefresh(integer: Int?) {
        // Only the value 2 has an effect, and the vibration runs for it even when logged
        // out or throttled.
        if (integer == 2) {
            if (isLoggedIn()) {
                // Example: accepted tap at t, a tap at t+500 is dropped since 500 is not above
                // 700, and a tap at t+701 is accepted and becomes the new lastClickTime.
                val now: Long = System.currentTimeMillis()
                // ignore repeated taps within 700 ms
                if (now - lastClickTime > 700) {
                    lastClickTime = now
                    when (currentTab) {
                        0 -> (wealthFragment as WealthFragment).scrollToTop()
                        1 -> (findFragment as WealthFindFragment).scrollToTop()
                    }
                }
            }
            SoundVibrationHelper.vibrate2(requireContext())
        }
    }

    /**
     * Returns this same instance typed as Fragment.
     */
    fun asFragment(): Fragment {
        return this
    }
}
