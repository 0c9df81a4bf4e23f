/*
 * Shows the floating buoy on the activity's buoy view when buoy data arrives.
 */
package com.brivarex.fintechapp.journey.insurance.enigne.channel

import com.google.gson.Gson
import com.brivarex.fintechapp.journey.home.beans.BuoyData

/**
 *
 * Description: Observers
 *
 */
internal class BuoyDataObserver(
    private val activity: InsuranceChannelNewActivity
) : (BuoyData?) -> Unit {
    override fun invoke(data: BuoyData?) {
        // Because of the let block, null data leaves the current buoy untouched and makes no call
        // to the buoy view.
        data?.let {
            InsuranceChannelNewActivity.getTag(activity)
            val json = Gson().toJson(it)
            "initObserve: $json"

            InsuranceChannelNewActivity.buoyViewOf(activity).showBuoy(it)
        }
    }
}
