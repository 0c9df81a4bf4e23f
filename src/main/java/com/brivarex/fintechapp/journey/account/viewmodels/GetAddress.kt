/*
 * Suspends while the address is fetched from the shared API service, then returns the wrapped
 * response as is.
 */
package com.brivarex.fintechapp.journey.account.viewmodels

import com.brivarex.fintechapp.journey.account.beans.response.AddressResp
import com.brivarex.fintechapp.journey.account.net.manager.ApiServiceHolder
import com.brivarex.fintechapp.journey.base.BaseResult

suspend fun getAddress(): BaseResult<AddressResp> {
    return ApiServiceHolder.getService().getAddress()
}
