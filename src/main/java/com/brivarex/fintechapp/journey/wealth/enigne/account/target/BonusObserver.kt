/*
 * Hands a non-null bonus response, with the activity, to the activity's bubble presenter's
 * showBonus; a null response does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.accountbook.beans.response.QueryBonusResp

class BonusObserver(private val activity: AccountTargetDetailActivity) : (QueryBonusResp?) -> Unit {
    override fun invoke(resp: QueryBonusResp?) {
        resp ?: return
        activity.accessBubbleManager().showBonus(activity, resp)
    }
}
