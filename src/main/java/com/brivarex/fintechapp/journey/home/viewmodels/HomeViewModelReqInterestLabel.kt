/*
 * Passes the caller's string map to the home service's getInterestList, returning its result
 * unchanged without inspecting the map.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.InterestRsp
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun reqInterestLabel(map: HashMap<String, String>): BaseResult<InterestRsp> = HomeApiManager.getService().getInterestList(map)
