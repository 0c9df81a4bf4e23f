package com.brivarex.fintechapp.journey.insurance.beans

class GuaranteeSlipList(
    var assetId: String? = null,//险种assetid
    var policyId: String? = null,
    var protectionEndDate: Long = 0,
    var productName: String? = null,
    var premium: String? = null,
    var memberName: String? = null,//成员名字
    var insuranceType: Int = 1,//险种类型
    var guaranteedDay: Int = 0,//投保日期
    var expireDate: Long = 0L,//过期时间
    var expirationStatus: Int = 1,//是否过期
    var viewType: Int = 0,
    var month: Int = 0,
    var header: Boolean = false,
    var parentIndex: Int = 0
) : GuaranteeSlipListDelegate {

    /**
     * viewType picks the row layout: 0 for insurance, 1 for none, any other value for the bottom
     * row.
     */
    override fun delegateKey(): Any {
        return viewType
    }
}
