/*
 * Loads all home-page floors in one call through the home API manager's V2 endpoint.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeNewResp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager
import java.util.HashMap

suspend fun fetchAllFloorInfo(): BaseResult<HomeNewResp> =
    HomeApiManager.instance.getAllFloorInfoV2(
        HashMap<String, String>().also {
            // Both entries are fixed, so every call sends an identical query.
            it.put("divCode","HOMEPAGE")
            it.put("divVersion","2")
        }
    )
