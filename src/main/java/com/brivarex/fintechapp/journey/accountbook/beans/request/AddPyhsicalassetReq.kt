package com.brivarex.fintechapp.journey.accountbook.beans.request

/**
 * 新建实物资产（房产、车辆）请求数据: the asset with its value in yuan and, when loaned is 1, its
 * loans; loaned 2 means no loan. chooseLoanType records the loan option picked on the house form.
 */
data class AddPyhsicalassetReq(
    var operateType: Int? = null,
    var ledgerType: Int? = null,
    var assetType: Int? = null,
    var investType: Int? = null,
    var productName: String? = null,
    var balance: Long? = null,
    var remark: String? = null,
    var loaned: Int? = null,
    var chooseLoanType: Int? = null,
    var loanInfoList: ArrayList<LoanInfo>? = null
)
