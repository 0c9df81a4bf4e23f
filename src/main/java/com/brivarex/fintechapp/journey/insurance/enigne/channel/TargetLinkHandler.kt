/*
 * Passes a non-null target link response to handleTargetLink with the activity, and ignores a null
 * response.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.brivarex.fintechapp.journey.accountbook.beans.response.TargetLinKResponse
import com.brivarex.fintechapp.journey.common.extension.handleTargetLink

/**
 *
 * Description: Observers
 *
 */
internal class TargetLinkHandler(
    private val activity: InsuranceChannelNewActivity
) : (TargetLinKResponse?) -> Unit {

    override fun invoke(it: TargetLinKResponse?) {
        it?.let { it.handleTargetLink(activity) }
    }
}
