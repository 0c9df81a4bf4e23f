package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.common.tools.Internals

/**
 *
 * Description: Refreshes the page and opens the tips page at position 0.
 *
 */
internal class OpenTipsOnFirstItemHandler(private val activity: InsuranceChannelNewActivity) :
    (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // The page is refreshed before the tips page opens; the received value is not read.
        InsuranceChannelNewActivity.refreshAll(activity)
        Internals.openActivity(
            activity,
            InsuranceChannelTipsActivity::class.java,
            arrayOf("position" to 0),
            true
        )
    }
}
