/*
 * Asks the live service for one event's registration result, sending the id in a string-keyed map.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.live.data.ActivityRegisteredResult
import com.brivarex.fintechapp.journey.live.net.LiveApiManager

import java.util.HashMap

public suspend fun queryActivityRegisteredResult(eventId: String): BaseResult<ActivityRegisteredResult> {
    val params = HashMap<String, Any>()
    // The map's only entry is this key, spelled exactly eventId.
    params["eventId"] = eventId
    return LiveApiManager.api.getRegisteredResult(params)
}
