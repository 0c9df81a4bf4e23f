/*
 * Handles an asset strategy response and ignores null. Otherwise it fills rvStrategy, sets the
 * asset-flow flag from whether assetInfoList has entries, and then reloads account data for the
 * current account id.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.common.utils.CollectionUtils
import com.brivarex.fintechapp.journey.wealth.beans.response.AssetStrategyResp

internal class AssetStrategyHandler(private val fragment: AccountBoFragmentV2) : (AssetStrategyResp?) -> Unit {
    override fun invoke(it: AssetStrategyResp?) {
        if (it != null) {
            val rvStrategy = fragment.mBinding.rvStrategy
            rvStrategy.setData(it)
            // The flag is true only when assetInfoList is non-empty.
            AccountBoFragmentV2.setShowAssetFlow(fragment, !CollectionUtils.isListEmpty(it.assetInfoList))
            AccountBoFragmentV2.getSpecialViewModelFrom(fragment).loadAccountData(AccountBoFragmentV2.getAccountIdOf(fragment))
        }
    }
}
