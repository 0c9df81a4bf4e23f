/*
 * Combines asset and account state with the mode, safe and waitAsset values for the header.
 */
package com.brivarex.fintechapp.journey.wealth.money.manager

import com.brivarex.fintechapp.journey.common.arch.base.Resource

data class MoneyHeader(
    val asset: MoneyAsset,
    val account: MoneyAccount,
    var mode: Int = 1,
    var safe: Boolean = false,
    var waitAsset: TotalAssetItem? = null
) : BuryingPointTracker {

    override fun toString(): String {
        return "MoneyHeaderVO(asset=$asset, account=$account, mode=$mode, safe=$safe, waitAsset=$waitAsset)"
    }

    companion object {
        /**
         * Both sub-resources start idle, while mode stays 1, safe false and waitAsset null.
         */
        fun createDefault(): MoneyHeader {
            return MoneyHeader(MoneyAsset(Resource.idle()), MoneyAccount(Resource.idle()))
        }
    }
}
