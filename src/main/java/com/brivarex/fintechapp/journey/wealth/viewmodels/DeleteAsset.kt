/*
 * Deletes an asset by handing the request to the asset network helper rather than the wealth
 * helper.
 */
package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.bean.HttpWrapper
import com.brivarex.fintechapp.journey.wealth.beans.request.DeleteAccountSecondReq
import wealthapi.WealthApiManager

suspend fun deleteAsset(req: DeleteAccountSecondReq): HttpWrapper<Any> {
    return WealthApiManager.assetNetHelper()
        .deleteAsset(req)
}
