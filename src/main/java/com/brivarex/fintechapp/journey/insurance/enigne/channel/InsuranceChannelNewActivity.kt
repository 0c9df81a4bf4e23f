package com.brivarex.fintechapp.journey.insurance.enigne.channel

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.arch.base.BindingActivity
import com.brivarex.fintechapp.journey.common.arch.bean.HttpCallBack
import com.brivarex.fintechapp.journey.common.arch.ext.handleState
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setGone
import com.brivarex.fintechapp.journey.common.extension.setVisible
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.AppBuoyView
import com.brivarex.fintechapp.journey.databinding.ActivityInsuranceChannelNewBinding
import com.brivarex.fintechapp.journey.home.beans.MarketingResponse
import com.brivarex.fintechapp.journey.insurance.beans.FamilyMemberInfo
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceDSResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.insurance.view.InsuranceSmallTipsEditSheet
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceChannelViewModel
import com.brivarex.fintechapp.journey.insurance.viewmodels.InsuranceViewModel
import com.brivarex.fintechapp.journey.pwp.activity.MyPWPActivity
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.pwp.beans.response.MyPlan
import com.brivarex.fintechapp.journey.wealth.presenter.BannerListPresenter
import app.navigation.AppointmentNavigator

/**
 * The insurance channel page: the family's coverage (premium, members, missing items, critical
 * illness amount), this month's policy news, the PWP planner header with the carbon figures, the
 * featured tabs with their ads, the event banner and the buoy. Pull to refresh reloads it all.
 */
class InsuranceChannelNewActivity : BindingActivity<ActivityInsuranceChannelNewBinding>() {

    val insuranceViewModel: InsuranceViewModel by viewModels()
    val channelViewModel: InsuranceChannelViewModel by viewModels()

    /** The last guarantee tips the server sent; the edit sheet starts from them. */
    var tipsResp: InsuranceTipsResp? = null

    /** The user's PWP plan, for the contact button. */
    private var myPlan: MyPlan? = null

    /** The id of the PWP planner the header shows, 0 while none is known. */
    private var selectedId: Int = 0

    private val buoyView: AppBuoyView by lazy { AppBuoyView(this) }

    private val bannerListPresenter: BannerListPresenter<MarketingResponse> by lazy(BannerListPresenterProvider)

    override fun getLayoutId(): Int = R.layout.activity_insurance_channel_new

    override fun initData() {
        super.initData()
        lifecycle.addObserver(buoyView)
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        refreshAll(this)
    }

    override fun initObserve() {
        super.initObserve()
        val stopRefresh = InitObserveRefreshLambda(this)
        channelViewModel.familyInsuranceLiveData.observe(this) {
            handleState(it, HttpCallBack(success = FamilyInsuranceRespHandler(this), finish = stopRefresh))
        }
        channelViewModel.insuranceInformationLiveData.observe(this) {
            handleState(it, HttpCallBack(success = DocumentListHandler(this), finish = stopRefresh))
        }
        channelViewModel.accidentLiveData.observe(this) {
            handleState(it, HttpCallBack(success = InitObserveAdLambda(this)))
        }
        channelViewModel.carbonEmissionLiveData.observe(this) {
            handleState(it, HttpCallBack(success = InitObserveCarbonLambda(this)))
        }
        channelViewModel.tipsInfoLiveData.observe(this) {
            handleState(it, HttpCallBack(success = InitObserveTipsLambda(this)))
        }
        channelViewModel.serviceReportInfoLiveData.observe(this) {
            handleState(it, HttpCallBack(success = InitObserveAuthLambda(this)))
        }
        channelViewModel.addTipsLiveData.observe(this) {
            handleState(it, HttpCallBack(success = OpenTipsOnFirstItemHandler(this)))
        }
        channelViewModel.modifyTipsLiveData.observe(this) {
            handleState(it, HttpCallBack(success = OpenTipsOnSecondItemHandler(this)))
        }
        insuranceViewModel.mMyUserPlan.observe(this) {
            handleState(it, HttpCallBack(success = { plan: MyPlan? ->
                myPlan = plan
                InitObservePwpPlanLambda(this).invoke(plan)
            }))
        }
        insuranceViewModel.mHealthEvent.observe(this) {
            handleState(it, HttpCallBack(success = BuoyDataObserver(this)))
        }
        insuranceViewModel.mInsuranceFloorLiveData.observe(this) {
            handleState(it, HttpCallBack(success = ChannelTabsHandler(this), fail = HomeResponseIgnorer))
        }
        insuranceViewModel.mInsuranceAdLiveData.observe(this) {
            handleState(it, HttpCallBack(success = BannerDataHandler(this), fail = AdResponseIgnorer))
        }
        insuranceViewModel.mTargetLinkLiveData.observe(this) {
            handleState(it, HttpCallBack(success = TargetLinkHandler(this)))
        }
        insuranceViewModel.mResourceBanner.observe(this) {
            handleState(it, HttpCallBack(success = { resp ->
                val list = resp?.marketingResponses
                if (list.isNullOrEmpty()) {
                    mBinding.bannerFrame.setGone()
                } else {
                    mBinding.bannerFrame.setVisible()
                    bannerListPresenter.showData(this, mBinding.bannerPager, null, list)
                }
            }))
        }
        // The tips page edits the same archive: come back to fresh figures.
        LiveDataBus.getInstance().getOrCreateLiveData("insurance_channel_edit", Boolean::class.java)
            .observe(this) { refreshAll(this) }
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.backImage.setOnClickListener { finish() }
        mBinding.smartRefreshLayout.setOnRefreshListener { refreshAll(this) }
        mBinding.channelChoice.setTargetLinkListener { insuranceViewModel.reqTargetLink(it) }
        mBinding.pwpBinding.tvFreeAgreement.setClickWithTrigger(block = AppointmentClickHandler(this))
        mBinding.pwpBinding.imgCheckReport.setClickWithTrigger(block = ServiceReportClickHandler(this))
        mBinding.pwpBinding.imgContact.setClickWithTrigger { ContactClickHandler(this, myPlan).invoke(it) }
        mBinding.pwpBinding.tvModify.setClickWithTrigger { editTips() }
        mBinding.allText.setClickWithTrigger {
            Internals.openActivity(this, InsuranceChannelTipsActivity::class.java, arrayOf("position" to 0), true)
        }
    }

    /** Opens the edit sheet over the current tips; a status of 1 updates them, others add them. */
    private fun editTips() {
        val current = tipsResp ?: return
        InsuranceSmallTipsEditSheet(this, current) { resp ->
            if (resp.status == 1) channelViewModel.modifyTips(resp) else channelViewModel.addTips(resp)
        }.show()
    }

    /** The page_status of this page's tracking events. */
    fun getPageName(): String = if (LoginGuard.isLoggedIn()) "登录后" else "登录前"

    /** Remembers the planner shown in the header. */
    fun setSelectedId(pwpId: Int) {
        selectedId = pwpId
    }

    /** Opens the planner's card (the PWP page of the planner in the header). */
    fun openPwpCard() {
        Internals.openActivity(
            this, PWPActivity::class.java,
            arrayOf("key_pwp_id" to selectedId, "key_appointment_scenes" to 26, "key_auth_scenes" to 101),
            true
        )
    }

    /** An assigned planner opens the appointment page with them; otherwise a planner is booked. */
    fun openPwpProfile(plan: MyPlan?) {
        if (plan?.pwpId != null && plan.assignStatus == MyPlan.STATUS_ALLOCATED) {
            AppointmentNavigator.openAppointmentPage(this, 26, plan.pwpId.toString())
        } else {
            AppointmentClickHandler(this).invoke(mBinding.pwpBinding.tvFreeAgreement)
        }
    }

    /** Shows the user's planning (my PWP plan). */
    fun showPwpPlanPopup() {
        Internals.openActivity(this, MyPWPActivity::class.java, arrayOf("key_appointment_scenes" to 26), true)
    }

    /** Shows the guarantee tips' member and life stage in the planner card. */
    fun setTipsData(resp: InsuranceTipsResp) {
        mBinding.pwpBinding.tvTitle.text = resp.memberName
        mBinding.pwpBinding.tvOne.text = resp.lifeLabel
    }

    companion object {
        /** The log tag of [activity]. */
        fun getTag(activity: InsuranceChannelNewActivity): String = activity.javaClass.simpleName

        /** The buoy of [activity]. */
        fun buoyViewOf(activity: InsuranceChannelNewActivity): AppBuoyView = activity.buoyView

        /** Requests everything the page shows again. */
        fun refreshAll(activity: InsuranceChannelNewActivity) {
            with(activity.channelViewModel) {
                familyInsurance()
                queryInsuranceInformation()
                queryAccident()
                queryCarbonEmission()
                getTipsInfo()
            }
            with(activity.insuranceViewModel) {
                getUserStarPlan()
                healthEvent()
                reqInsuranceAllFloorInfo()
                getResourceBanner("INSURANCE_CHANNEL_INSURANCE_EVENT_BANNER")
            }
        }

        /**
         * Adds one line to the policy news: [text] when given, otherwise the line that [resp]'s
         * guarantee document type stands for (nothing for type 0).
         */
        fun addGuaranteeItem(activity: InsuranceChannelNewActivity, resp: InsuranceDSResp?, text: String?) {
            val line = text ?: when (resp?.guaranteeDocType) {
                null, 0 -> null
                1 -> "您有保单在本月生效"
                else -> "您有保单在本月保障到期"
            } ?: return
            val layout = activity.mBinding.insuranceDynamicLayout
            val item = TextView(activity).apply {
                this.text = line
                setTextColor(activity.getColor(R.color.color_333333))
            }
            layout.addView(item)
            activity.mBinding.dynamicText.visibility = View.VISIBLE
        }

        /** Shows how many guarantee items the family is missing. */
        fun setUncoveredCount(activity: InsuranceChannelNewActivity, count: Int) {
            activity.mBinding.missingText.text = "${count}项保障缺失"
            activity.mBinding.missingText.visibility = if (count > 0) View.VISIBLE else View.GONE
        }

        /** Shows the family's risk amount in the planner card. */
        fun setRiskTitle(activity: InsuranceChannelNewActivity, risk: String) {
            activity.mBinding.pwpBinding.tvRisk.text = risk
        }

        /** Shows the names of the family members. */
        fun setFamilyMembers(activity: InsuranceChannelNewActivity, members: List<FamilyMemberInfo>?) {
            activity.mBinding.nameText.text = members.orEmpty().mapNotNull { it.memberName }.joinToString("、")
        }
    }
}
