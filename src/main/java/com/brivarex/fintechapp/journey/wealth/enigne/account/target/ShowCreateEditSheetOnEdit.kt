/*
 * Behaves like ShowCreateEditSheetOnDetail: a non-null detail goes to showCreateEditSheetDefaults,
 * and a null detail is dropped.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt

internal class ShowCreateEditSheetOnEdit(private val activity: AccountTargetDetailActivity) : (AccountDetailExt?) -> Unit {
    override fun invoke(ext: AccountDetailExt?) {
        if (null == ext)
            return
        activity.showCreateEditSheetDefaults(ext)
    }
}
