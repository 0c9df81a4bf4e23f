/*
 * Loads second-page data for one of two fixed columns via the home service.
 */
package com.brivarex.fintechapp.journey.home.viewmodels

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.HomeSecondPageData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

/**
 * isVideo picks the column code: true sends the first constant, false the second.
 */
suspend fun querySecondPage(isVideo: Boolean): BaseResult<HomeSecondPageData> = run {
    // The first and third parameters keep their default values
    HomeApiManager.getService().querySecondPage(
        columnCode = if (isVideo) "COLUMN20220118154243" else "COLUMN20220118162435"
    )
}
