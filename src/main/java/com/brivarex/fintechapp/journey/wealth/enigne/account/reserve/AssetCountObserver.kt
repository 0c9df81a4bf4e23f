/*
 * Callback that passes a non-null asset response's count to the fragment's updateAssetCount; a
 * null response is ignored.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.reserve

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountAssetResp

private class AssetCountObserver(
    private val f: AccountReserveFragmentV2
) : (AccountAssetResp?) -> Unit
{
    override fun invoke(it: AccountAssetResp?)
    {
        if (it != null) {
            f.updateAssetCount(it.assetCount)
        }
    }
}
