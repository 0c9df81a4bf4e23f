/*
 * Builds an account query whose type defaults to ACCOUNT_TYPE_SPECIAL and whose account id is
 * optional.
 */
package com.brivarex.fintechapp.journey.wealth.beans.request

class AccountQueryReq(var accountType: Int = ACCOUNT_TYPE_SPECIAL, var accountId: String? = null) {

    companion object {
        const val ACCOUNT_TYPE_SPECIAL = 1
        const val ACCOUNT_TYPE_RESERVE = 3
    }
}
