/*
 * Opens AccountEditActivity for a tapped account, passing a type derived from its description
 * along with the first account's id.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.widget.TextView
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

internal class OpenAccountEditAction(
        private val item: NumberAccountResp,
        private val activity: NewBankEditAssetDetailActivity
    ) : (TextView) -> Unit {
        override fun invoke(v: TextView) {
            // Maps the four known descriptions to 1 through 4 and anything else, including null,
            // to 0; for example "专款账户" gives 1.
            val type = when (item.accountDesc) {
                "博收益账户" -> 2
                "长期投资账户" -> 4
                "备用金账户" -> 3
                "专款账户" -> 1
                else -> 0
            }
            AccountEditActivity.launch(activity, type, item.accountList?.get(0)?.accountId)
        }
    }
