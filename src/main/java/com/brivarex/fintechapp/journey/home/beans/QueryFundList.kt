/*
 * Fetches the fund list for one company code from the shared HomeApiManager instance and returns
 * its BaseResult directly.
 */
package com.brivarex.fintechapp.journey.home.beans

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.home.beans.JinTrustFundData
import com.brivarex.fintechapp.journey.home.net.HomeApiManager

suspend fun queryFundList(compCode: Int): BaseResult<JinTrustFundData> {
    return HomeApiManager.instance.queryFundList(compCode)
}
