/*
 * Returns a listener for a row's account-type text that opens AccountEditActivity with a type code
 * taken from the description and with the first nested account id.
 */
package com.brivarex.fintechapp.journey.wealth.activities

import android.widget.TextView
import com.brivarex.fintechapp.journey.wealth.enigne.account.AccountEditActivity
import com.brivarex.fintechapp.journey.wealth.longterm.bean.NumberAccountResp

/**
 * 账户类型点击处理
 */
val AccountTypeTextHandler: (itemData: Any, activity: NewFundAssetEditActivity) -> ((TextView) -> Unit) = { itemData, activity ->
    {
        // Unlisted descriptions give 0.
        val type = when ((itemData as NumberAccountResp).accountDesc) {
            ("专款账户") -> 1
            ("博收益账户") -> 2
            ("备用金账户") -> 3
            ("长期投资账户") -> 4
            else -> 0
        }
        AccountEditActivity.launch(activity, type, itemData.accountList?.get(0)?.accountId)
    }
}
