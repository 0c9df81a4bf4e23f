/*
 * Builds display records for four account cards, each factory mapping an optional
 * AccountAmountInfo onto a fixed name, icon and background plus amount, open state and a
 * LedgerRouter link. All four follow one rule: a null account or null amount shows "0", and the
 * account counts as open only when openAccountFlag equals "1". The same flag picks the
 * LedgerRouter URL variant, so a null account or a flag of "0" gives open = false and, for
 * example, spareUrl(false).
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import app.home.nav.LedgerRouter
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.beans.response.AccountAmountInfo

/**
 * id is private and every factory here sets it to an empty string, yet as a data class field it
 * still counts in equals, hashCode and copy.
 */
data class AccountItemVO(
    private var id: String,
    val name: String,
    val icon: Int,
    val bg: Int,
    val total: String,
    val open: Boolean,
    val url: String
) {
    companion object {
        fun createReserveAccount(account: AccountAmountInfo?) = AccountItemVO(
            id = "",
            name = "备用金账户",
            icon = R.drawable.icon_account_reserve_en,
            bg = R.drawable.shape_card_account_bei,
            total = account?.accountAmount ?: "0",
            open = account?.openAccountFlag == "1",
            url = LedgerRouter.spareUrl(account?.openAccountFlag == "1")
        )

        fun createBoAccount(account: AccountAmountInfo?) = AccountItemVO(
            id = "",
            name = "博收益账户",
            icon = R.drawable.icon_account_bo_en,
            bg = R.drawable.shape_card_account_bo,
            total = account?.accountAmount ?: "0",
            open = account?.openAccountFlag == "1",
            url = LedgerRouter.earningUrl(account?.openAccountFlag == "1")
        )

        fun createLongTermAccount(account: AccountAmountInfo?) = AccountItemVO(
            id = "",
            name = "长期投资账户",
            icon = R.drawable.icon_account_long_en,
            bg = R.drawable.shape_card_account_long,
            total = account?.accountAmount ?: "0",
            open = account?.openAccountFlag == "1",
            url = LedgerRouter.longtermUrl(account?.openAccountFlag == "1")
        )

        fun createSpecialAccount(account: AccountAmountInfo?) = AccountItemVO(
            id = "",
            name = "专款账户",
            icon = R.drawable.icon_account_special_en,
            bg = R.drawable.shape_card_account_zhuan,
            total = account?.accountAmount ?: "0",
            open = account?.openAccountFlag == "1",
            url = LedgerRouter.specialUrl(account?.openAccountFlag == "1")
        )
    }
}
