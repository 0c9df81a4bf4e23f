/*
 * Forwards a history insert for an agreement to the shared HomeApiManager instance.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.AgreementIdRequest
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun historyInsert(
    userId: String?,
    agreementIdRequest: AgreementIdRequest
): BaseResult<Any> {
    // The first parameter keeps its default value.
    return HomeApiManager.instance.historyInsert(userId = userId ?: "", agreementIdRequest = agreementIdRequest)
}
