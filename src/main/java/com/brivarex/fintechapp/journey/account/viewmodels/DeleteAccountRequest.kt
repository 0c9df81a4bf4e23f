/*
 * Suspends while the shared API service verifies the deletion of the user info in req, and returns
 * the service's BaseResult without changing it.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.DeleteUserInfoReq
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun deleteAccountRequest(
        req: DeleteUserInfoReq
): BaseResult<DeleteUserInfoReq?> = ApiServiceHolder.getService().verifyDeleteUserInfo(req)
