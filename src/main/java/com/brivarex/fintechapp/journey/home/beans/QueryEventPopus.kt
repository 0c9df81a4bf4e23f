/*
 * Queries event popups for the home page by building a one-entry parameter map with divCode set to
 * HOMEPAGE.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeEventPopupData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryEventPopus(): BaseResult<HomeEventPopupData> {
    val map: HashMap<String, Any> = HashMap()
    map["divCode"] = "HOMEPAGE"
    return HomeApiManager.instance.queryEventPopups(map)
}
