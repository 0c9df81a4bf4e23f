/*
 * Backs a new-customer planning screen by exposing LiveData for the plan cards, a planner profile,
 * insurance tips and the education and pension history plans. Each load method passes a request
 * block and its target LiveData to BaseViewModel's launch, so the result lands in that LiveData.
 * The two history loads build their request through buildHistoryPlanReq. updateStageThings fills
 * the card list from fixed card objects. The methods share no state beyond their own LiveData and
 * need no call order.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.lifecycle.MutableLiveData
import api.PlanningApi
import planningservice.AgreementServiceProvider
import app.network3.PwpApi
import app.service.ServiceLocator
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.common.utils.DateUtils
import com.brivarex.fintechapp.journey.find.beans.request.HistoryPlanReq
import com.brivarex.fintechapp.journey.find.beans.response.HistoryPlanResp
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.planning.beans.LevelStageThingInfo
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp

class PlanNewCustomerViewModel : BaseViewModel() {

    /**
     * The four card objects are created once and reused, so every list that updateStageThings
     * emits holds these same instances.
     */
    private val riskPlanInfo = LevelStageThingInfo(
        title = "抵抗风险",
        desc = "疾病、意外、家庭责任",
        imgRes = R.drawable.icon_plan_risk,
        false
    )
    private val investmentPlanInfo = LevelStageThingInfo(
        title = "管理投资",
        desc = "有目标的长期投资计划",
        imgRes = R.drawable.icon_investment_manager,
        false
    )
    private val elderCarePlanInfo = LevelStageThingInfo(
        title = "计划养老",
        desc = "提前规划退休生活",
        imgRes = R.drawable.icon_old_person,
        false
    )

    private val educationPlanInfo = LevelStageThingInfo(
        title = "教育储蓄",
        desc = "子女未来教育规划",
        imgRes = R.drawable.icon_plan_edu,
        false
    )

    val starPlanTeacher: MutableLiveData<UrbanPlannerResp> = MutableLiveData()

    val stageThingInfos: MutableLiveData<List<LevelStageThingInfo>> = MutableLiveData()

    val insuranceTips: MutableLiveData<InsuranceTipsResp> = MutableLiveData()

    /**
     * The private setter lets outside code observe eduPlan and pensionPlan but never swap in
     * another LiveData instance.
     */
    var eduPlan: MutableLiveData<HistoryPlanResp> = MutableLiveData()
        private set

    var pensionPlan: MutableLiveData<HistoryPlanResp> = MutableLiveData()
        private set

    /**
     * 构造历史规划请求
     * @param type Int 1-教育，2-养老
     */
    private fun buildHistoryPlanReq(type: Int): HistoryPlanReq {
        // Both bounds are date strings that get a time of day appended and are parsed with the
        // matching pattern, so the window starts at 00:00:00 on the date from
        // getDateAfterDays(-365) and ends at 23:59:59 today, both in milliseconds.
        val start = DateUtils.getDateAfterDays(-365)
        val end = DateUtils.formatNow("yyyy-MM-dd")
        return HistoryPlanReq(
            planType = type,
            startTime = DateUtils.parseToMillis(start + " 00:00:00", "yyyy-MM-dd HH:mm:ss"),
            endTime = DateUtils.parseToMillis(end + " 23:59:59", "yyyy-MM-dd HH:mm:ss")
        )
    }

    /**
     * Cases 0 and 1 give three cards, while cases 2, 3 and 4 append the education card as a
     * fourth. Any other value matches no branch, so the LiveData keeps its earlier list or stays
     * unset.
     */
    fun updateStageThings(planCases: Int) {
        when (planCases) {
            0 -> stageThingInfos.value = listOf(riskPlanInfo, investmentPlanInfo, elderCarePlanInfo)
            1 -> stageThingInfos.value = listOf(riskPlanInfo, investmentPlanInfo, elderCarePlanInfo)
            2 -> stageThingInfos.value =
                listOf(riskPlanInfo, investmentPlanInfo, elderCarePlanInfo, educationPlanInfo)
            3 -> stageThingInfos.value =
                listOf(riskPlanInfo, investmentPlanInfo, elderCarePlanInfo, educationPlanInfo)
            4 -> stageThingInfos.value =
                listOf(riskPlanInfo, investmentPlanInfo, elderCarePlanInfo, educationPlanInfo)
        }
    }

    /**
     * Plan type 1 asks for education history, which is stored in eduPlan.
     */
    fun loadEduPlan() {
        launch(
            block = {
                ServiceLocator.service
                    .queryHistoryPlan(buildHistoryPlanReq(1))
            },
            liveData = eduPlan,
            isShowLoading = false
        )
    }

    /**
     * Plan type 2 asks for pension history, which is stored in pensionPlan.
     */
    fun loadPensionPlan() {
        launch(
            block = {
                ServiceLocator.service
                    .queryHistoryPlan(buildHistoryPlanReq(2))
            },
            liveData = pensionPlan,
            isShowLoading = false
        )
    }

    /**
     * This is the only load that lets the caller choose the loading flag and supply a callback.
     * Both are forwarded unchanged to launch and default to false and null.
     */
    fun loadStarPlanTeacher(
        isShowLoading: Boolean = false,
        callback: ((String, Int) -> Unit)? = null
    ) {
        launch(
            block = {
                ServiceLocator.service.getStarPlan()
            },
            liveData = starPlanTeacher,
            isShowLoading = isShowLoading,
            callback = callback
        )
    }

    /**
     * The tips come from AgreementServiceProvider rather than ServiceLocator, and the result is
     * stored in insuranceTips.
     */
    fun loadInsuranceTips() {
        launch(
            block = {
                AgreementServiceProvider.getService()
                    .queryGuaranteeTipsInfo()
            },
            liveData = insuranceTips,
            isShowLoading = false
        )
    }
}
