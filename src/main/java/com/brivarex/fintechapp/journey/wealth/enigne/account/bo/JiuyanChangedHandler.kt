/*
 * Forwards each Jiuyan value, including null, to the fragment's onJiuyanChanged.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.home.beans.Jiuyan

internal class JiuyanChangedHandler(private val fragment: AccountBoFragmentV2) : (Jiuyan?) -> Unit {
    override fun invoke(jiuyan: Jiuyan?) {
        AccountBoFragmentV2.onJiuyanChanged(fragment, jiuyan)
    }
}
