/*
 * Ignores the emitted value and reloads account data for the fragment's current account id through
 * its special view model.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

internal class AccountListRefreshHandler(private val fragment: AccountBoFragmentV2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        AccountBoFragmentV2.getSpecialViewModelFrom(fragment).loadAccountData(AccountBoFragmentV2.getAccountIdOf(fragment))
    }
}
