package com.brivarex.fintechapp.journey.wealth.beans.response

/**
 * asset_num int 资产账户数
 * first_level_proportion float 权重比例 0~1
 * four_money_code int 大类代码 5：零钱 6：保险 7：稳健投资 8：长线投资 9：零花钱
 * total_money float 零花钱理财的 单资产收益
 * total_insured float 累计保额 单位：元
 * total_premium float 总缴费金额 单位：元
 * insurance_policy_count int 保单数
 * family_member_list array  家庭成员列表数据
 * InsurancePolicyCount string 保险保单数
 *
 * */
data class FourMoneyCard(
    val assetNum: Int? = null,
    val firstLevelProportion: Double? = null,
    val fourMoneyCode: Int? = null,
    val totalMoney: Double? = null,
    val totalInsured:Double? = null,
    val totalPremium:Double? = null,
    val insurancePolicyCount:Int? = null,
    val familyMemberList:List<Int>? = null,
    // 与 insurancePolicyCount 的 getter 在 JVM 上同名，需另起 getter 名
    @get:JvmName("getInsurancePolicyCountText")
    val InsurancePolicyCount:String? = null,
    val vitalityValue:String? = null,
    val thisWeekProfitLoss:String? = null,

    val displayStatus:Int? = null //大类状态（0正常、1资产为0）

)
