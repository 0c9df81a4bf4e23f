/*
 * Renders a VIP benefit rules page and carries out the benefit's action button. Benefit groups
 * become tabs that stay in step with a card pager and its indicator, and a list shows the selected
 * benefit's details under an optional notice header. The view model's LiveData drives every view
 * update. The bottom button branches on btnSkipType into exchanges, page jumps, link lookups or a
 * birthday picker, and exchange results appear in a lazily inflated overlay that hides the details
 * until it is closed. needsReload is set when an exchange opens an order web page, and onResume
 * then refreshes the intro.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setGoneAndCollapsed
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setInvisible
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.setVisibleWrapContent
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.UserManager
import com.brivarex.fintechapp.journey.databinding.ActivityVipBenefitIntroBinding
import com.brivarex.fintechapp.journey.databinding.IncludeVipBenefitNotificationBinding
import com.brivarex.fintechapp.journey.databinding.LayoutBenefitRedeemResultBinding
import com.brivarex.fintechapp.journey.planning.view.WealthTabHelper
import com.brivarex.fintechapp.journey.vip.adapter.VipBenefitIntroAdapter
import com.brivarex.fintechapp.journey.vip.adapter.VipBenefitIntroCardAdapter
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import com.brivarex.fintechapp.journey.vip.dialog.MultipleBenefitBottomSheet
import com.brivarex.fintechapp.journey.vip.viewmodel.VipBenefitIntroViewModel
import com.brivarex.fintechapp.journey.vip.widget.BirthdayPicker
import com.brivarex.fintechapp.journey.vip.constant.removeBrTags
import com.brivarex.fintechapp.journey.vip.constant.removeParagraphStart
import com.brivarex.fintechapp.journey.vip.constant.paragraphEndToBreak
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.audio.UrlConfig

/**
 * VIP 权益规则
 */
class VipBenefitIntroActivity :
    BaseActivity<VipBenefitIntroViewModel, ActivityVipBenefitIntroBinding>() {

    /**
     * Adapter of introRv; it receives the whole intro response through setData, including null
     * responses.
     */
    private var benefitAdapter: VipBenefitIntroAdapter? = null
    /**
     * Pager adapter for viewPagerCard, filled with model.benefitList when the group model arrives.
     */
    private var cardAdapter: VipBenefitIntroCardAdapter? = null
    /**
     * Set true only when an exchange with orderType 1 opens the order web page, so onResume
     * reloads on return; each arriving intro response clears it again.
     */
    private var needsReload: Boolean = false
    /**
     * Held only while the multi-award bottom sheet is open, so the exchange result can dismiss it;
     * it is nulled afterwards.
     */
    private var benefitSheet: MultipleBenefitBottomSheet? = null
    /**
     * Bound on the first result display and reused after that; whether its root is visible also
     * decides what back does.
     */
    private var redeemResultBinding: LayoutBenefitRedeemResultBinding? = null
    /**
     * Header view of introRv that shows benefitImportantNote; it stays collapsed while no note is
     * present.
     */
    private var notificationBinding: IncludeVipBenefitNotificationBinding? = null
    /**
     * Last intro response received; the award sheet callback reads its name for tracking.
     */
    private var introRsp: VipBenefitIntroRsp? = null
    /**
     * Birthday picker attached to llBottom; skip type 10 shows it, and each birthdayLiveData
     * emission dismisses it.
     */
    private var bottomBarController: BirthdayPicker? = null
    /**
     * Formats only the time of day of the receive window, in the default locale and time zone,
     * e.g. a start at 09:00 and an end at 21:30 give 09:00:00 and 21:30:00.
     */
    private var timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * Registers each view-model observer with this activity as lifecycle owner, so updates arrive
     * only while the activity is active.
     */
    override fun initVM() {
        // Builds tabs from the benefit groups and wires tabs, pager and indicator together; a null
        // model is ignored.
        mViewModel.modelLiveData.observe(this) { model ->
            if (model == null) {
                return@observe
            }
            //初始化tab
            model.benefitGroupList?.let { groups ->
                groups.forEach { group ->
                    val tab = mViewBinding.tabLayout.newTab()
                        .setCustomView(R.layout.view_vip_benefit_detail_tab)
                    // tab.text is kept as well as the custom view texts, because the page callback
                    // later reads it for MemberBuryingPointTracker.setContentType.
                    tab.text = group.title
                    tab.customView?.findViewById<TextView?>(R.id.wealth_tab_tv)?.text =
                        group.title
                    tab.customView?.findViewById<TextView?>(R.id.wealth_tab_tv1)?.text =
                        group.title
                    // Added with setSelected false, so adding a tab does not select it; selection
                    // comes from selectDefaultTab and the page callback.
                    mViewBinding.tabLayout.addTab(tab, false)
                }
                WealthTabHelper().selectDefaultTab(mViewBinding.tabLayout, -1)

                // Cards are supplied before the pager position is set from the intent extra below,
                // so that index refers to filled pages.
                cardAdapter?.setBenefits(model.benefitList)

                // tab click callback
                for (i in 0 until mViewBinding.tabLayout.tabCount) {
                    val tab = mViewBinding.tabLayout.getTabAt(i)
                    // A click on an unselected tab only moves the pager to the card index the
                    // model gives for group i; onPageSelected then brings the tab and indicator
                    // into line.
                    tab?.view?.setOnClickListener { _ ->
                        if (tab.isSelected.not()) {
                            val index =
                                model.indexOfBenefit(i)
                            mViewBinding.viewPagerCard.currentItem = index
                        }
                    }
                }
                // Only onPageSelected does work; the scroll-state and scroll-offset callbacks are
                // left empty.
                mViewBinding.viewPagerCard.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        // Resets the currently selected tab's text to white before another tab may
                        // be selected.
                        setTabTextColors(false)

                        // Maps the card position to the index of the group tab that owns it.
                        val tabIndex =
                            model.tabIndexOfBenefit(position)

                        // Posted so the indicator update runs after the current pass, using the
                        // card's index inside its group and that group's card count.
                        mViewBinding.vpIndicator.post {
                            mViewBinding.vpIndicator.selectItem(
                                model.getSubListRealIndex(position),
                                model.getSubListSize(tabIndex)
                            )
                        }

                        // Reselects only when the owning tab differs from the selected one and the
                        // index is below tabCount, so an out-of-range index never reaches
                        // selectTab.
                        if (mViewBinding.tabLayout.selectedTabPosition != tabIndex && tabIndex < mViewBinding.tabLayout.tabCount) {
                            // While no tab is selected yet (position -1) and the target is not the
                            // first tab, selection is posted to the tab layout's queue; otherwise
                            // it happens at once.
                            if (mViewBinding.tabLayout.selectedTabPosition < 0 && tabIndex != 0) {
                                mViewBinding.tabLayout.post {
                                    mViewBinding.tabLayout.selectTab(
                                        mViewBinding.tabLayout.getTabAt(tabIndex), true
                                    )
                                }
                            } else {
                                mViewBinding.tabLayout.selectTab(
                                    mViewBinding.tabLayout.getTabAt(tabIndex), true
                                )
                            }
                        }
                        // Updates the tracker's context to the group title and card name;
                        // getOrNull gives null instead of throwing when the position is outside
                        // benefitList.
                        MemberBuryingPointTracker.setContentType(
                            mViewBinding.tabLayout.getTabAt(tabIndex)?.text?.toString()
                        )
                        MemberBuryingPointTracker.setExchangeOrderNo(model.benefitList.getOrNull(position)?.name)
                    }
                })
                // Opens on the card named by the BENEFIT_ID extra, without animation; a missing
                // extra passes null to indexOfBenefit.
                mViewBinding.viewPagerCard.setCurrentItem(
                    model.indexOfBenefit(
                        intent?.getStringExtra("BENEFIT_ID")
                    ),
                    false
                )
            }
        }

        // Handles each intro response: notice header, content visibility, button state, receive
        // window and page tracking.
        mViewModel.vipBenefitIntroLiveData.observe(this) { rsp ->
            introRsp = rsp
            //提示内容
            if (rsp?.benefitImportantNote.isNullOrBlank().not()) {
                notificationBinding?.root?.setVisibleWrapContent()
                notificationBinding?.importanceTipText?.setHtmlText(
                    rsp?.benefitImportantNote?.removeParagraphStart()?.paragraphEndToBreak()
                        ?.removeBrTags() ?: ""
                )
            } else {
                // Collapsed rather than just hidden, so the header takes no room in the list.
                notificationBinding?.root?.setGoneAndCollapsed()
            }

            // Passed to the adapter before the null check, so the adapter sees null responses too.
            benefitAdapter?.setData(rsp)
            if (rsp == null) {
                // A null response hides the content but keeps its layout space, and skips the
                // button and tracking updates.
                mViewBinding.contentLayout.setInvisible()
                return@observe
            }

            mViewBinding.contentLayout.setVisible()
            //按钮状态
            mViewBinding.submitBtn.text =
                rsp.btnTxt
                    ?: getString(R.string.vip_benefit_intro_btn_text)
            // btnGrey true disables the button; null or false leaves it enabled.
            setActionButtonState(rsp.btnGrey)

            // The window shows only when a start time exists and is not negative; a missing end
            // time falls back to the current time. Start 09:00:00 and end 21:00:00 give
            // 每天09:00:00-21:00:00开放.
            if (rsp.receiveStartTime != null && rsp.receiveStartTime!! >= 0L) {
                val startTime: String = timeFormat.format(Date(rsp.receiveStartTime!!))
                val endTime: String =
                    timeFormat.format(Date(rsp.receiveEndTime ?: System.currentTimeMillis()))
                mViewBinding.tvReceiveTime.text = "每天$startTime-${endTime}开放"
                mViewBinding.flReceiveTime.setVisible()
            } else {
                mViewBinding.flReceiveTime.setGone()
            }

            // Runs for every non-null response, reloads included, so each refresh records a page
            // view.
            trackBenefitPage(rsp.name)
            // Cleared so that the next onResume does not reload the same data again.
            needsReload = false
        }

        // An orderType other than 1 shows the success overlay. orderType 1 shows it only when
        // receiveCode is 1, always opens orderUrl in a web view and marks a reload for the return.
        // Every result then reloads the intro and closes the sheet.
        mViewModel.benefitExchangeLiveData.observe(this) { rsp ->
            rsp?.run {
                if (orderType != 1) {
                    showRedeemSuccess()
                } else {
                    if (receiveCode == 1) {
                        showRedeemSuccess()
                    }
                    Internals.internalStartActivity(
                        this@VipBenefitIntroActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to orderUrl),
                        true
                    )
                    needsReload = true
                }
                fetchBenefitIntro()
                benefitSheet?.dismiss()
                benefitSheet = null
                // Resets the LiveData so a stale result is not replayed to a new observer; the
                // null this emits is skipped by rsp?.run.
                mViewModel.benefitExchangeLiveData.postValue(null)
            }
        }

        mViewModel.equityMerchandiseData.observe(this) { rsp ->
            rsp ?: return@observe

            // One allowed award with exactly one offered exchanges at once. For example,
            // enableAwardCount 1 with two awards opens the selection sheet instead.
            if (rsp.enableAwardCount == 1 && rsp.awardList.size == 1) {
                val result = rsp.awardList.map { it.awardId }.toCollection(arrayListOf())
                requestEquityExchange(result)
            } else {
                benefitSheet = MultipleBenefitBottomSheet(
                    this@VipBenefitIntroActivity
                ).also {
                    // The sheet title comes from the current intro value; it is null if the intro
                    // has not loaded.
                    it.setTitle(mViewModel.vipBenefitIntroLiveData.value?.name)
                    it.setEquityMerchandise(rsp)
                    // A null selection requests no exchange, but the popup click is tracked either
                    // way.
                    it.setCallback { equityList ->
                        if (equityList != null) {
                            requestEquityExchange(equityList.map { it.awardId }.toCollection(arrayListOf()))
                        }
                        val commodityName: String? =
                            introRsp?.name
                        MemberBuryingPointTracker.trackRightsClaimPopupClick(commodityName, false, null)

                    }
                    it.show()
                }
            }
            // Cleared for the same reason as the exchange result, so the sheet is not shown again
            // on re-observation.
            mViewModel.equityMerchandiseData.postValue(null)
        }

        //点击pop一级页面连接，获取登陆态，进行跳转
        mViewModel.targetLinKLiveData.observe(this) { targetLinKResponse ->
            targetLinKResponse?.run {
                // Opens the URL directly when the link needs no login (flag other than 1) or the
                // engine session is logged in.
                if (targetLinkLoginFlag != 1 || UserManager.isEngineLoggedIn) {
                    Internals.internalStartActivity(
                        this@VipBenefitIntroActivity,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to targetLinkUrl),
                        true
                    )
                } else {
                    // Otherwise the URL travels under key_jump_url, either straight to the web
                    // view or through the login flow.
                    val pairs = arrayOf<Pair<String, Any?>>("key_jump_url" to targetLinkUrl)
                    if (LoginGuard.isLoggedIn()) {
                        Internals.internalStartActivity(
                            this@VipBenefitIntroActivity,
                            CommonWebViewActivity::class.java,
                            pairs
                        )
                    } else {
                        // Starts login with the web view's class name as target and the jump URL
                        // spread in as extra pairs.
                        LoginGuard.launchLogin(
                            this@VipBenefitIntroActivity,
                            "key_need_jump" to false,
                            "key_target_intent" to CommonWebViewActivity::class.java.name,
                            *pairs
                        )
                    }
                }
            }
        }

        // Any birthday result closes the picker and refreshes the intro, so the button reflects
        // the saved birthday.
        mViewModel.birthdayLiveData.observe(this) {
            bottomBarController?.dismissPicker()
            fetchBenefitIntro()
        }
    }

    override fun initData() {
        // Requests the benefit groups with a null argument; the result arrives through
        // modelLiveData.
        mViewModel.loadBenefitList(null)
    }

    override fun initView() {
        underlineHeader()
        benefitAdapter = VipBenefitIntroAdapter()
        mViewBinding.introRv.setLinearLayoutManager()
            .also {
                it.adapter = benefitAdapter
            }
        // All item animation durations are zero, so adapter updates redraw without animating.
        mViewBinding.introRv.itemAnimator?.addDuration = 0
        mViewBinding.introRv.itemAnimator?.removeDuration = 0
        mViewBinding.introRv.itemAnimator?.moveDuration = 0
        mViewBinding.introRv.itemAnimator?.changeDuration = 0

        cardAdapter = VipBenefitIntroCardAdapter(this@VipBenefitIntroActivity)
        mViewBinding.viewPagerCard.adapter = cardAdapter

        // Inflated with introRv as parent only for layout params and not attached; it is added as
        // a header and collapsed until a note arrives.
        notificationBinding = IncludeVipBenefitNotificationBinding.inflate(
            LayoutInflater.from(this@VipBenefitIntroActivity), mViewBinding.introRv, false
        ).also {
            mViewBinding.introRv.addHeaderView(it.root)
            it.root.setGoneAndCollapsed()
        }

        // Back presses on the toolbar are tracked, then routed through onBackPressed so an open
        // result overlay closes first.
        mViewBinding.toolbarRoot.setNavigationOnClickListener {
            MemberBuryingPointTracker.trackRightsIntroBack()
            onBackPressed()
        }

        bottomBarController = BirthdayPicker(
            this@VipBenefitIntroActivity, mViewBinding.llBottom
        ) {
            // The chosen date is sent as epoch milliseconds; any tips string the view model
            // returns is opened with openLink.
            mViewModel.setMemberBirthday(it.time) { tips: String?, _: Int ->
                tips?.openLink()
            }
        }
    }

    override fun initClick() {
        // At scroll position 0 the tab header is transparent with white selected text and no
        // divider; once scrolled it turns white with the divider shown and dark selected text.
        mViewBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
            if (scrollY == 0) {
                mViewBinding.tabLayoutLine.setGone()
                setTabTextColors(false)
                mViewBinding.tabLayoutFl.background =
                    AppCompatResources.getDrawable(
                        this@VipBenefitIntroActivity,
                        R.color.color_black_alpha00
                    )
            } else {
                mViewBinding.tabLayoutLine.setVisible()
                mViewBinding.tabLayoutFl.background =
                    AppCompatResources.getDrawable(
                        this@VipBenefitIntroActivity,
                        R.color.white
                    )
                setTabTextColors(true)
            }
        })

        mViewBinding.submitBtn.setClickWithTrigger {
            // The click is tracked only once the intro is loaded; handleBenefitButtonClick itself
            // does nothing without it.
            if (mViewModel.vipBenefitIntroLiveData.value != null) {
                MemberBuryingPointTracker.trackBottomExchangeClick(mViewBinding.submitBtn.text.toString())
            }
            handleBenefitButtonClick()
        }

        mViewBinding.moreExchangeDetailBtn.setClickWithTrigger {
            if (mViewModel.vipBenefitIntroLiveData.value != null) {
                MemberBuryingPointTracker.trackExchangeDetailClick()
            }
            // Opens MineWelfareActivity with no extras.
            Internals.internalStartActivity(this, MineWelfareActivity::class.java, arrayOf(), true)
        }
    }

    private fun underlineHeader() {
        mViewBinding.moreExchangeDetailBtn.paint.let {
            // Assigning flags replaces every paint flag with underline alone, so anti-aliasing is
            // turned back on on the next line.
            it.flags = Paint.UNDERLINE_TEXT_FLAG
            it.isAntiAlias = true
        }
    }

    override fun onBackPressed() {
        // While the result overlay is visible, back closes it and restores the details; only a
        // further back leaves the page.
        if (redeemResultBinding?.root?.visibility == View.VISIBLE) {
            redeemResultBinding?.root?.setGone()
            mViewBinding.detailGroupLayout.setVisible()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // The leave event is tracked only when an intro was loaded.
        if (mViewModel.vipBenefitIntroLiveData.value != null) {
            MemberBuryingPointTracker.trackRightsIntroLeave()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from the order web page opened by an orderType 1 exchange.
        if (needsReload) {
            fetchBenefitIntro()
        }
    }

    private fun setActionButtonState(grey: Boolean?) {
        mViewBinding.submitBtn.apply {
            // true gives the grey disabled style; false or null gives the red enabled style.
            val enable = if (grey == true) {
                setBackgroundResource(R.drawable.shape_f2f2f2_corner_10dp)
                setTextColor(getColor(R.color.color_CCCCCC))
                false
            } else {
                setBackgroundResource(R.drawable.shape_db0011_corner_10dp)
                setTextColor(getColor(R.color.white))
                true
            }
            isEnabled = enable
        }
    }

    /**
     * Recolors only the selected tab's first text view. true gives dark text for the scrolled
     * header, false gives white text for the transparent one.
     */
    private fun setTabTextColors(selected: Boolean) {
        for (i in 0 until mViewBinding.tabLayout.tabCount) {
            val tab = mViewBinding.tabLayout.getTabAt(i)
            if (tab?.isSelected == true) {
                val view = tab.customView?.findViewById<TextView?>(R.id.wealth_tab_tv)
                if (selected) {
                    view?.setTextColor(getColor(R.color.color_111111))
                } else {
                    view?.setTextColor(getColor(R.color.white))
                }
            }
        }
    }

    private fun inflateRedeemResultView(success: Boolean) {
        // Binding happens only on the first call, because the binding is cached afterwards. The
        // success flag from that first call is what the tvMore click tracks.
        redeemResultBinding ?: run {
            redeemResultBinding =
                LayoutBenefitRedeemResultBinding.bind(mViewBinding.includeResultView.inflate())?.also {
                    it.tvMore.paint.let { paint ->
                        paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        paint.isAntiAlias = true
                    }
                    it.tvMore.setClickWithTrigger {
                        Internals.internalStartActivity(
                            this,
                            MineWelfareActivity::class.java,
                            arrayOf(),
                            true
                        )
                        MemberBuryingPointTracker.trackExchangeResultButtonClick(
                            success,
                            getString(R.string.vip_benefit_intro_btn)
                        )
                    }

                }
        }
    }

    private fun fetchBenefitIntro() {
        // Reload goes through the view model; the new intro arrives through
        // vipBenefitIntroLiveData.
        mViewModel.reload()
    }

    private fun requestEquityExchange(awardIds: ArrayList<String>) {
        // Success arrives through benefitExchangeLiveData; the failure callback ignores its
        // arguments and shows the failure overlay.
        mViewModel.exchangeBenefit(awardIds) { _, _ ->
            showRedeemFailure()
        }
    }

    private fun showRedeemFailure() {
        // Ensures the overlay exists, then swaps it in for the detail layout with failure texts.
        inflateRedeemResultView(false)
        MemberBuryingPointTracker.trackExchangeResultView(false)
        redeemResultBinding?.run {
            root.setVisible()
            mViewBinding.detailGroupLayout.setGone()
            ivResult.setImageResource(R.drawable.icon_benefit_fragment_failure)
            tvResult.text = getString(R.string.benefit_redeem_failure_new)
            tvInfo.text = getString(R.string.benefit_redeem_failure_desc)
            tvTip.text = getString(R.string.benefit_redeem_failure_info)
            tvButton.text = getString(R.string.benefit_redeem_failure_btn)
            // The listener is reassigned on each display, so the latest result decides what the
            // shared button does.
            tvButton.setClickWithTrigger {
                redeemResultBinding?.root?.setGone()
                mViewBinding.detailGroupLayout.setVisible()
                MemberBuryingPointTracker.trackExchangeResultButtonClick(
                    false,
                    this@VipBenefitIntroActivity.getString(R.string.benefit_redeem_failure_btn)
                )
                MemberBuryingPointTracker.trackExchangeResultLeave(false)
            }
        }
    }

    private fun showRedeemSuccess() {
        // Same overlay as the failure path, filled with success texts; its button opens the
        // welfare page before closing the overlay.
        inflateRedeemResultView(true)
        MemberBuryingPointTracker.trackExchangeResultView(true)
        redeemResultBinding?.run {
            root.setVisible()
            mViewBinding.detailGroupLayout.setGone()
            ivResult.setImageResource(R.drawable.icon_benefit_fragment_success)
            tvResult.text = getString(R.string.benefit_redeem_success_new)
            tvInfo.text = getString(R.string.benefit_redeem_success_desc)
            tvTip.text = getString(R.string.benefit_redeem_success_info)
            tvButton.text = getString(R.string.benefit_redeem_success_btn)
            tvButton.setClickWithTrigger {
                Internals.internalStartActivity(
                    this@VipBenefitIntroActivity,
                    MineWelfareActivity::class.java,
                    arrayOf(),
                    true
                )
                redeemResultBinding?.root?.setGone()
                mViewBinding.detailGroupLayout.setVisible()
                MemberBuryingPointTracker.trackExchangeResultButtonClick(
                    true,
                    this@VipBenefitIntroActivity.getString(R.string.benefit_redeem_success_btn)
                )
                MemberBuryingPointTracker.trackExchangeResultLeave(true)
            }
        }
    }

    private fun handleBenefitButtonClick() {
        // Does nothing until the intro is loaded. The action branches on btnSkipType, and values
        // not listed below do nothing.
        mViewModel.vipBenefitIntroLiveData.value?.let { benefit ->
            // 按钮跳转类型：1-申请福利；2-福利中心；3-vip 中心；4-授权页；10-生日
            when (benefit.btnSkipType) {
                1 -> {
                    // benefitType 3 first fetches the award list, whose result arrives through
                    // equityMerchandiseData; other types exchange directly and toast any tips.
                    if (benefit.benefitType == 3) {
                        mViewModel.requestEquityMerchandise { tips, _ ->
                            tips?.openLink()
                        }
                    } else {
                        mViewModel.exchangeBenefit { tips, _ ->
                            ToastUtils.showToast(
                                this@VipBenefitIntroActivity,
                                tips
                            )
                        }
                    }
                }

                2 -> {
                    Internals.internalStartActivity(this, MineWelfareActivity::class.java, arrayOf(), true)
                }

                4 -> {
                    // Opens the authorization page with benefit.achieveType as its extras.
                    Internals.internalStartActivity(
                        this,
                        VipAuthorizeVerifyActivity::class.java,
                        arrayOf(
                            "ACHIEVEMENT_TYPE" to benefit.achieveType,
                            "VERIFY_AGREEMENT_SCENE" to benefit.achieveType
                        ),
                        true
                    )
                }

                5, 6, 11 -> {
                    // Types 5, 6 and 11 all open the benefit web URL from UrlConfig.
                    Internals.internalStartActivity(
                        this,
                        CommonWebViewActivity::class.java,
                        arrayOf("key_web_url" to UrlConfig.getBenefitWebUrl()),
                        true
                    )
                }

                7 -> BtnClickAction.verifyAction(
                    this@VipBenefitIntroActivity, benefit.achieveType
                )

                8 -> {
                    // Acts only when both the button text and targetLinkId are non-blank; the
                    // resolved link comes back through targetLinKLiveData.
                    if (benefit.btnTxt.isNullOrBlank().not() && benefit.targetLinkId.isNullOrBlank()
                            .not()
                    ) {
                        mViewModel.requestTargetLink(benefit.targetLinkId ?: "") { t, _ ->
                            t?.openLink(this)
                        }
                    }
                }

                // Uses the fixed VIP_FIRST_ACCESS agreement scene instead of the benefit's
                // achieveType.
                9 -> BtnClickAction.verifyAction(
                    this@VipBenefitIntroActivity, AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene
                )


                3 -> {
                    // The VIP panel opens only when achieveType equals AchieveTypeEnum.VIP's
                    // ordinal; any other value goes to verifyAction.
                    if (benefit.achieveType == AchieveTypeEnum.VIP.ordinal) {
                        Internals.internalStartActivity(
                            this,
                            VipPanelActivity::class.java,
                            arrayOf("IS_VIP_PANEL_PAGE_JUMP" to true),
                            true
                        )
                    } else {
                        BtnClickAction.verifyAction(
                            this@VipBenefitIntroActivity, benefit.achieveType
                        )
                    }
                }

                10 -> {
                    // Shows the birthday picker; a saved date comes back through birthdayLiveData.
                    bottomBarController?.showPicker()
                }
            }
        }
    }

    private fun trackBenefitPage(commodityName: String?) {
        // Normal-rights flag and content name are set before trackRightsIntroView is called.
        MemberBuryingPointTracker.apply {
            setNormalRights(true)
            setContentName(commodityName)
            trackRightsIntroView()
        }
    }

    companion object
}
