/*
 * Suspends to fetch VIP level data through queryLevels and returns its BaseResult unchanged, with
 * no error handling of its own.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipNewInfo
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

suspend fun reqVipLevel(): BaseResult<VipNewInfo> {
    return VipApiManager.getApiService().queryLevels()
}
