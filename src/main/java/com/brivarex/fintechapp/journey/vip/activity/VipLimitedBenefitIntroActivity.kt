/*
 * Shows the detail page for one limited VIP benefit and drives its redemption. The detail response
 * fills the recycler view with two extra rows built here, a header row first and an important-note
 * row last, and sets the bottom button's text and enabled state. The button branches on the
 * response's skip type. For redeemable benefits, the merchandise response either exchanges a
 * single award at once or opens a bottom sheet to choose from. The exchange result shows a result
 * panel that is inflated on first use and hides the normal content group while it is shown.
 * benefitRsp holds the latest detail and every click path reads it, so a press before the first
 * response matches no dispatch branch.
 */
package com.brivarex.fintechapp.journey.vip.activity

import android.content.Context
import android.graphics.Paint
import androidx.core.view.isVisible
import app.audio.UrlConfig
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.adapters.ext.setLinearLayoutManager
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.gone
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink
import com.brivarex.fintechapp.journey.common.extension.openLink as navigateLink
import com.brivarex.fintechapp.journey.common.extension.openLink
import com.brivarex.fintechapp.journey.common.extension.visible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.databinding.ActivityVipLimitedBenefitIntroBinding
import com.brivarex.fintechapp.journey.databinding.LayoutBenefitRedeemResultBinding
import com.brivarex.fintechapp.journey.vip.adapter.VipLimitedBenefitIntroAdapter
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroItems
import com.brivarex.fintechapp.journey.vip.beans.VipBenefitIntroRsp
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction
import com.brivarex.fintechapp.journey.vip.dialog.MultipleBenefitBottomSheet
import com.brivarex.fintechapp.journey.vip.viewmodel.VipLimitedBenefitIntroViewModel

class VipLimitedBenefitIntroActivity : BaseActivity<VipLimitedBenefitIntroViewModel, ActivityVipLimitedBenefitIntroBinding>() {
    /**
     * Read from the BENEFIT_ID extra. It is sent as an empty string in detail requests when
     * absent, and as "0" in merchandise and exchange requests.
     */
    private var benefitId: String? = null //权益Id
    private var adapter: VipLimitedBenefitIntroAdapter? = null
    /**
     * Latest detail response, replaced on every reload and read by the button dispatch and the
     * bottom sheet confirm tracking.
     */
    private var benefitRsp: VipBenefitIntroRsp? = null
    /**
     * Checked only in onResume, where a true value triggers one reload and is then cleared.
     */
    private var needReload: Boolean = false
    /**
     * Kept so the exchange observer can dismiss the chooser once a result arrives.
     */
    private var bottomSheet: MultipleBenefitBottomSheet? = null
    private var redeemResultBinding: LayoutBenefitRedeemResultBinding? = null
    /**
     * Holds the isSuccess of the most recent result, so the tvMore click registered once reports
     * the current outcome.
     */
    private var redeemSuccess: Boolean = false

    companion object {
        //启动Activity
        fun start(ctx: Context? = null, benefitId: String? = null, agreementScene: Int? = null) {
            // Only the benefit id goes into the intent, under the key that initView reads back. A
            // null context launches nothing.
            ctx?.let {
                Internals.startActivity(
                    ctx,
                    VipLimitedBenefitIntroActivity::class.java,
                    arrayOf("BENEFIT_ID" to benefitId),
                    true
                )
            }
        }

    }

    override fun initView() {
        intent?.run {
            benefitId = getStringExtra("BENEFIT_ID")
        }
        initPaint()
        adapter = VipLimitedBenefitIntroAdapter()
        mViewBinding.introRv.apply {
            setLinearLayoutManager().adapter = this@VipLimitedBenefitIntroActivity.adapter
            // All item animator durations are set to zero so rows are replaced without fade or
            // move animations when the list data is reset after a reload.
            itemAnimator?.run {
                addDuration = 0
                removeDuration = 0
                moveDuration = 0
                changeDuration = 0
            }
        }
    }

    override fun initData() {}

    override fun initVM() {
        // LiveData hands its latest value to an observer when it becomes active, so a response
        // that lands before the observers below are attached is still delivered.
        mViewModel.requestVipLimitBenefitDetail(hashMapOf<String, Any>("benefitId" to benefitId.orEmpty()))
        mViewModel.getBenefitExchangeLiveData().observe(this) {
            bottomSheet?.dismiss()
            bottomSheet = null
            // With orderType 1, the success panel is shown only when receiveCode is also 1, and
            // the web view opens orderUrl in either case. Any other orderType, including a null
            // result, shows the success panel without opening a page.
            if (it?.orderType == 1) {
                if (it.receiveCode == 1) {
                    showRedeemSuccess()
                }
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to it.orderUrl),
                    true
                )
            } else {
                showRedeemSuccess()
            }
            //刷新权益列表
            LiveDataBus.instance.getOrCreateLiveData("VIP_ACHIEVE_LIMIT_REFRESH", Boolean::class.java)
                .postValue(true)
            loadBenefitDetail()
        }

        mViewModel.getVipLimitDetailLiveData().observe(this) { detail ->
            val it = detail ?: return@observe
            mViewBinding.apply {
                benefitRsp = it
                moreExchangeDetailBtn.visible()
                submitBtn.text = it.btnTxt ?: getString(R.string.vip_benefit_intro_btn_text)
                updateButtonState(it.btnGrey)
                MemberBuryingPointTracker.setExchangeOrderNo(it.name)

                // The type values -1 and -2 tag the two rows built here from the detail fields, as
                // opposed to rows received in items.
                val nameObj = VipBenefitIntroItems(it.name, it.benefitLvlRequire, type = -1, benefitLvlRequireFileUrl = it.benefitLvlRequireFileUrl, lock = it.lock)
                val importantObj = VipBenefitIntroItems(it.benefitImportantNote, type = -2)
                // The header is inserted at index 0 and the note is appended only when non-empty.
                // If items is null, neither row is added and the adapter receives null.
                it.items?.add(0, nameObj)
                if (!it.benefitImportantNote.isNullOrEmpty()) {
                    it.items?.add(importantObj)
                }
                adapter?.setData(it.items, it.pic, it.name)
                adapter?.setIntroRsp(benefitRsp)
                trackBenefitName(it.name)
                adapter?.startCountDown()
            }
        }
        mViewModel.getEquityMerchandiseData().observe(this) {
            it ?: return@observe
            when {
                //仅一个奖品可选时直接兑换
                it.enableAwardCount == 1 && it.awardList.size == 1 -> {
                    val awardList = arrayListOf<String>()
                    // map is used only to copy each awardId into the list.
                    it.awardList.map { equityMerchandiseAward ->
                        awardList.add(equityMerchandiseAward.awardId)
                    }
                    requestEquityExchange(benefitId ?: "0", awardList)
                }

                else -> {
                    bottomSheet = MultipleBenefitBottomSheet(this@VipLimitedBenefitIntroActivity).apply {
                        setEquityMerchandise(it)
                        // A null selection sends no exchange request, but the confirm tracking
                        // below still fires.
                        setCallback { selectedList ->
                            if (selectedList != null) {
                                val awardList = arrayListOf<String>()
                                selectedList.map { equityMerchandiseAward ->
                                    awardList.add(equityMerchandiseAward.awardId)
                                }
                                requestEquityExchange(benefitId ?: "0", awardList)
                            }
                            MemberBuryingPointTracker.trackBottomPopupConfirm(
                                benefitRsp?.name,
                                benefitRsp?.id
                            )
                        }
                    }.also { bs ->
                        bs.show()
                    }
                }
            }
        }
        mViewModel.getTargetLinKLiveData().observe(this) {
            it!!.handleTargetLink(this)
        }

    }

    override fun initClick() {
        mViewBinding.run {
            submitBtn.clickWithTrigger {
                // The button text is tracked before dispatching, so the label recorded is the one
                // the user saw.
                MemberBuryingPointTracker.trackBottomExchangeClick(submitBtn.text.toString())

                dispatchButtonAction()
            }
            moreExchangeDetailBtn.clickWithTrigger {

                // Opens the welfare list screen with no extras.
                MemberBuryingPointTracker.trackExchangeDetailClick()
                Internals.startActivity(
                    this@VipLimitedBenefitIntroActivity,
                    MineWelfareActivity::class.java,
                    arrayOf(),
                    true
                )
            }
        }
    }

    private fun initPaint() {
        mViewBinding.moreExchangeDetailBtn.run {
            // Assigning flags replaces every existing paint flag with only the underline flag, so
            // anti-aliasing has to be switched back on right after.
            paint.apply {
                flags = Paint.UNDERLINE_TEXT_FLAG
                isAntiAlias = true
            }
        }
    }

    //请求权益详情
    fun loadBenefitDetail() {
        mViewModel.requestVipLimitBenefitDetail(hashMapOf<String, Any>("benefitId" to benefitId.orEmpty()))
    }

    //按钮文案dispatch
    private fun dispatchButtonAction() {
        // A null benefitRsp or an unlisted skip type falls through every branch and does nothing.
        when (benefitRsp?.btnSkipType) {
            1 -> {
                // For benefitType 3, the first value given to the callback is opened as a link.
                // For any other type it is shown as a toast. Both requests pass the same id, with
                // "0" when absent.
                when (benefitRsp?.benefitType == 3) {
                    true -> {
                        mViewModel.requestEquityMerchandise(
                            benefitId ?: "0"
                        ) { link, _ ->
                            link?.navigateLink()
                        }
                    }

                    else -> {
                        mViewModel.requestEquityMerchandise(
                            benefitId ?: "0"
                        ) { msg, _ ->
                            ToastHelper.showRepeatableToast(this, msg)
                        }
                    }
                }
            }

            2 -> {
                Internals.startActivity(this, MineWelfareActivity::class.java, arrayOf(), true)
            }

            3 -> {
                // The VIP achieve type opens the VIP panel. Any other achieve type, including
                // null, is handed to BtnClickAction.
                when (benefitRsp?.achieveType == AchieveTypeEnum.VIP.ordinal) {
                    true -> {
                        Internals.startActivity(this, VipPanelActivity::class.java, arrayOf(), true)
                    }

                    else -> {
                        BtnClickAction.verifyAction(
                            this,
                            benefitRsp?.achieveType
                        )
                    }
                }
            }

            4 -> {
                Internals.startActivity(
                    this,
                    VipAuthorizeVerifyActivity::class.java,
                    arrayOf(
                        "ACHIEVEMENT_TYPE" to benefitRsp?.achieveType,
                        "VERIFY_AGREEMENT_SCENE" to benefitRsp?.achieveType
                    ),
                    true
                )
            }

            // Both types open the same web page, whose address comes from UrlConfig.
            5, 6 -> {
                val url = UrlConfig.vipBenefitUrl()
                Internals.startActivity(
                    this,
                    CommonWebViewActivity::class.java,
                    arrayOf("key_web_url" to url),
                    true
                )
            }

            7 -> {
                BtnClickAction.verifyAction(
                    this,
                    benefitRsp?.achieveType
                )
            }

            8 -> {
                // A link is requested only when both the button text and targetLinkId are
                // non-blank. The link returned in the callback is opened only if non-null.
                if (!benefitRsp?.btnTxt.isNullOrBlank() && !benefitRsp?.targetLinkId.isNullOrBlank()) {
                    mViewModel.requestTargetLink(benefitRsp?.targetLinkId ?: "") { link, _ ->
                        link?.let {
                            it.openLink(this)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // While the result panel is visible, back closes it and restores the content group instead
        // of leaving the screen.
        when (redeemResultBinding?.root?.isVisible == true) {
            true -> {
                redeemResultBinding?.root?.gone()
                mViewBinding.groupExchangeState.visible()
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    //更新底部按钮类型
    private fun updateButtonState(btnGrey: Boolean?) {
        mViewBinding.apply {
           // A null btnGrey counts as not grey, so the button stays enabled with the red
           // background.
           when (btnGrey == true) {
                true -> {
                    submitBtn.setBackgroundResource(R.drawable.shape_f2f2f2_corner_10dp)
                    submitBtn.setTextColor(getColor(R.color.color_CCCCCC))
                    submitBtn.isEnabled = false
                }

                else -> {
                    submitBtn.setBackgroundResource(R.drawable.shape_db0011_corner_10dp)
                    submitBtn.setTextColor(getColor(R.color.white))
                    submitBtn.isEnabled = true
                }
            }
        }
    }


    //权益介绍埋点
    private fun trackBenefitName(name: String?) {
        MemberBuryingPointTracker.run {
            // Marks the view as not a normal right and clears the content type before recording
            // the intro view.
            setNormalRights(false)
            setContentName(name)
            setContentType("")
            trackRightsIntroView()
        }
    }

    //请求权益兑换
    private fun requestEquityExchange(benefitId: String, awardList: ArrayList<String>) {
        // Only the failure callback is wired here. A successful exchange arrives through the
        // getBenefitExchangeLiveData observer in initVM.
        mViewModel.requestBenefitExchange(benefitId, awardList) { _, _ ->
            showRedeemFailed()
        }
    }

    //兑换失败
    private fun showRedeemFailed() {
        // Inflation runs first so that redeemResultBinding is non-null for the block below.
        inflateRedeemResultView(false)
        MemberBuryingPointTracker.trackExchangeResultView(false)
        redeemResultBinding?.run {
            root.visible()
            mViewBinding.groupExchangeState.gone()
            ivResult.setImageResource(R.drawable.icon_benefit_fragment_failure)
            tvResult.text = getString(R.string.benefit_redeem_failure_new)
            tvInfo.text = getString(R.string.benefit_redeem_failure_desc)
            tvTip.text = getString(R.string.benefit_redeem_failure_info)
            tvButton.text = getString(R.string.benefit_redeem_failure_btn)
            // Closing the failure panel returns to the content group so the user can try again.
            tvButton.clickWithTrigger {
                redeemResultBinding?.root?.gone()
                mViewBinding.groupExchangeState.visible()
                MemberBuryingPointTracker.trackExchangeResultButtonClick(
                    false,
                    getString(R.string.benefit_redeem_failure_btn)
                )
                MemberBuryingPointTracker.trackExchangeResultLeave(false)

            }

        }
    }

    //兑换成功
    private fun showRedeemSuccess() {
        inflateRedeemResultView(true)
        MemberBuryingPointTracker.trackExchangeResultView(true)
        redeemResultBinding?.run {
            root.visible()
            mViewBinding.groupExchangeState.gone()
            ivResult.setImageResource(R.drawable.icon_benefit_fragment_success)
            tvResult.text = getString(R.string.benefit_redeem_success_new)
            tvInfo.text = getString(R.string.benefit_redeem_success_desc)
            tvTip.text = getString(R.string.benefit_redeem_success_info)
            tvButton.text = getString(R.string.benefit_redeem_success_btn)
            // The success button opens the welfare screen and also hides the panel, so the page
            // shows its content again on return.
            tvButton.clickWithTrigger {
                Internals.startActivity(
                    this@VipLimitedBenefitIntroActivity,
                    MineWelfareActivity::class.java,
                    arrayOf(),
                    true
                )
                redeemResultBinding?.root?.gone()
                mViewBinding.groupExchangeState.visible()
                MemberBuryingPointTracker.trackExchangeResultButtonClick(
                    true,
                    getString(R.string.benefit_redeem_success_btn)
                )
                MemberBuryingPointTracker.trackExchangeResultLeave(true)
            }
        }
    }

    /**
     * The binding is kept after the first call, so d is inflated only once. The click handler on g
     * tracks isSuccess from the latest call.
     */
    private fun inflateRedeemResultView(isSuccess: Boolean) {
        // This is set before the null check, so every call updates the outcome that the tvMore
        // click reports.
        redeemSuccess = isSuccess
        if (redeemResultBinding == null) {
            // The inflated root is bound once and reused. Later calls skip this block and only
            // rewrite the panel's texts and button in the show methods.
            redeemResultBinding = LayoutBenefitRedeemResultBinding.bind(mViewBinding.includeResultView.inflate())
            redeemResultBinding?.tvMore?.run {
                paint.apply {
                    flags = Paint.UNDERLINE_TEXT_FLAG
                    isAntiAlias = true
                }
                clickWithTrigger {
                    Internals.startActivity(
                        this@VipLimitedBenefitIntroActivity,
                        MineWelfareActivity::class.java,
                        arrayOf(),
                        true
                    )
                    MemberBuryingPointTracker.trackExchangeResultButtonClick(
                        redeemSuccess,
                        getString(R.string.vip_benefit_intro_btn)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each set flag causes exactly one reload.
        if (needReload) {
            needReload = false
            loadBenefitDetail()
        }
    }

    override fun onPause() {
        super.onPause()
        // Leave tracking fires on every pause, including when another screen is opened from this
        // one.
        MemberBuryingPointTracker.trackRightsIntroLeave()
    }
}
