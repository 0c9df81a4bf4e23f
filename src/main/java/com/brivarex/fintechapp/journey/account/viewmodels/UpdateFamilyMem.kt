package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdateMemberReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/** 更新家庭成员 */
suspend fun updateFamilyMem(
    req: UpdateMemberReq
) = ApiServiceHolder.getService().updatemember(req = req)
