/*
 * Queries the VIP API service, not the home service, for ad popups, passing the fixed type key
 * NEW_USER_GIFT_POPUPS.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun queryNewUserPackage(): BaseResult<VipAdRsp> = run {
    VipApiManager.getApiService()
        .queryAdPopups("NEW_USER_GIFT_POPUPS")
}
