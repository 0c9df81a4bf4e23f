/*
 * Dismisses the association sheet when present and forces a refresh, without posting to the shared
 * top-refresh channel.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

internal class DismissAndResetHandler(private val fragment: AccountBoFragmentV2) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        AccountBoFragmentV2.getAssociationSheetOf(fragment)?.dismiss()
        AccountBoFragmentV2.forceRefreshFrom(fragment)
    }
}
