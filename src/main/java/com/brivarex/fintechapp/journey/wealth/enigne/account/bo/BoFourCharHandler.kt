/*
 * Pushes a non-null four-char response into the fragment's tab view; a null response leaves the
 * tab view unchanged.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.wealth.beans.request.BoFourCharResp

internal class BoFourCharHandler(private val fragment: AccountBoFragmentV2) : (BoFourCharResp?) -> Unit {
    override fun invoke(resp: BoFourCharResp?) {
        if (resp != null) {
            fragment.mBinding.tabView.setData(resp)
        }
    }
}
