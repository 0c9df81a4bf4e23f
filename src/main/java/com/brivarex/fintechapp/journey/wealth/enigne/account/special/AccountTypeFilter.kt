/*
 * Predicate that accepts a wealth account summary only when its accountType equals 1.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.special

import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo

private object AccountTypeFilter : (WealthAccountTopInfo) -> Boolean {

    override fun invoke(it: WealthAccountTopInfo): Boolean =
        it.accountType == 1
}
