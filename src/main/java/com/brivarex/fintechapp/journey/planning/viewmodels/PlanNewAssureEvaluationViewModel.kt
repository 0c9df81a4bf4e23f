/*
 * Backs a protection-needs evaluation screen with one tab per fixed assure type. loadFragments
 * builds one fragment per entry of assureTypes, so the tab count and order follow that list.
 * getStarPlanTeacher and insuranceTipsRespInfoData pass service calls, with urbanPlanner or
 * insuranceTips, to the base class's launch helper. buildAssureRisks maps an assure type to its
 * risk cards and reuses one private list between calls.
 */
package com.brivarex.fintechapp.journey.planning.viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.service.ServiceLocator
import planningservice.AgreementServiceProvider
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.base.BaseViewModel
import com.brivarex.fintechapp.journey.insurance.beans.InsuranceTipsResp
import com.brivarex.fintechapp.journey.planning.fragments.PlanNewAssureEvaluationFragment
import com.brivarex.fintechapp.journey.pwp.beans.response.UrbanPlannerResp

class PlanNewAssureEvaluationViewModel : BaseViewModel() {
    /**
     * These strings must match the branches in buildAssureRisks exactly, or that method returns an
     * empty list for the type.
     */
    val assureTypes = listOf("自己/配偶", "父母", "子女")
    val fragments = mutableListOf<Fragment>()
    val urbanPlanner = MutableLiveData<UrbanPlannerResp>()
    private val assureRisks = mutableListOf<AssureRiskData>()
    val insuranceTips = MutableLiveData<InsuranceTipsResp>()

    /**
     * Appends without clearing first, so calling this twice leaves six fragments, two for each
     * type.
     */
    fun loadFragments() {
        assureTypes.forEach {
            fragments.add(PlanNewAssureEvaluationFragment.newInstance(it))
        }
    }

    /**
     * Uses ServiceLocator rather than AgreementServiceProvider. Loading stays hidden unless
     * loadingVisible is true, and exceptionBlock, when given, goes to launch as its failOrError
     * callback.
     */
    fun getStarPlanTeacher(loadingVisible: Boolean = false, exceptionBlock: ((String, Int) -> Unit)? = null) {
        launch({
            ServiceLocator.service.getStarPlan()
        }, urbanPlanner,
                isShowLoading = loadingVisible,
                failOrError = exceptionBlock)
    }

    fun insuranceTipsRespInfoData() {
        launch({
            AgreementServiceProvider.getService().queryGuaranteeTipsInfo()
        }, insuranceTips, true)
    }

    // Replaces the shared list with the risks of the given assure type and returns a copy of it
    fun buildAssureRisks(assureType: String?): List<AssureRiskData> {
        // All six cards are built on every call, though each type uses only some of them. edu is
        // used only for 子女, and debt, pension and monitor only for 自己/配偶.
        val accident = AssureRiskData(R.drawable.icon_plan_new_demand_assure_risk_accident, "意外受伤", "生活中突如起来的意外无法预料，交通事故、高空坠物、运动损伤等，轻则摔伤扭伤，重至残疾，意外风险无法提前做好防范。")
        val sick = AssureRiskData(R.drawable.icon_plan_new_demand_assure_risk_sick, "生病住院", "奋斗过程中难免发生健康问题，小病及时治疗，大病医保支付范围及报销比例有限，医保无法覆盖的部分，会给自己和家庭带来不小的经济负担。")
        val debt = AssureRiskData(R.drawable.icon_plan_new_demand_assure_risk_debt, "家庭债务", "作为家庭顶梁柱的你，这一项尤为重要。万一倒下，留下的房贷、车贷、孩子教育金等等，很容易就压垮一个本就伤痕累累的家庭。")
        val pension = AssureRiskData(R.drawable.icon_plan_new_demand_assure_risk_pension, "养老金不足", "生活费、医药费样样都是钱，如果还想吃香喝辣不用愁，就需要早做准备。")
        val monitor = AssureRiskData(R.drawable.icon_plan_new_demand_assure_risk_monitor, "财富风险", "人际关系和企业经营中潜藏的风险，可能成为“吹散”我们财富的狂风。")
        val edu = AssureRiskData(R.drawable.icon_plan_new_demand_assure_risk_edu, "深造教育", "义务教育保障了孩子小学到初中的教育费用，高中开始到大学、硕博或留学费用需要家庭承当。如果要选择相对较好的院校深造，教育费用更是一笔不小的持续开销，需要从长计议。")
        // A null or unknown type adds nothing and returns an empty list. Each call starts from an
        // empty list: "父母" then "子女" leaves 3 items (accident, sick, edu).
        assureRisks.clear()
        when (assureType) {
            "自己/配偶" -> {
                assureRisks.add(accident)
                assureRisks.add(sick)
                assureRisks.add(debt)
                assureRisks.add(pension)
                assureRisks.add(monitor)
            }
            "父母" -> {
                assureRisks.add(accident)
                assureRisks.add(sick)
            }
            "子女" -> {
                assureRisks.add(accident)
                assureRisks.add(sick)
                assureRisks.add(edu)
            }
        }
        // Every call returns a copy, so a list returned earlier is not changed by later calls.
        return assureRisks.toList()
    }

    /**
     * One risk card: a drawable resource id, a title and its description text.
     */
    data class AssureRiskData(
            val icon: Int,
            val name: String,
            val cont: String
    )
}
