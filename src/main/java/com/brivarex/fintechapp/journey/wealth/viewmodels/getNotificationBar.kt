/*
 * Suspends to fetch notification bar data, passing the request to the home service from
 * HomeApiManager unchanged and returning its BaseResult directly.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.NotificationBarReq
import com.brivarex.fintechapp.journey.home.beans.YellowTitleResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun getNotificationBar(notificationBarReq: NotificationBarReq): BaseResult<YellowTitleResp> {
    // Nothing here catches errors, so any exception from the service call reaches the caller.
    return HomeApiManager.getService().getNotificationBar(notificationBarReq)

}
