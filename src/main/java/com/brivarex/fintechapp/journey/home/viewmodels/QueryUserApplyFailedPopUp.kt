package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipCommonReq
import com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

public suspend fun queryUserApplyFailedPopUp(eventId: String): BaseResult<VipUserDialogRsp> {
    // The popup type is fixed here, so callers pass only the event id.
    val params = VipCommonReq(eventId = eventId, popupType = 202)
    return VipApiManager.getApiService().queryUserPendingPopup(params)
}
