/*
 * Maps numeric ledger-type and operation-type codes to their Chinese display labels.
 */
package com.brivarex.fintechapp.journey.common.tools

object TransactionLabels {
    /**
     * Null or unlisted ledger codes give an empty string.
     */
    fun getLedgerTypeName(ledgerType: Int?): String {
        return when (ledgerType) {
            101 -> "基金"
            102 -> "股票"
            103 -> "银行资产"
            104 -> "现金"
            106 -> "自由"
            107 -> "保险"
            110 -> "债券"
            else -> ""
        }
    }

    fun getOperateTypeName(operateType: Int): String? {
        return when (operateType) {
            40 -> "转入流水"
            50 -> "转出流水"
            80 -> "定投流水"
            // Codes 10 and 15 share one label; any other operation code yields null, not an empty
            // string.
            10, 15 -> "更新流水"
            else -> null
        }
    }
}
