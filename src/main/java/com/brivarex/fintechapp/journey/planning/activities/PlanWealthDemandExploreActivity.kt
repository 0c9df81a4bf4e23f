/*
 * Shows a wealth-needs exploration page with nine tool entries under three category labels, and
 * each entry opens a web-based tool in CommonWebViewActivity. initData registers exposure tracking
 * for the nine entry views. initClick wires the same views to record a click and then launch the
 * page for that entry. onResume and onPause mark the start and end of each visit with view and
 * leave events. The page keeps no state of its own, and every entry is handled independently.
 */
package com.brivarex.fintechapp.journey.planning.activities

import android.graphics.Color
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthArchiveTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityPlanWealthDemandExploreBinding
import com.brivarex.fintechapp.journey.planning.beans.WealthExploreBpData
import statusbar.StatusBarHelper
import app.planning.PlanningLinks

class PlanWealthDemandExploreActivity : BaseActivity<BaseViewModel, ActivityPlanWealthDemandExploreBinding>() {

    /**
     * Each WealthExploreBpData pairs a category label and a tool label with the view they
     * describe. The list is only used for the loop below, so adding an entry here also needs a
     * matching click handler in initClick.
     */
    override fun initData() {
        // Register exposure tracking for every tool entry on the page
        listOf(
            WealthExploreBpData(
                "投资",
                "投资收益测算",
                mViewBinding.includePlanWealthInvest.investSumBox,
            ),
            WealthExploreBpData(
                "投资",
                "定投计算器",
                mViewBinding.includePlanWealthInvest.investTestBox,
            ),
            WealthExploreBpData(
                "投资",
                "提前还贷是否划算",
                mViewBinding.includePlanWealthInvest.investAdvance,
            ),

            WealthExploreBpData(
                "养老",
                "养老金测算",
                mViewBinding.includePlanWealthPension.includePlanWealthPensionCl,
            ),
            WealthExploreBpData(
                "养老",
                "退休计划",
                mViewBinding.includePlanWealthPension.includePlanWealthRetire,
            ),

            WealthExploreBpData(
                "其他",
                "教育计划",
                mViewBinding.includePlanWealthOther.wealthOtherEdu,
            ),
            WealthExploreBpData(
                "其他",
                "重疾额度测算",
                mViewBinding.includePlanWealthOther.wealthOtherTest,
            ),
            WealthExploreBpData(
                "其他",
                "疾病发病率筛查",
                mViewBinding.includePlanWealthOther.wealthOtherDisease,
            ),
            WealthExploreBpData(
                "其他",
                "财富传承话题",
                mViewBinding.includePlanWealthOther.wealthOtherInherited,
            ),
        ).forEach {
            // The tracker receives each item's elementPosition, elementContent and view, once per
            // entry, so nine exposure registrations happen each time initData runs.
            WealthArchiveTracker.trackExploreExposure(
                it.elementPosition,
                it.elementContent,
                it.view
            )
        }
    }

    /**
     * BaseViewModel is only the generic type argument here; this page observes no view model data.
     */
    override fun initVM() {
    }

    override fun initView() {
        // The status bar is set to white before the toolbar title is applied; the last argument is
        // passed through as given.
        StatusBarHelper.setStatusBarColor(this, Color.WHITE, 1)
        setToolBarTitle("财富需求探索")
    }

    override fun initClick() {
        // Every handler follows the same order: record the click first, then start the web
        // activity. Its two labels match the pair registered for the same view in initData, so
        // click and exposure events for one entry carry identical strings. If a label is changed
        // in one place, it must be changed in the other.
        mViewBinding.includePlanWealthInvest.investSumBox.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("投资", "投资收益测算")
            // The URL is passed under the "key_web_url" extra. The seven literal URLs all share
            // the internal_url=fintools prefix and the hideNavigation=1 query, and differ only in
            // the route after the '#'. For example, this entry routes to
            // invescalculator/invescalculator/1.
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/invescalculator/invescalculator/1"),
                true
            )
        }
        mViewBinding.includePlanWealthInvest.investTestBox.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("投资", "定投计算器")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/investmentyield/investmentyield/1"),
                true
            )
        }
        mViewBinding.includePlanWealthInvest.investAdvance.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("投资", "提前还贷是否划算")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/prepayment/prepayment/1"),
                true
            )
        }

        mViewBinding.includePlanWealthPension.includePlanWealthPensionCl.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("养老", "养老金测算")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/pensioncalculation/pensioncalculation/1"),
                true
            )
        }
        mViewBinding.includePlanWealthPension.includePlanWealthRetire.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("养老", "退休计划")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/retirementplan/homeindex/1"),
                true
            )
        }

        mViewBinding.includePlanWealthOther.wealthOtherEdu.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("其他", "教育计划")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/kids/kidsindex/source/1"),
                true
            )
        }
        mViewBinding.includePlanWealthOther.wealthOtherTest.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("其他", "重疾额度测算")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to "internal_url=fintools/?hideNavigation=1#/illnessinsurance/illnessindex/source/memberid/1"),
                true
            )
        }
        mViewBinding.includePlanWealthOther.wealthOtherDisease.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("其他", "疾病发病率筛查")
            // The last two entries take their URLs from PlanningLinks instead of a literal, so
            // their targets are defined outside this class.
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to PlanningLinks.diseaseScreeningUrl()),
                true
            )
        }
        mViewBinding.includePlanWealthOther.wealthOtherInherited.setClickWithTrigger {
            WealthArchiveTracker.trackExploreClick("其他", "财富传承话题")
            Internals.internalStartActivity(
                this, CommonWebViewActivity::class.java,
                arrayOf("key_web_url" to PlanningLinks.wealthInheritanceUrl()),
                true
            )
        }
    }

    /**
     * This runs on every resume, not only the first one. Coming back from any opened web tool
     * therefore records another view event.
     */
    override fun onResume() {
        super.onResume()
        WealthArchiveTracker.trackExploreView()
    }

    /**
     * Launching a tool pauses this activity, so each click is followed by a leave event as well as
     * any exit from the page.
     */
    override fun onPause() {
        super.onPause()
        WealthArchiveTracker.trackExploreLeave()
    }
}
