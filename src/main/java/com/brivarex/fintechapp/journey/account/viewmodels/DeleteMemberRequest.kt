/*
 * Sends a member-deletion request through the shared API service and returns its BaseResult.
 * Unlike the account and device deletions here, the DeleteMemResp payload type is not nullable.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.request.DeleteMemberReq
import com.brivarex.fintechapp.journey.account.beans.response.DeleteMemResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

internal suspend fun deleteMemberRequest(
        req: DeleteMemberReq
): BaseResult<DeleteMemResp> =
        ApiServiceHolder.getService().deleteMember(req = req)
