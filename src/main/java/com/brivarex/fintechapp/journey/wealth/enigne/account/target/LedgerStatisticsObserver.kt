/*
 * Applies ledger statistics to the activity, and does nothing on a null response.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.wealth.beans.response.LedgerStatisticalInfoResp

class LedgerStatisticsObserver(private val activity: AccountTargetDetailActivity) :
    (LedgerStatisticalInfoResp?) -> Unit {
    override fun invoke(resp: LedgerStatisticalInfoResp?) {
        resp ?: return
        // When CollectionUtils reports the list empty, the screen closes and nothing is built or
        // refreshed.
        if (CollectionUtils.isListEmpty(resp.targetClassInfoList)) {
            activity.finish()
            return
        }
        // The !! relies on the check above having ruled out null.
        val list = resp.targetClassInfoList!!
        activity.invokeBuildTargetDetails(list)
        activity.invokeRefreshTargets()
    }
}
