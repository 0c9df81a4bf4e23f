/*
 * Routes a user to an achievement screen from the certificate and certification-result queries,
 * fetched one after the other on the IO dispatcher. The when checks certFlag first and level
 * second. Between the two certified branches, only the level decides, and no achievement type gets
 * special treatment. Any exception from the queries or routing is logged, and the function returns
 * normally.
 */
package com.brivarex.fintechapp.journey.common.utils.androidutils

import android.content.Context
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun routeAchieveResult(ctx: Context, achieveType: Int) {
    try {
        // Both results are awaited in turn, so the level query never runs if this one throws.
        val certResult = withContext(Dispatchers.IO) {
            VipApiManager.getApiService().queryAchieveCert(achieveType)
        }
        val authResult = withContext(Dispatchers.IO) {
            VipApiManager.getApiService().queryCertResult(achieveType)
        }

        when {
            // Example: certFlag true with lvlCode 2 opens the achievement screen, while a null
            // lvlCode counts as 0 and falls to the next branch.
            certResult.data?.certFlag == true && (authResult.data?.lvlCode ?: 0) >= 1 -> {
                VipAchievementActivity.start(ctx, achieveType)
            }
            // Covers certified users whose level is 0, negative or absent.
            certResult.data?.certFlag == true && (authResult.data?.lvlCode ?: 0) < 1 -> {
                Internals.d(
                    ctx,
                    AuthorizeResultActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "ACHIEVEMENT_TYPE" to achieveType,
                        "VERIFY_AGREEMENT_SCENE" to achieveType
                    ),
                    true
                )
            }
            else -> {
                // Reached when certFlag is false or null, whatever the level.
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
        }
    } catch (e: Exception) {
        Logger2.logException(e)
    }
}
