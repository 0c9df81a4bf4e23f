/*
 * Looks up the user's personalization-behavior status on the IO dispatcher and then opens the VIP
 * panel or the VIP guide. Neither screen gets extras, and failures are only logged.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.activity.VipGuideActivity
import com.brivarex.fintechapp.journey.vip.activity.VipPanelActivity
import com.brivarex.fintechapp.journey.vip.beans.VipGuideReq
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 路由跳转：VIP引导
 */
suspend fun Context.routeVipGuide() {
    try {
        val result = withContext(Dispatchers.IO) {
            // The request values are fixed, so nothing from the caller changes the query.
            VipApiManager.getApiService().queryUserPersonalizationBehavior(VipGuideReq(1, 801))
        }

        // Only status 2 leads to the panel; any other status, or missing data, shows the guide.
        if (result.data?.userPersonalizationBehaviorStatus == 2) {
            Internals.internalStartActivity(this, VipPanelActivity::class.java, arrayOf(), true)

        } else {
            Internals.internalStartActivity(this, VipGuideActivity::class.java, arrayOf(), true)
        }
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
