/*
 * Suspends while the shared API service returns the family member list, then passes it back to the
 * caller inside a BaseResult without changes.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.MyFamilyInfoResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun getFamilyMemList(): BaseResult<MyFamilyInfoResp> {
    return ApiServiceHolder.getService().getFamilyMemList()
}
