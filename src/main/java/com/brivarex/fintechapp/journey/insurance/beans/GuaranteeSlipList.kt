package com.brivarex.fintechapp.journey.insurance.beans

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.adapters.ext.MultiTypeItem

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
) : GuaranteeSlipListDelegate, MultiTypeItem {

    /** The row layout of the year calendar list: -1 bottom filler, 1 empty month, else a policy row. */
    override fun getMultType(): Int = when (viewType) {
        -1 -> R.layout.item_monthly_insurance_bottom
        1 -> R.layout.item_monthly_insurance_none
        else -> R.layout.item_monthly_insurance
    }


    /**
     * viewType picks the row layout: 0 for insurance, 1 for none, any other value for the bottom
     * row.
     */
    override fun delegateKey(): Any {
        return viewType
    }
}
