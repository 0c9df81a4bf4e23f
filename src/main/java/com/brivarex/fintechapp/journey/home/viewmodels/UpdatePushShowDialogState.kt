/*
 * Sends a push dialog config status string to the home service.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * configStatus goes through unchecked.
 */
suspend fun updatePushShowDialogState(configStatus: String): BaseResult<Any> {
    // second parameter left at its default
    return HomeApiManager.getService().updatePushShowDialogState(configStatus)
}
