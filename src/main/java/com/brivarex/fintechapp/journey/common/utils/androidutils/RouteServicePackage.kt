/*
 * Checks certification for the service-package agreement scene rather than the passed code, then
 * opens the package screen or the verification screen. The query runs on the IO dispatcher, and
 * any exception is only logged.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 路由跳转：服务套餐
 * @param achieveCode 成就码
 */
suspend fun Context.routeServicePackage(achieveCode : Int) {
    try {
        val result = withContext(Dispatchers.IO) {
            // The query uses the fixed scene value, so achieveCode has no effect on which screen
            // opens.
            VipApiManager.getApiService().queryAchieveCert(AgreementSceneEnum.SERVICE_PACKAGE.agreementScene)
        }

        if (result.data?.certFlag == true) {
            // Certified users reach the package screen with no extras.
            Internals.internalStartActivity(this, ServicePackageActivity::class.java, arrayOf(), true)

        } else {
            // The caller's code goes in as achievement type, but the agreement scene is the
            // package scene, unlike routeAchieveCert, which passes one code for both.
            Internals.internalStartActivity(this, VipAuthorizeVerifyActivity::class.java,
                arrayOf(
                    "ACHIEVEMENT_TYPE" to achieveCode,
                    "VERIFY_AGREEMENT_SCENE" to AgreementSceneEnum.SERVICE_PACKAGE.agreementScene),
                true
            )
        }
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
