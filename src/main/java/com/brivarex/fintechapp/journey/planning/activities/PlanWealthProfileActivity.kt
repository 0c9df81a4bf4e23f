/*
 * Shows the wealth archive list with three rows (family members, risk preference, current wealth
 * status) and fills their labels from view model LiveData. Each onResume requests the display flag
 * and the optimizing-index data, and the observers set up in initVM turn the results into label
 * text. A flag emission also calls insuranceInfo(true). The intent's source tag decides which rows
 * are hidden, and each row's click is tracked alongside opening a screen, a deep link or a web
 * page.
 */
package com.brivarex.fintechapp.journey.planning.activities

import android.annotation.SuppressLint
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MyFamilyActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthArchiveTracker
import com.brivarex.fintechapp.journey.common.extension.isLoginEx
import com.brivarex.fintechapp.journey.common.extension.openDownloadUrl
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityPlanWealthProfileBinding
import com.brivarex.fintechapp.journey.planning.viewmodels.PlanWealthProfileViewModel
import app.planning.PlanningLinks
import statusbar.StatusBarHelper

/**
 * 财富档案-列表
 */
class PlanWealthProfileActivity :
    BaseActivity<PlanWealthProfileViewModel, ActivityPlanWealthProfileBinding>() {

    /**
     * Page name passed to every click-tracking call; it differs from the toolbar title set in
     * initView.
     */
    private val title = "财富档案列表"

    @SuppressLint("SetTextI18n")
    override fun initVM() {
        mViewModel.wealthDisplayFlag.observe(this) {
            mViewModel.insuranceInfo(true)
        }

        mViewModel.wealthNowData.observe(this) {
            // Only an exact zero shows the default analysis text; a count of 3, for example, shows
            // "3项指标较弱".
            if (it?.optimizingIndexCount == 0) {
                mViewBinding.analyzeResult.text = getString(R.string.plan_wealth_analyze)
            } else {
                mViewBinding.analyzeResult.text = "${it?.optimizingIndexCount}项指标较弱"
            }
        }

        mViewModel.familyInfo.observe(this) {
            // The flag's current value is read here rather than observed, so the label uses
            // whichever flag has arrived by the time family data is emitted; a null flag falls
            // through to the list check.
            val flag = mViewModel.wealthDisplayFlag.value
            if (flag != null && !flag.familyFlag) {
                mViewBinding.profileFamilyText.text = getString(R.string.plan_wealth_add)
            } else if (it.familyInfoResponseList.isEmpty()) {
                mViewBinding.profileFamilyText.text = getString(R.string.plan_wealth_add)
            } else {
                // Two members, for example, shows "2位".
                mViewBinding.profileFamilyText.text = "${it.familyInfoResponseList.size}位"
            }
        }
    }

    override fun initView() {
        StatusBarHelper.setStatusBar(this, -1, 1)
        setToolBarTitle("财富档案")
        mViewModel.sourceTag = intent.getStringExtra("intent_extra_string")
        // A PWP source hides the risk-preference row and its divider, and an RM source hides the
        // current-status row and its divider; any other tag, including null when the extra is
        // absent, keeps all three rows.
        if (mViewModel.sourceTag == "PWP") {
            mViewBinding.wealthProfileRisk.visibility = View.GONE
            mViewBinding.profileRiskLine.visibility = View.GONE
        }
        if (mViewModel.sourceTag == "RM") {
            mViewBinding.profileNow.visibility = View.GONE
            mViewBinding.wealthProfileNowLine.visibility = View.GONE
        }

        // Runs after the visibility changes, so the tracker receives the rows in their final
        // state.
        WealthArchiveTracker.trackArchiveListExposure(
            mViewModel.sourceTag,
            mViewBinding.wealthProfileFamily,
            mViewBinding.wealthProfileRisk,
            mViewBinding.profileNow
        )
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()
        WealthArchiveTracker.trackArchiveLeave()
    }

    override fun onResume() {
        super.onResume()
        // Queried here rather than in initData, so the labels refresh each time the screen returns
        // to the foreground.
        mViewModel.queryWealthDisplayFlag()
        mViewModel.queryoptimizingindex()
        WealthArchiveTracker.trackArchiveView()
    }

    override fun initClick() {
        mViewBinding.wealthProfileFamily.setClickWithTrigger {
            if (!LoginGuard.isLoggedIn()) {
                LoginGuard.launchLogin(this)
            } else {
                Internals.startActivity(this, MyFamilyActivity::class.java, arrayOf(), true)
            }
            // The click is tracked whether or not the user was sent to login.
            WealthArchiveTracker.trackArchiveClick(this.title, "家庭成员")
        }

        mViewBinding.wealthProfileRisk.setClickWithTrigger {
            WealthArchiveTracker.trackArchiveClick(this.title, "风险偏好")
            openDownloadUrl(
                mViewBinding.root.context,
                "examplebank://wealthRiskProfiler?fromNative=true",
                "https://static.bank.example/common/html/download/download.html"
            )
        }

        mViewBinding.profileNow.setClickWithTrigger {
            WealthArchiveTracker.trackArchiveClick(this.title, "财富现状")
            isLoginEx {
                // Uses the same zero test as the label: zero weak indicators opens the new-family
                // page, and any other value, including data not yet loaded, opens the
                // wealth-health page.
                val url =
                    if (mViewModel.wealthNowData.value?.optimizingIndexCount == 0) PlanningLinks.getNewFamilyUrl() else PlanningLinks.getWealthHealthUrl()
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java, arrayOf(
                        Pair(
                            "key_web_url",
                            url
                        ), Pair("key_web_title_new", getString(R.string.plan_wealth_now))
                    ),
                    true
                )
            }
        }
    }
}
