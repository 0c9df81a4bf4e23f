/*
 * Passes a non-null target detail to the activity's showCreateEditSheetDefaults to show the
 * create/edit sheet; a null detail does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountDetailExt

internal class ShowCreateEditSheetOnDetail(private val activity: AccountTargetDetailActivity) : (AccountDetailExt?) -> Unit {
    override fun invoke(ext: AccountDetailExt?) {
        if (null == ext)
            return
        activity.showCreateEditSheetDefaults(ext)
    }
}
