/*
 * Describes one warranty detail section: an optional title and type, three display flags, an
 * optional AddInsuranceRiskBean, and a list of WarrantyDetailItemBean rows.
 */
package com.brivarex.fintechapp.journey.accountbook.beans

import com.brivarex.fintechapp.journey.insurance.beans.AddInsuranceRiskBean

import java.util.ArrayList

data class WarrantyDetailBean(
    val titleName: String? = "",
    val titleType: Int? = 0,
    var isShowRv: Boolean = true,
    var isAdditionalRisk: Boolean = false,
    var isRemark: Boolean = false,
    var bean: AddInsuranceRiskBean? = null,
    val detailList: ArrayList<WarrantyDetailItemBean>? = null
)
