/*
 * A predicate that keeps only top-info entries whose accountType equals 2 and rejects every other
 * type.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.insurance.beans.WealthAccountTopInfo

internal object AccountTypeFilter : (WealthAccountTopInfo) -> Boolean {
    override fun invoke(info: WealthAccountTopInfo): Boolean {
        return info.accountType == 2
    }
}
