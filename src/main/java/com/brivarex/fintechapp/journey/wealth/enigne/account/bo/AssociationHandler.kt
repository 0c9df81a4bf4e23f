/*
 * Stores the association response on the fragment exactly as received, including null, with no
 * other side effects.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.wealth.beans.response.AssociationPropertyResp

internal class AssociationHandler(private val fragment: AccountBoFragmentV2) : (AssociationPropertyResp?) -> Unit {
    override fun invoke(resp: AssociationPropertyResp?) {
        AccountBoFragmentV2.setAssociationResp(fragment, resp)
    }
}
