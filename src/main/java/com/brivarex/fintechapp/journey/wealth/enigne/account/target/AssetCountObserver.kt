/*
 * Passes the asset count of a non-null response to the activity's invokeShowDelete; a null
 * response is ignored and nothing is shown.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp

internal class AssetCountObserver(private val activity: AccountTargetDetailActivity) : (AccountAssetResp?) -> Unit {
    override fun invoke(resp: AccountAssetResp?) {
        if (null == resp)
            return
        activity.invokeShowDelete(resp.assetCount)
    }
}
