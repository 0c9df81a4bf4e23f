package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.UpdatePetReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder

/** 更新宠物 */
suspend fun updatePet(req: UpdatePetReq) = ApiServiceHolder.getService().updatePet(
    req
)
