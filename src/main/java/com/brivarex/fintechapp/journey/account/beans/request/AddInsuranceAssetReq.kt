/*
 * Holds the data for adding an insurance asset as one mutable request object. It covers policy
 * identity, the insured member, premium and value amounts, period-and-unit pairs, annuity
 * settings, coverage flags and counts, and nested guarantee, add-on risk and annuity lists. Every
 * property is a var, so callers can fill it in after construction. Amounts come in mixed types:
 * premium, cash value and account value are String, while coverage is Long and interestRate is
 * Double.
 */
package com.brivarex.fintechapp.journey.account.beans.request

import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean

class AddInsuranceAssetReq @JvmOverloads constructor(
        var assetId: String? = null,
        //保单号
        var policyNumber: String? = null,

        var guaranteeType: Int? = null,

        //保单持有人
        var policyHolderName: String? = null,

        //公司名称
        var companyName: String? = null,

        //产品名称
        var productName: String? = null,

        //生效日期
        var startTime: Long? = null,

        //购买渠道
        var purchaseChannel: String? = null,

        //保险类型
        var insuranceType: Int? = null,

        //被保险人ID
        var insuredMemberId: String? = null,

        //被保险人名称
        var memberName: String? = null,

        //被保险人生日
        var memberBirth: Long? = null,

        //当期保费
        var premium: String? = null,

        //现金价值
        var cashValue: String? = null,

        //账户价值
        var accountValue: String? = null,

        //保险期限
        var guaranteePeriod: Int? = null,

        //保险期限单位
        var guaranteeUnit: Int? = null,

        //缴费期间单位
        var paymentUnit: Int? = null,

        //年金领取期限单位
        var annuityPeriodUnit: Int? = null,

        //年金领取年限
        var annuityPeriod: Int? = null,

        //利率
        var interestRate: Double? = null,

        //年金领取期间
        var annuityReceivingPeriod: Int? = null,

        //年金领取时间
        var annuityReceivingTime: Int? = null,

        //备注
        var remarks: String? = null,

        //缴费期间
        var paymentPeriod: Int? = null,

        //缴费期间单位
        var paymentDurationUnit: Int? = null,

        //年金领取余额
        var annuityReceivingBalance: Long? = null,

        //缴费账号
        var paymentAccountNumber: String? = null,

        //保障信息
        var guaranteeInfoList: ArrayList<GuaranteeInfo>? = null,

        //附加险列表
        var additionalInsuranceList: ArrayList<AddInsuranceRiskBean>? = null,

        var annuityCount: Int? = null, //年金次数


        //保障额度
        var coverage: Long? = null,

        //车牌号
        var licensePlateNumber: String? = null,

        //是否有住院保障
        var isHospitalized: Int? = null,

        //是否有门诊保障
        var isOutpatient: Int? = null,

        //是否有手术保障
        var isOperated: Int? = null,

        //是否有海外保障
        var isOverseas: Int? = null,

        //是否有急诊保障
        var isEmergency: Int? = null,

        //是否有医疗保障
        var isMedicalProtected: Int? = null,

        //是否有重疾
        var isCritical: Int? = null,

        //重疾数量
        var criticalNumber: Int? = null,

        //是否有中疾
        var isMiddle: Int? = null,

        //中疾数量
        var middleNumber:Int? = null,

        //中疾是否豁免
        var isMiddleExempted:Int? = null,

        //是否有轻疾
        var isLight:Int? = null,

        //轻疾数量
        var lightNumber:Int? =null,

        //轻疾是否豁免
        var isLightExempted:Int? = null,

        //个人保险添加来源
        var insuranceResourceType:Int? = null,

        var resourceType: Int = 1,

        var policyId: String?=null,

        var insuranceAnnuityInfoList: ArrayList<AnnuityInfo>?=null,
        var dataSourceType: Int? = null
)
