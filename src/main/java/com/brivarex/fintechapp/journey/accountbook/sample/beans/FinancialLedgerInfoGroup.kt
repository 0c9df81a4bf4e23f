package com.brivarex.fintechapp.journey.accountbook.sample.beans

import java.util.ArrayList

/**
 * 账户金额列表
 */
data class FinancialLedgerInfoGroup(
        var financialLedgerInfoList: ArrayList<FinancialLedgerInfoResp>? = null
)
