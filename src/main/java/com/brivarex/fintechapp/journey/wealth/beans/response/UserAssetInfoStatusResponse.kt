/*
 * Wraps three nullable Int flags; each check is true only when its flag equals 1.
 */
package com.brivarex.fintechapp.journey.wealth.beans.response

import androidx.annotation.Keep

@Keep
data class UserAssetInfoStatusResponse(
    var isAccount: Int? = null, var isAsset: Int? = null, var isPlan: Int? = null
) {

    fun isAccountOpen(): Boolean = isAccount == 1
    fun isAssetOpen(): Boolean = isAsset == 1
    fun isPlanOpen(): Boolean = isPlan == 1

    /**
     * True when any one flag is 1; null or any other value counts as closed.
     */
    fun isMoneyManagerOpen(): Boolean = isAccountOpen() || isAssetOpen() || isPlanOpen()

}
