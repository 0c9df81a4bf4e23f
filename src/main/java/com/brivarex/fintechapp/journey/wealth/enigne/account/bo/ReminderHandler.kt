/*
 * Ignores a null request. For any other request, whatever its operationType, it dismisses the
 * reminder sheet if one exists and then refreshes the fragment.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.wealth.beans.request.AccountReminderReq

internal class ReminderHandler(private val fragment: AccountBoFragmentV2) : (AccountReminderReq?) -> Unit {
    override fun invoke(it: AccountReminderReq?) {
        if (it == null) {
            return
        }
        when (it.operationType) {
            4, 1 -> Unit
        }
        AccountBoFragmentV2.getRemindSheetOf(fragment)?.dismiss()
        fragment.onRefresh()
    }
}
