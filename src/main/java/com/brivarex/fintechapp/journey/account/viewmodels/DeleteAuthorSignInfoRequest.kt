/*
 * Asks the shared API service to delete one authorization by its id for the given user. A null
 * userId is passed on as is, and the BaseResult is returned unchanged.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun deleteAuthorSignInfoRequest(
        userId: Long?,
        authorizationId: String
): BaseResult<Any?> = ApiServiceHolder.getService().deleteUserAuthorizationInfo(userId = userId, authorizationId = authorizationId)
