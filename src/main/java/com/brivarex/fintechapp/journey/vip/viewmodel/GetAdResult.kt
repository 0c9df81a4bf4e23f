/*
 * Queries VIP ad popups for the fixed MY_MEMBER_POPUPS key and returns null when the call throws.
 */
package com.brivarex.fintechapp.journey.vip.viewmodel

import com.brivarex.fintechapp.journey.base.BaseResult
import com.brivarex.fintechapp.journey.vip.beans.VipAdRsp
import com.brivarex.fintechapp.journey.vip.net.VipApiManager

/**
 * 获取广告弹框
 */
suspend fun getAdResult(): BaseResult<VipAdRsp>? {
    return try {
        VipApiManager.getApiService().queryAdPopups("MY_MEMBER_POPUPS")
    } catch (e: Exception) {
        // Null means the call threw; a server-side error still arrives as a BaseResult.
        null
    }

}
