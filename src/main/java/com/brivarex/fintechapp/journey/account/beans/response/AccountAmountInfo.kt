/*
 * Holds one account's amount, opening flag and type, with the account type codes kept as companion
 * constants.
 */
package com.brivarex.fintechapp.journey.account.beans.response

import androidx.annotation.Keep

@Keep
data class AccountAmountInfo(
    val accountAmount: String? = null,
    val openAccountFlag: String? = null,
    val accountType: Int? = null
) {
    companion object{
        const val ACCOUNT_SPECIAL = 1 // 特殊账户
        const val ACCOUNT_BO = 2 // BO户口
        const val ACCOUNT_BACKUP = 3 // 备用账户
        const val ACCOUNT_LONG = 4 // 长线账户
    }

    /**
     * The account counts as open only when the flag equals "1", so null or any other value counts
     * as closed.
     */
    fun isOpen(): Boolean {
        return openAccountFlag == "1"
    }
}
