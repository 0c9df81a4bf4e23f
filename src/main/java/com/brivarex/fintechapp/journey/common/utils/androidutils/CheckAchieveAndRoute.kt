/*
 * Picks which achievement screen to open for an achievement type, based on two backend answers.
 * The certificate query runs first and the certification-result query second, and each is awaited
 * on the IO dispatcher before routing. A certified user goes to VipAchievementActivity or
 * AuthorizeResultActivity depending on level and type, and anyone else goes to
 * VipAuthorizeVerifyActivity. Failures are logged and never rethrown.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkAchieveAndRoute(ctx: Context, achieveType: Int) {
    try {
        // The second query starts only after this one returns, and an exception here skips routing
        // entirely.
        val certResult = withContext(Dispatchers.IO) {
            VipApiManager.getApiService().queryAchieveCert(achieveType)
        }
        val authResult = withContext(Dispatchers.IO) {
            VipApiManager.getApiService().queryCertResult(achieveType)
        }
        // Insurance and Pinnacle achievements open directly once certified, whatever the level
        if (certResult.data?.certFlag == true &&
            ((authResult.data?.lvlCode ?: 0) >= 1 ||
                    achieveType == AchieveTypeEnum.INSURANCE.ordinal ||
                    achieveType == AchieveTypeEnum.PINNACLE.ordinal)
        ) {
            // A missing level counts as 0, so certFlag true with null level data and the INSURANCE
            // ordinal still lands here.
            VipAchievementActivity.start(ctx, achieveType)
        } else if (certResult.data?.certFlag == true &&
            ((authResult.data?.lvlCode ?: 0) < 1)
        ) {
            // Reached only when the user is certified, the level is below 1 and the type is
            // neither INSURANCE nor PINNACLE.
            Internals.d(
                ctx,
                AuthorizeResultActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "ACHIEVEMENT_TYPE" to achieveType,
                    "ACHIEVEMENT_TYPE" to achieveType
                ),
                true
            )
        } else {
            // Taken whenever certFlag is false or null, including when the certificate data is
            // missing.
            Internals.d(
                ctx,
                VipAuthorizeVerifyActivity::class.java,
                arrayOf<Pair<String, Any?>>(
                    "ACHIEVEMENT_TYPE" to achieveType,
                    "VERIFY_AGREEMENT_SCENE" to achieveType
                ),
                true
            )
        }
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
