/*
 * Adds assets in one call by passing the request to the account book API rather than to a wealth
 * helper.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.accountbook.net.manager.AccountBookApiManager
import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.BoAssetReq

suspend fun addAssetList(req: BoAssetReq): HttpWrapper<Any> {
    return AccountBookApiManager.getApi()
        .addQuickAssets(req)
}
