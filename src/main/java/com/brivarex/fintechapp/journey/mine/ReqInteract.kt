/*
 * Queries interaction center info from the account API service, looking the service up on each
 * call and returning its BaseResult unchanged.
 */
package com.brivarex.fintechapp.journey.mine

import com.brivarex.fintechapp.journey.account.beans.response.MineInteractResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun reqInteract(): BaseResult<MineInteractResp> {
    val getService = ApiServiceHolder.getService()
    return getService.queryInteractionCenterInfo()
}
