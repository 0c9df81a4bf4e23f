package com.brivarex.fintechapp.journey.wealth.viewmodels

import com.brivarex.fintechapp.journey.common.arch.ext.launchRequest
import com.brivarex.fintechapp.journey.wealth.beans.response.PropertySettingResp

/**
 * The amount-notification requests of [PropertyViewModel] (PropertySettingActivity). Kept apart from
 * the view model so it keeps compiling while the two endpoints are not declared yet.
 */

/** Loads the current amount-notification setting into [PropertyViewModel.queryResult]. */
fun PropertyViewModel.loadDetail() {
    launchRequest(
        api = { repository.queryAmountNotifySetting() },
        httpState = propertyNotifyStatusLiveData
    )
}

/** Saves the amount-notification setting (on/off, period, unit, time); result in [PropertyViewModel.submitResult]. */
fun PropertyViewModel.submit(req: PropertySettingResp) {
    launchRequest(
        api = { repository.updateAmountNotifySetting(req) },
        httpState = editPropertyNotifyLiveData
    )
}
