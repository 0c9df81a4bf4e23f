/*
 * Shows a campaign landing page for a keep-property event and lets the user join it. The page is
 * loaded through the view model by landingPageId, and the keepPropertyInfo observer fills in the
 * title, the share icon, the list adapter and the action button's text, background and enabled
 * state from the event times and applyActivityFlag. A button tap reports a click, runs the
 * authorization check and asks whether the user is a bank client. The bankClientLiveData observer
 * then shows a dialog, blocks a not-yet-started event, or goes on to the plan and PWP steps, which
 * end in reqJoinCampaign either directly or after BasePWPActivity returns RESULT_OK. A successful
 * join opens the success screen and reloads the page with isReport cleared, so the entry report
 * and the adapter binding run only on the first load.
 */
package com.brivarex.fintechapp.journey.home.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.audio.UrlConfig
import app.tracking.CampaignTracker
import app.util.tintDrawable
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.extension.showToast as showMessageToast
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.downloadBitmap
import com.brivarex.fintechapp.journey.common.extension.isLoggedIn
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.extension.toIntOrZero
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.utils.ToastHelper
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.utils.WechatUtils
import com.brivarex.fintechapp.journey.databinding.ActivityKeepPropertyBinding
import com.brivarex.fintechapp.journey.databinding.ToastPlanUdsActiveErrorBinding
import com.brivarex.fintechapp.journey.home.adapters.KeepPropertyAdapter
import com.brivarex.fintechapp.journey.home.beans.KeepPropertyRsp
import com.brivarex.fintechapp.journey.home.viewmodels.KeepPropertyViewModel
import com.brivarex.fintechapp.journey.pwp.activity.BasePWPActivity
import com.brivarex.fintechapp.journey.pwp.activity.NaturalDistributionSuccessActivity
import com.brivarex.fintechapp.journey.pwp.dialog.BankClientDialog
import com.brivarex.fintechapp.journey.pwp.presenter.PWPAuthorizationPresenter
import java.util.Date
import kotlin.math.abs

class KeepPropertyActivity : BaseActivity<KeepPropertyViewModel, ActivityKeepPropertyBinding>() {

    /**
     * Read from the intent in initView and used for every page and join request and for the share
     * URL; loadPage sends an empty string while it is still null.
     */
    private var landingPageId: String? = null
    /**
     * Latest page response, null until the first load arrives; onResume and onPause report nothing
     * while it is null.
     */
    private var keepPropertyRsp: KeepPropertyRsp? = null

    private val adapter: KeepPropertyAdapter by lazy {
        KeepPropertyAdapter()
    }
    /**
     * Gates the page-entry report, the agreement-code check and the adapter binding in the info
     * observer; the join observer clears it so the reload after joining skips them.
     */
    private var isReport = true
    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; it receives the outcome of BasePWPActivity launched by startPwpFlow.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A result that arrives after the user has logged out is dropped without joining.
            if (!isLoggedIn()) return@registerForActivityResult
            if (it.resultCode == Activity.RESULT_OK) {
                // Marking the info as "1" means a later startPwpFlow joins directly, because only
                // "2" launches the PWP screen.
                keepPropertyRsp?.isCompleteInformation = "1"
                val wealthRequirement = it.data?.getStringExtra("wealth_requirement")
                mViewModel.reqJoinCampaign(landingPageId, wealthRequirement, getAgreementIds()) { msg, _ ->
                    toast(msg ?: "")
                }
            }
        }

    /**
     * Holds one of three status labels computed from the event times; it stays "" when either time
     * is missing.
     */
    private var eventStatus: String? = ""  // 活动状态分析

    override fun initVM() {
        loadPage()

        mViewModel.keepPropertyInfo.observe(this) {
            keepPropertyRsp = it
            mViewBinding.tvTitle.text = it.landingPageInfo?.eventTitle
            // Only a shareSwitch of exactly 1 shows the share icon; any other value, including
            // null, hides it.
            setShareButtonVisible(it.landingPageInfo?.shareSwitch == 1)

            val btnActive = mViewBinding.activeStatusBtn
            // Server button text, which the applyActivityFlag branches below may overwrite.
            btnActive.text = it.landingPageInfo?.buttonTxt

            // 上报页面进入事件
            if (isReport) {
                val tracker = CampaignTracker
                with(tracker) {
                    buildCampaignParams(
                        keepPropertyRsp?.landingPageInfo?.eventTitle ?: "",
                        keepPropertyRsp?.landingPageInfo?.eventId ?: "",
                        keepPropertyRsp?.landingPageInfo?.eventStartTime,
                        keepPropertyRsp?.landingPageInfo?.eventEndTime
                    ).reportPageEnter()
                }

                // Check agreement codes before showing the button
                checkAgreementCodes(it.landingPageInfo?.agreementCodeList)

                mViewBinding.recycleView.adapter = adapter
                // Gives the adapter the first agreement's content, or an empty string when the
                // list is null or empty.
                adapter.setLandingPage(
                    it.landingPageInfo,
                    it.agreementDetailList?.getOrNull(0)?.agreementContent ?: ""
                )
            }

            //判断活动状态并绑定按钮
            val startTime = it.landingPageInfo?.eventStartTime
            val endTime = it.landingPageInfo?.eventEndTime
            if (startTime != null && endTime != null) {
                val now = System.currentTimeMillis()

                // Times are epoch milliseconds compared with the current clock, and the range is
                // inclusive, e.g. start=1000, end=2000: now=999 is not started, now=2000 is in
                // progress, now=2001 is ended.
                eventStatus = when {
                    now < startTime -> "活动未开始"
                    now in startTime..endTime -> "活动进行中"
                    else -> "活动已结束"
                }
            }


            // A flag of "1" means the user has already applied: the button is disabled and shows
            // keep_property_btn_text, or keep_property_btn_text_end once the end time has passed.
            if (it.applyActivityFlag == "1") {
                //改变按钮ui 以及修改按钮文本
                btnActive.setBackgroundResource(R.drawable.shape_btn_keep_property_bg)
                btnActive.text = getString(R.string.keep_property_btn_text)
                val dateNow = Date()
                it.landingPageInfo?.eventEndTime?.let {
                    // Date.after is strict, so at exactly the end time the event still counts as
                    // running, matching the inclusive range above.
                    if (dateNow.after(Date(it))) {
                        btnActive.text = getString(R.string.keep_property_btn_text_end)
                    }
                }
                btnActive.isEnabled = false
            } else {
                //判断活动是否未结束 改变文本
                val dateNow = Date()
                // When the user has not applied, an ended event gets the end text and the
                // disabled-style background, and a running event or a missing end time gets the
                // welfare background; in both cases the button stays enabled.
                it.landingPageInfo?.eventEndTime?.let {
                    if (dateNow.after(Date(it))) {
                        btnActive.text = getString(R.string.keep_property_btn_text_end)
                        btnActive.setBackgroundResource(R.drawable.shape_btn_keep_property_bg)
                    } else {
                        btnActive.setBackgroundResource(R.drawable.shape_btn_welfare_center)
                    }
                } ?: btnActive.setBackgroundResource(R.drawable.shape_btn_welfare_center)

                btnActive.isEnabled = true
            }
        }

        mViewModel.joinCampaignResult.observe(this) {
            // Cleared before the reload below so that the repeated keepPropertyInfo emission does
            // not report entry again or rebind the adapter.
            isReport = false
            val msg = getString(R.string.keep_property_toast)
            toast(msg)
            // Opens the success screen and reloads the page so that applyActivityFlag and the
            // button state reflect the join.
            NaturalDistributionSuccessActivity.start(this@KeepPropertyActivity, 0, null)
            loadPage()
        }


        // 加载用户PLAN状态详情
        mViewModel.planLiveData.observe(this) {
            // A blank, null or zero prospectId sends the user through startPwpFlow; any other id
            // joins the campaign directly, and errors are shown with the plan toast layout.
            if (it?.prospectId.isNullOrBlank() || it?.prospectId?.toInt() == 0) {
                //PWP流程
                startPwpFlow()
                return@observe
            }

            mViewModel.reqJoinCampaign(landingPageId, consentIdList = getAgreementIds()) { msg, _ ->
                val bindingNew = ToastPlanUdsActiveErrorBinding.inflate(layoutInflater, null, false)
                ToastHelper.showPlanUdsErrorToast(this, bindingNew, msg ?: "")
            }
        }

        // When the agreement detail arrives, the button is shown and the adapter gets the first
        // detail; loadAgreementDetail later reads the same LiveData value.
        mViewModel.mAgreement.observe(this) {
            mViewBinding.activeStatusBtn.setVisible()
            it.agreementDetailList?.getOrNull(0)?.let { detail ->
                adapter.agreementDetail = detail
            }
        }

        // Either bank-client flag shows BankClientDialog and stops; only a non-client continues to
        // the time check, agreement signing and plan lookup.
        mViewModel.bankClientLiveData.observe(this) {
            if (it?.isBankClient == true) {
                BankClientDialog.newInstance().show(supportFragmentManager)
            } else if (it?.haseBankClientFlag == true) {
                BankClientDialog.newInstance().show(supportFragmentManager)
            } else {
                //check time
                if (mViewModel.keepPropertyInfo.value?.landingPageInfo?.eventStartTime?.let {
                        Date().before(Date(it))
                    } == true) {
                    showMessageToast(getString(R.string.keep_property_btn_text_before))
                    return@observe
                }
                // Signing runs only when the page requires a shared agreement, and
                // loadAgreementDetail also needs the adapter's share box to be checked.
                if (mViewModel.keepPropertyInfo.value?.landingPageInfo?.shareAgreementRequired == true) {
                    loadAgreementDetail()
                }
                mViewModel.getUserStarPlan { _, _ ->
                    startPwpFlow()
                }
            }
        }
    }


    /**
     * Only an isCompleteInformation of exactly "2" launches BasePWPActivity; null, blank or any
     * other value joins the campaign directly and shows any returned message as a toast.
     */
    private fun startPwpFlow() {
        if (keepPropertyRsp?.isCompleteInformation.isNullOrBlank() || keepPropertyRsp?.isCompleteInformation != "2") {
            mViewModel.reqJoinCampaign(landingPageId, consentIdList = getAgreementIds()) { msg, _ ->
                toast(msg ?: "")
            }
        } else {
            // The PWP screen gets source 1 plus the event id and entity code, and its result comes
            // back through resultLauncher.
            Intent(this, BasePWPActivity::class.java).apply {
                putExtra(
                    "key_source", 1
                )
                putExtra(
                    "EVENT_ID", keepPropertyRsp?.landingPageInfo?.eventId
                )
                putExtra(
                    "entity_code", keepPropertyRsp?.landingPageInfo?.entityCode
                )
                resultLauncher.launch(this)
            }
        }
    }

    /**
     * Looks for the configured keep-property code in the page's agreement codes; a null list or no
     * match shows the button at once, and a match requests that agreement with scene 3601 and
     * shows the button in the callback.
     */
    private fun checkAgreementCodes(agreementCodeList: List<String>?) {
        val hasKeepAllAgreement = agreementCodeList?.find {
            it == UrlConfig.keepPropertyAgreementCode()   // 保全条款配置项
        }

        if (hasKeepAllAgreement == null) {
            //显示按钮
            mViewBinding.activeStatusBtn.setVisible()
        } else {
            mViewModel.agreement(hasKeepAllAgreement, 3601) { _, _ ->
                //显示按钮
                mViewBinding.activeStatusBtn.setVisible()
            }
        }
    }

    override fun initClick() {
        // setClickWithTrigger is used for the action button and the share icon.
        mViewBinding.activeStatusBtn.setClickWithTrigger {
            // 保全按钮点击
            val tracker = CampaignTracker
            val btnText = keepPropertyRsp?.landingPageInfo?.buttonTxt ?: ""
            with(tracker) {
                buildCampaignParams(
                    keepPropertyRsp?.landingPageInfo?.eventTitle ?: "",
                    keepPropertyRsp?.landingPageInfo?.eventId ?: "",
                    keepPropertyRsp?.landingPageInfo?.eventStartTime,
                    keepPropertyRsp?.landingPageInfo?.eventEndTime
                ).reportElementClick(btnText)
            }
            // Authorization is checked before the bank-client query; the query result arrives
            // through bankClientLiveData, and the callback here only toasts its message.
            PWPAuthorizationPresenter.create(this@KeepPropertyActivity).checkAuthorization {
                mViewModel.isBankClient { msg, _ ->
                    showMessageToast(msg ?: "")
                }
            }
        }
        mViewBinding.shareImg.setClickWithTrigger {
            // Sharing uses only the first image; a missing URL or a null downloaded bitmap means
            // nothing is shared.
            if ((keepPropertyRsp?.landingPageInfo?.imageIdList?.isNotEmpty()) == true) {
                keepPropertyRsp?.landingPageInfo?.imageIdList?.getOrNull(0)?.fileUrl?.let {
                    // 下载图片文件
                    this@KeepPropertyActivity.downloadBitmap(it) { imageBit ->
                        if (imageBit != null) {
                            WechatUtils.shareByChannel(
                                1, 1,
                                imageBit,
                                getString(R.string.keep_property_share_desc),
                                keepPropertyRsp?.landingPageInfo?.eventTitle ?: "",
                                buildShareUrl())
                        }
                    }

                }
            }

        }
    }

    private fun buildShareUrl(): String {
        // The share link joins the stored web base URL with the landing page id.
        return "${SharedPrefsManager.getWebBaseUrl()}multi-apps/leads-form/?id=$landingPageId#/keepactivity?isTopPage=1"
    }

    override fun initStatusHeight(height: Int) {
        super.initStatusHeight(height)
        // Pads the toolbar by the status-bar height so its content sits below the status bar.
        mViewBinding.llToolbarRoot.setPadding(0, height, 0, 0)
    }

    override fun initView() {
        landingPageId = intent?.getStringExtra("landingPageId")
        val toolbarRoot = mViewBinding.llToolbarRoot
        // mutate() gives this view its own drawable state so the alpha change does not reach other
        // users of the same drawable; the toolbar starts fully transparent.
        val background = toolbarRoot.background?.mutate()
        background?.alpha = 0

        mViewBinding.scrollView.setOnScrollChangeListener { view: View?, i: Int, scrollY: Int, i2: Int, i3: Int ->
            var alpha: Float = abs(scrollY).toFloat() / 150.dpToPxInt()
            if (alpha > 1) {
                alpha = 1f
            }
            //透明度区间0-255
            mViewBinding.llToolbarRoot.background?.mutate()?.alpha = (alpha * 255).toInt()
            // Past the halfway point the toolbar is mostly opaque, so the title, back icon and
            // share icon switch to dark; below it they stay white over the page content.
            if (alpha > 0.5f) {
                mViewBinding.tvTitle.setTextColor(getColor(R.color.color_16142D))
                mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(
                    this@KeepPropertyActivity, R.drawable.icon_back
                )
                mViewBinding.shareImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@KeepPropertyActivity, R.drawable.icon_keep_share
                    )?.let {
                        (it).tintDrawable(ContextCompat.getColor(
                                this@KeepPropertyActivity, R.color.color_16142D
                            ))
                    }
                )
            } else {
                mViewBinding.tvTitle.setTextColor(getColor(R.color.white))
                mViewBinding.toolbarRoot.navigationIcon = ContextCompat.getDrawable(
                    this@KeepPropertyActivity, R.drawable.icon_white_back
                )
                mViewBinding.shareImg.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@KeepPropertyActivity, R.drawable.icon_keep_share
                    )?.let {
                        (it).tintDrawable(ContextCompat.getColor(
                                this@KeepPropertyActivity, R.color.white
                            ))
                    }
                )
            }

        }
        // 初始化 列表
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(this@KeepPropertyActivity)

    }

    /**
     * On a load error a toast is shown, the button is made visible, disabled and set to the error
     * message, and the page closes after two seconds.
     */
    private fun loadPage() {
        mViewModel.reqKeepProInfo(landingPageId ?: "") { msg, _ ->
            ToastUtils.showToast(this@KeepPropertyActivity, getString(R.string.keep_property_error))
            mViewBinding.activeStatusBtn.apply {
                setVisible()
                text = msg
                isEnabled = false
                // 两秒后关闭页面
                postDelayed({ finish() }, 2000)
            }
        }
    }

    private fun setShareButtonVisible(visible: Boolean) {
        if (visible) {
            mViewBinding.shareImg.setVisible()
        } else {
            mViewBinding.shareImg.setGone()
        }
    }

    private fun getAgreementIds(): List<Int>? {
        // Only the first agreement's id is sent; the result is null when the list is empty or the
        // id is missing or not numeric.
        return mViewModel.keepPropertyInfo.value?.agreementDetailList?.getOrNull(0)?.agreementId?.toIntOrNull()?.let {
            arrayListOf(it)
        }
    }

    private fun loadAgreementDetail() {
        val detail = mViewModel.mAgreement.value?.agreementDetailList?.getOrNull(0)
        // Signs only when the share box in the adapter is checked and an agreement detail has been
        // loaded; a missing scene falls back to "0" and a missing id to an empty string.
        if (adapter.shareChecked && detail != null) {
            val sceneInt = (detail.agreementScene ?: "0").toIntOrZero()
            val list = arrayListOf(detail.agreementId ?: "")
            mViewModel.signAgreement(sceneInt, list)
        }
    }

    override fun initData() {
    }

    override fun onPause() {
        super.onPause()

        // Leave events are reported only after the page data has loaded, so that the campaign
        // parameters are filled in.
        if (keepPropertyRsp != null) {
            // 上报页面退出事件
            val tracker = CampaignTracker
            with(tracker) {
                buildCampaignParams(
                    keepPropertyRsp?.landingPageInfo?.eventTitle ?: "",
                    keepPropertyRsp?.landingPageInfo?.eventId ?: "",
                    keepPropertyRsp?.landingPageInfo?.eventStartTime,
                    keepPropertyRsp?.landingPageInfo?.eventEndTime
                ).reportPageLeave()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports re-entry when the user comes back to a loaded page; while keepPropertyRsp is
        // null, the entry report in the info observer covers the first load.
        if (keepPropertyRsp != null) {
            // 上报页面进入事件
            val tracker = CampaignTracker
            with(tracker) {
                buildCampaignParams(
                    keepPropertyRsp?.landingPageInfo?.eventTitle ?: "",
                    keepPropertyRsp?.landingPageInfo?.eventId ?: "",
                    keepPropertyRsp?.landingPageInfo?.eventStartTime,
                    keepPropertyRsp?.landingPageInfo?.eventEndTime
                ).reportPageEnter()
            }
        }
    }
}
