/*
 * Asks the VIP service whether the given achievement code is certified, then opens either the
 * result screen or the verification screen. The query runs on the IO dispatcher before the screen
 * launch.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 路由跳转成就权益
 */
suspend fun Context.routeAchieveCert(achieveCode: Int) {
    try {
        val result = withContext(Dispatchers.IO) {
            VipApiManager.getApiService().queryAchieveCert(achieveCode)
        }
        // Null data or a null flag counts as not certified and takes the verification branch.
        if (result.data?.certFlag == true) { // 已认证
            // Both extra keys carry the same achievement code.
            Internals.internalStartActivity(this, AuthorizeResultActivity::class.java,
                arrayOf(
                    "ACHIEVEMENT_TYPE" to achieveCode,
                    "VERIFY_AGREEMENT_SCENE" to achieveCode),
                true
            )
        } else { // 未认证
            Internals.internalStartActivity(this, VipAuthorizeVerifyActivity::class.java,
                arrayOf(
                    "ACHIEVEMENT_TYPE" to achieveCode,
                    "VERIFY_AGREEMENT_SCENE" to achieveCode),
                true
            )
        }
    } catch (e: Exception) {
        // Any exception from the query or the launch is only logged, so nothing reaches the
        // caller.
        Logger2.logException(e)
    }
}
