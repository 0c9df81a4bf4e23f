/*
 * Predicate that is true when a target detail's targetName equals the stored name exactly, with
 * letter case counted.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.target

import com.brivarex.fintechapp.journey.wealth.beans.response.AccountSpecialTargetDetail

class TargetNameMatcher(private val name: String) :
    (AccountSpecialTargetDetail) -> Boolean {

    override fun invoke(it: AccountSpecialTargetDetail): Boolean {
        return it.targetName == name
    }
}
