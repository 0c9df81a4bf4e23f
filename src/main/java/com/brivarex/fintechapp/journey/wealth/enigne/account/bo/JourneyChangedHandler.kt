/*
 * Forwards a non-null investment journey to the fragment's onJourneyChanged and drops null values,
 * so the fragment never receives null here.
 */
package com.brivarex.fintechapp.journey.wealth.enigne.account.bo

import com.brivarex.fintechapp.journey.wealth.boshouyi.bean.response.HighIncomeInvestJourney

internal class JourneyChangedHandler(private val fragment: AccountBoFragmentV2) : (HighIncomeInvestJourney?) -> Unit {
    override fun invoke(journey: HighIncomeInvestJourney?) {
        if (journey != null) {
            AccountBoFragmentV2.onJourneyChanged(
                fragment,
                journey
            )
        }
    }
}
