/*
 * Requests one page of the hot information list from the home service.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HotInformationX
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * Builds the query map itself: pageIndex comes from the caller, while pageSize is always 10.
 */
suspend fun queryHotInformationList(pageIndex: Int): BaseResult<HotInformationX> = run {
    // The first parameter keeps its default value
    HomeApiManager.getService().queryHotInformationList(
        map = hashMapOf(
            "pageIndex" to pageIndex,
            "pageSize" to 10
        )
    )
}
