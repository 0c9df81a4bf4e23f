/*
 * Carries the sample ledger response: user state, the financial total, and the financial and
 * platform ledger groups, all nullable.
 */
package com.brivarex.fintechapp.journey.accountbook.sample.beans

data class SampleLedgerResp(
    // 用户状态
    var userState: Int? = null,

    var financialTotalAmountVO: TotalAmountResp? = null,
    var financialLedgerInfoResult: FinancialLedgerInfoGroup? = null,

    var platformLedgerInfoResult: PlatformLedgerInfoGroup? = null,
    )
