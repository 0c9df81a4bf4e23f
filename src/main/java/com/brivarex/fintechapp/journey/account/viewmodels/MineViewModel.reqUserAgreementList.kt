/*
 * Fetches the list of agreements the user has signed, through the shared API service.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.engine.pagesetting.beans.PersonAgreementRsp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun reqUserAgreementList(): BaseResult<PersonAgreementRsp> {
    // There are no arguments, so choosing the user is left to the service call itself.
    return ApiServiceHolder.getService().queryUserSignAgreementList()
}
