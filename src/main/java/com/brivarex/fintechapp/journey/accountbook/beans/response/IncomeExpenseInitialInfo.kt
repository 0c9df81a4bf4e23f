/*
 * Describes one income or expense type option along with its display state. check holds selection,
 * title and icon drive what is shown, and icon defaults to the income drawable whatever investType
 * holds.
 */
package com.brivarex.fintechapp.journey.accountbook.beans.response

import com.brivarex.fintechapp.journey.R

class IncomeExpenseInitialInfo(var investType: Int = 10501,//进出类型
                               var assetType: Int = 0,//Add or update the corresponding type
                               var assetTypeDesc: String? = null,//资产类型描述
                               var assetTagId: String? = null,
                               var createTime: String? = null,
                               var recordDefaultFlag: Int = 0,// 是否缺省
                               var tag: Int = 0,
                               var check: Boolean = false,
                               var title: String? = null,
                               var icon: Int = R.drawable.icon_income_new
) {
    /**
     * Empty companion object, so companion extension functions can be declared on this class.
     */
    companion object
}
