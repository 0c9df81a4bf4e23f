/*
 * Shows the outcome of a VIP authorization check and gives the user ways to continue. initView
 * reads the achievement type and agreement scene from the launching intent. It then sets the
 * header texts and strategy sections for that type. initData and initVM read those two fields, so
 * they depend on initView having run first. initVM starts the authorize-result query, requests
 * type-specific banners and observes the view model's LiveData to fill the task list, values,
 * banners and bank-client sections. Click handlers record tracking events and open the verify,
 * task, panel, help or rule-page screens.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.helpcenter.HelpCenterActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityVipAuthorizeResultBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipTaskAdapter
import com.brivarex.fintechapp.journey.vip.beans.QueryAuthorizeRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.dialog.RMConnectDialogFragment
import com.brivarex.fintechapp.journey.vip.presenter.VipActiveRecommendPresenter
import com.brivarex.fintechapp.journey.vip.presenter.VipBannerModulePresenter
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import app.audio.UrlConfig
import app.tracking.VipRealNameAuthTracker

class AuthorizeResultActivity : BaseActivity<VipViewModel, ActivityVipAuthorizeResultBinding>() {

    private var bannerPresenter: VipBannerModulePresenter? = null
    private var activeRecommendPresenter: VipActiveRecommendPresenter? = null
    private var authorizeRsp: QueryAuthorizeRsp? = null

    /**
     * Holds the intent's ACHIEVEMENT_TYPE and is compared against AchieveTypeEnum ordinals, which
     * are zero or more. It is -1 when the extra is absent and null only when there is no intent,
     * and both values match no branch.
     */
    private var achieveType: Int? = null
    /**
     * Defaults to 0 when the extra is absent; it is passed on both to the result query and to a
     * repeat verification.
     */
    private var verifyAgreementScene: Int? = null

    override fun initView() {

        bannerPresenter = VipBannerModulePresenter(
                mViewBinding.includeBannerLayout,
                VipBannerModulePresenter.PageTypeEnum.VIP_VERIFY_RESULT)

        // With the -1 default, a missing type falls into the else branches here and in initVM, so
        // both strategy sections are hidden and the FINANCIAL_QUOTIENT banners are requested.
        achieveType = intent?.getIntExtra("ACHIEVEMENT_TYPE", -1)
        // The type is stored on the shared tracker singleton before any of the screen's click or
        // view events are tracked.
        MemberBuryingPointTracker.instance.setBusinessType(achieveType)
        verifyAgreementScene = intent?.getIntExtra("VERIFY_AGREEMENT_SCENE", 0)

        activeRecommendPresenter = VipActiveRecommendPresenter(
                mViewBinding.includeActiveLayout,
                pageType = VipActiveRecommendPresenter.PageTypeEnum.VIP_VERIFY_RESULT)


        // taskAdapter is declared further down, but Kotlin runs property initializers during
        // construction, so it already exists when initView runs.
        mViewBinding.includeClManager.rvTask.setLinearLayoutManager().adapter = taskAdapter

        // Only TREASURE and INSURANCE get header texts here, with the zone name put into each
        // format string. HEALTH and PINNACLE fall into else and lose both strategy sections,
        // although initVM still gives them their own banners.
        when (achieveType) {
            // 理财专区
            AchieveTypeEnum.TREASURE.ordinal -> {
                setVisible(mViewBinding.includeClManager.strategy1Root)
                mViewBinding.authorizeTop.authTopTypeText.text = getString(R.string.vip_result_current_value, getString(R.string.vip_treasure))
                mViewBinding.authorizeTop.authTopTypeRuleText.text = getString(R.string.vip_result_achieve_rule, getString(R.string.vip_treasure))
                mViewBinding.authorizeTop.scoreDescText.text = getString(R.string.vip_result_achieve_upgrade, getString(R.string.vip_treasure))
            }
            // 保险专区
            AchieveTypeEnum.INSURANCE.ordinal -> {
                // For INSURANCE the strategy sections stay as laid out until bankClientLiveData
                // answers; its observer in initVM then shows or hides them.
                mViewModel.isBankClient()
                mViewBinding.authorizeTop.authTopTypeText.text = getString(R.string.vip_result_current_value, getString(R.string.vip_insurance))
                mViewBinding.authorizeTop.authTopTypeRuleText.text = getString(R.string.vip_result_achieve_rule, getString(R.string.vip_insurance))
                mViewBinding.authorizeTop.scoreDescText.text = getString(R.string.vip_result_achieve_upgrade, getString(R.string.vip_insurance))
            }
            else -> {
                setGone(mViewBinding.includeClManager.strategy1Root)
                setGone(mViewBinding.includeClManager.strategy2Root)
            }
        }
    }

    override fun initData() {
        // Only TREASURE requests tasks, so for other types vipTaskLiveData, and with it the
        // strategy2 section, is not filled by this screen.
        if (achieveType == AchieveTypeEnum.TREASURE.ordinal) {
            mViewModel.reqVipTask(achieveType)
        }
    }

    override fun initClick() {
        mViewBinding.includeClManager.achievementAllTask.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackScoreGuideTaskMore(getString(R.string.vip_achievement_strategy_two))
            // The type travels under ACHIEVEMENT_TYPE_DEFAULT, a different key from the one this
            // screen reads.
            Internals.internalStartActivity(it.context, VipTaskActivity::class.java,
                    arrayOf<Pair<String, Any?>>("ACHIEVEMENT_TYPE_DEFAULT" to achieveType), true)
        }

        mViewBinding.seeDetailBtn.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackScoreGuideButtonClick(mViewBinding.seeDetailBtn.text.toString())
            // The button's current label picks the action. If it equals the verify_again string,
            // verification is reopened with the same type and scene; otherwise the panel opens and
            // this screen finishes.
            if (mViewBinding.seeDetailBtn.text == getString(R.string.verify_again)) {
                Internals.internalStartActivity(this, VipAuthorizeVerifyActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                                "ACHIEVEMENT_TYPE" to achieveType,
                                "VERIFY_AGREEMENT_SCENE" to verifyAgreementScene), true)
            } else {
                Internals.internalStartActivity(this, VipPanelActivity::class.java, arrayOf<Pair<String, Any?>>(), true)
                finish()
            }
        }

        mViewBinding.ivBack.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackScoreGuideBackClick()
            onBackPressed()
        }

        mViewBinding.authorizeTop.helpText.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackScoreCardServiceClick(mViewBinding.authorizeTop.authMemberText.text.toString())
            Internals.internalStartActivity(this, HelpCenterActivity::class.java, arrayOf<Pair<String, Any?>>(), true)
        }

        // The rule line, the private-bank text and the LinkSpan below all go through openWebPage,
        // so they record the same event and open the same URL.
        mViewBinding.authorizeTop.authTopTypeRuleText.setClickWithTrigger {
            openWebPage()
        }

        mViewBinding.includeClManager.goConnectManager.setClickWithTrigger {
            MemberBuryingPointTracker.instance.trackScoreGuideTaskItemClick(
                    "联系我的客户经理",getString(R.string.vip_achievement_strategy),"","去联系"
            )
            val dialogFragment = RMConnectDialogFragment.newInstance()
            dialogFragment.show(supportFragmentManager)
        }
    }

    override fun initVM() {
        // The callback does nothing; the result is handled only by the getAuthorizeResultLiveData
        // observer below.
        mViewModel.queryAuthorizeResult(verifyAgreementScene) { _, _ ->

        }
        mViewModel.vipTaskLiveData.observe(this) {
            // If the task data is null, both wealth lines are formatted with 0.
            mViewBinding.includeClManager.achievementNowWealth.text = getString(R.string.vip_achievement_now_wealth, it?.assetValue ?: 0)
            mViewBinding.includeClManager.achievementAllWealth.text = getString(R.string.vip_achievement_all_wealth, it?.missionValue ?: 0)
            // An empty or null task list hides the strategy2 section; otherwise the adapter shows
            // at most three tasks.
            if (it?.tasks.isNullOrEmpty()) {
                setGone(mViewBinding.includeClManager.strategy2Root)
            } else {
                setVisible(mViewBinding.includeClManager.strategy2Root)
                taskAdapter.setItemLimit(3)
                taskAdapter.updateTasks(it?.tasks, false)
            }
        }

        mViewModel.getAuthorizeResultLiveData().observe(this) {
            authorizeRsp = it
            // A non-empty informationMessage replaces the numeric member and lack values with the
            // private-bank message; otherwise the values are shown.
            if (!it.informationMessage.isNullOrEmpty()) {
                showPrivateBankInfo(it.informationMessage)
            } else {
                showAchieveValues(it)
            }
            MemberBuryingPointTracker.instance.trackScoreGuideView()
        }

        // Each type maps to its own pair of carousel and recommend banner keys. Any other value,
        // including -1 or null, uses the FINANCIAL_QUOTIENT pair.
        when (achieveType) {
            AchieveTypeEnum.HEALTH.ordinal -> {
                mViewModel.reqVipBanner("INVESTMENT_CAROUSEL_BANNER")
                mViewModel.reqVipRecommendBanner("INVESTMENT_RECOMMEND_BANNER")
            }
            AchieveTypeEnum.INSURANCE.ordinal -> {
                mViewModel.reqVipBanner("INSURANCE_CAROUSEL_BANNER")
                mViewModel.reqVipRecommendBanner("INSURANCE_RECOMMEND_BANNER")
            }
            AchieveTypeEnum.TREASURE.ordinal -> {
                mViewModel.reqVipBanner("WEALTH_CAROUSEL_BANNER")
                mViewModel.reqVipRecommendBanner("WEALTH_RECOMMEND_BANNER")
            }
            AchieveTypeEnum.PINNACLE.ordinal -> {
                mViewModel.reqVipBanner("PINNACLE_INSURANCE_CAROUSEL_BANNER")
                mViewModel.reqVipRecommendBanner("PINNACLE_INSURANCE_RECOMMEND_BANNER")
            }
            else -> {
                mViewModel.reqVipBanner("FINANCIAL_QUOTIENT_CAROUSEL_BANNER")
                mViewModel.reqVipRecommendBanner("FINANCIAL_QUOTIENT_RECOMMEND_BANNER")
            }
        }

        mViewModel.getBannerLiveData().observe(this) {
            bannerPresenter?.setBannerData(it.marketingResponses)
        }

        mViewModel.getRecommendBannerLiveData().observe(this) {
            // The recommend area is made visible only once its data arrives.
            setVisible(mViewBinding.includeActiveLayout.root)
            activeRecommendPresenter?.showRecommends(it.marketingResponses)
        }

        mViewModel.bankClientLiveData.observe(this) {

            with(mViewBinding.includeClManager) {
                // Bank clients see strategy1 with its title and current-wealth line hidden.
                // Everyone else loses strategy1, and strategy2 is hidden in both cases.
                if (it?.isBankClient == true) {
                    // 银行客户
                    setVisible(strategy1Root)
                    setGone(tvStrategy1)
                    setGone(achievementNowWealth)
                    setGone(strategy2Root)
                } else {
                    // 非银行客户
                    setGone(strategy1Root)
                    setGone(strategy2Root)
                }
            }
        }

    }

    /**
     * Taps on the span open the rule page. updateDrawState keeps the default link drawing but
     * removes the underline, and the red color comes from the separate ForegroundColorSpan set in
     * setLinkSpan.
     */
    inner class LinkSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            openWebPage()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            with(ds) {
                isUnderlineText = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with reportSuccessPageView in onResume, so every return to the screen counts as a
        // new view and leave.
        VipRealNameAuthTracker.reportSuccessPageLeave()
        MemberBuryingPointTracker.instance.trackScoreGuideLeave()
    }

    override fun onResume() {
        super.onResume()
        VipRealNameAuthTracker.reportSuccessPageView()
    }

    /**
     * Takes three callbacks: the first does nothing and the other two only record item clicks. The
     * third reports the done label or the already-done label, chosen by completeFlag.
     */
    private val taskAdapter = VipTaskAdapter({
    }, {
        MemberBuryingPointTracker.instance.trackScoreGuideTaskItemClick(it.name,
                getString(R.string.vip_achievement_strategy_two), "", getString(R.string.vip_task_dialog_title)
        )
    }, {
        MemberBuryingPointTracker.instance.trackScoreGuideTaskItemClick(it.name,
                getString(R.string.vip_achievement_strategy_two), "", getString(if (it.completeFlag == true) R.string.vip_task_already_done else R.string.vip_task_done)
        )
    })

    private fun showAchieveValues(bean: QueryAuthorizeRsp?) {
        with(mViewBinding.authorizeTop) {
            // A null response or null fields display as "0".
            authMemberText.text = (bean?.memberValue ?: 0).toString()
            vipAuthLack.text = (bean?.lackValue ?: 0).toString()
            setVisible(llNormalTop)
            setVisible(llNormalBottom)
        }
    }


    private fun showPrivateBankInfo(message: String?) {
        with(mViewBinding.authorizeTop) {

            setVisible(privateBankText)
            setTreasureDesc(message ?: "")
            // The whole text view opens the rule page, in addition to the span inside it.
            privateBankText.setClickWithTrigger {
                openWebPage()
            }

            setGone(llNormalTop)
            setGone(llNormalBottom)
            // The help-click and rule-page events read authMemberText, so after this they record
            // "------" instead of a value.
            authMemberText.text = "------"
        }
    }

    private fun openWebPage() {
        MemberBuryingPointTracker.instance.trackScoreCardRulesClick(mViewBinding.authorizeTop.authMemberText.text.toString())
        // The type is appended straight onto the rule URL. For example, type 2 gives the base URL
        // plus "2", a missing extra gives "-1" and a null type gives "null".
        Internals.internalStartActivity(this, CommonWebViewActivity::class.java,
                arrayOf<Pair<String, Any?>>("key_web_url" to "${UrlConfig.instance.getMemberRuleUrl()}$achieveType"), true)
    }

    private fun setLinkSpan(builder: SpannableStringBuilder, start: Int, end: Int) {
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would join the link,
        // while text inserted at its start would not.
        builder.setSpan(LinkSpan(), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(
                resources.getColor(R.color.color_DB0011, null)), start,
                end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

    }

    private fun setTreasureDesc(message: String) {

        // The description string is always placed after the server message, so the link covers
        // part of the description.
        val fullText = message + getString(R.string.vip_result_treasure_desc)
        val textView = mViewBinding.authorizeTop.privateBankText
        val refillText = SpannableStringBuilder(fullText)
        with(mViewBinding.authorizeTop.privateBankText) {
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            // the link part starts 7 characters after the message
            setLinkSpan(refillText, message.length + 7, fullText.length)
            textView.text = refillText

        }
    }
}
