/*
 * Routes taps on VIP achievement buttons to a screen, chosen by achievement type, certification
 * flags and the user type the server reports. handleAchieveClick and openBusinessAchievement
 * decide from values already in hand. verifyAction and verifyForTreasure first query the VIP API
 * on the IO dispatcher, then act back on the main dispatcher. routeByLevel picks one of three
 * caller callbacks from a dialog response. The object holds no state, and every activity launch
 * here goes through Internals.launchActivity with needClearTop set.
 */
package com.brivarex.fintechapp.journey.vip.constant

import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAchievementActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.activity.VipTaskActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BtnClickAction {


    /**
     * Picks one of three routes. If no certificate is needed and the type is BUSINESS, it opens
     * the achievement screen. If a certificate is needed and held, it opens the achievement screen
     * too, except for TREASURE at level 0, which gets the authorize result screen. Every other
     * combination opens the verify screen, including null flags and a non-BUSINESS type with
     * needCertFlag false. A null achieveType in the middle branch becomes 0.
     */
    fun handleAchieveClick(context: android.content.Context, data: com.brivarex.fintechapp.journey.vip.beans.AchieveDetail) {
        if (data.needCertFlag == false && data.achieveType == AchieveTypeEnum.BUSINESS.ordinal) {
            VipAchievementActivity.start(context, AchieveTypeEnum.BUSINESS.ordinal)
        } else if (data.needCertFlag == true && data.certFlag == true) {
            if (data.achieveType == AchieveTypeEnum.TREASURE.ordinal && data.levelCode == 0) {
                Internals.launchActivity(
                    context,
                    AuthorizeResultActivity::class.java,
                    *arrayOf(
                        "ACHIEVEMENT_TYPE" to data.achieveType,
                        "VERIFY_AGREEMENT_SCENE" to data.achieveType
                    ),
                    needClearTop = true
                )
                return
            }
            VipAchievementActivity.start(context, data.achieveType ?: 0)
        } else {
            Internals.launchActivity(
                context,
                VipAuthorizeVerifyActivity::class.java,
                *arrayOf(
                    "ACHIEVEMENT_TYPE" to data.achieveType,
                    "VERIFY_AGREEMENT_SCENE" to data.achieveType
                ),
                needClearTop = true
            )
        }
    }

    /**
     * 业务成就拦截逻辑
     * 返回 true 代表命中拦截并已执行跳转，返回 false 代表未命中拦截，需继续走原有逻辑
     */
    fun openBusinessAchievement(ctx: android.content.Context, achieveType: Int): Boolean {
        // Only BUSINESS is intercepted. Any other type returns false and starts nothing.
        if (achieveType == AchieveTypeEnum.BUSINESS.ordinal) {
            VipAchievementActivity.start(ctx, achieveType)
            return true
        }
        return false
    }


    fun verifyAction(
        context: android.content.Context?,
        achieveType: Int? = AchieveTypeEnum.INSURANCE.ordinal,
        isGoTaskCenter: Boolean? = false
    ) {
        // A null context returns before the loading dialog is created, so nothing needs
        // dismissing.
        if (context == null) return
        // BUSINESS and HEALTH skip both network calls. A null achieveType fails both comparisons,
        // so the non-null assertion below is only reached with a value.
        val isValuePendingOld = (achieveType == AchieveTypeEnum.BUSINESS.ordinal) ||
                (achieveType == AchieveTypeEnum.HEALTH.ordinal)
        if (isValuePendingOld) {
            VipAchievementActivity.start(context, achieveType!!)
            return
        }

        // Shown before the coroutine starts. Both the success path and the catch block dismiss it.
        val hud = com.brivarex.fintechapp.journey.vip.dialog.CommonLoadingManager(context)
        hud.show()

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The two queries run one after the other. If either throws, no screen is launched
                // and the exception is only logged.
                val resp = withContext(Dispatchers.IO) {
                    com.brivarex.fintechapp.journey.vip.net.VipApiManager.getApiService().queryAchieveCert(achieveType)
                }
                val authorizeResp = withContext(Dispatchers.IO) {
                    com.brivarex.fintechapp.journey.vip.net.VipApiManager.getApiService().queryCertResult(achieveType)
                }

                // TREASURE is not in this list, so a certified TREASURE user is never authorized
                // here.
                val isAuthorized =
                    authorizeResp.data?.userType == 3 &&
                            (achieveType == AchieveTypeEnum.INSURANCE.ordinal || achieveType == AchieveTypeEnum.PINNACLE.ordinal || achieveType == AgreementSceneEnum.INSURANCE_NEW.agreementScene)

                // certFlag comes from the first query and userType from the second. If this branch
                // is not taken, the service-package check below is tried next.
                if (resp.data?.certFlag == true && (achieveType == AchieveTypeEnum.INSURANCE.ordinal || achieveType == AchieveTypeEnum.TREASURE.ordinal || achieveType == AchieveTypeEnum.PINNACLE.ordinal || achieveType == AgreementSceneEnum.INSURANCE_NEW.agreementScene)) {
                    // The task center always gets TREASURE as its default type, whatever
                    // achieveType was passed in.
                    if (isGoTaskCenter == true) {
                        Internals.launchActivity(
                            context,
                            VipTaskActivity::class.java,
                            *arrayOf("ACHIEVEMENT_TYPE_DEFAULT" to AchieveTypeEnum.TREASURE.ordinal),
                            needClearTop = true
                        )
                    } else {
                        // Example: userType 3 with INSURANCE goes to the achievement screen.
                        // userType 4 with valuePending false also goes there. TREASURE with
                        // userType 3 lands on the authorize result screen.
                        if (!isAuthorized && !(authorizeResp.data?.userType == 4 && authorizeResp.data?.valuePending == false)) {
                            Internals.launchActivity(
                                context,
                                AuthorizeResultActivity::class.java,
                                *arrayOf(
                                    "ACHIEVEMENT_TYPE" to achieveType,
                                    "VERIFY_AGREEMENT_SCENE" to achieveType
                                ),
                                needClearTop = true
                            )
                        } else {
                            VipAchievementActivity.start(context, achieveType!!)
                        }
                    }
                } else if (authorizeResp.data?.userType == 2 && (achieveType == AgreementSceneEnum.SERVICE_PACKAGE.agreementScene)) {
                    Internals.launchActivity(
                        context,
                        ServicePackageActivity::class.java,
                        *arrayOf(
                            "SERVICE_PACKAGE_TYPE" to 1,
                            "ACHIEVEMENT_TYPE" to achieveType
                        ),
                        needClearTop = true
                    )
                } else {
                    // Fallback for every other combination, including a null response body.
                    Internals.launchActivity(
                        context,
                        VipAuthorizeVerifyActivity::class.java,
                        *arrayOf(
                            "ACHIEVEMENT_TYPE" to achieveType,
                            "VERIFY_AGREEMENT_SCENE" to achieveType
                        ),
                        needClearTop = true
                    )
                }
                // Dismissed only after the launch call has returned.
                hud.dismiss()
            } catch (e: Exception) {
                hud.dismiss()
                com.brivarex.fintechapp.journey.common.utils.Logger2.logException(e)
            }
        }
    }

    /**
     * Makes one certificate query and shows no loading dialog. elseBlock is what runs when
     * certification is not in the way.
     */
    fun verifyForTreasure(achieveType: Int?, context: android.content.Context, elseBlock: (() -> Unit)?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    com.brivarex.fintechapp.journey.vip.net.VipApiManager.getApiService().queryAchieveCert(achieveType)
                }
                // The tip dialog needs an AppCompatActivity's fragment manager. For any other
                // context, an uncertified result falls through to elseBlock.
                if (resp.data?.certFlag != true && context is androidx.appcompat.app.AppCompatActivity) {
                    val dialog = com.brivarex.fintechapp.journey.vip.dialog.VipCommonTipDialog()
                    dialog.withFragmentManager(context.supportFragmentManager)
                    dialog.setTexts(
                        context.getString(com.brivarex.fintechapp.journey.R.string.attention_pls),
                        context.getString(com.brivarex.fintechapp.journey.R.string.attention_pls_desc),
                        context.getString(com.brivarex.fintechapp.journey.R.string.go_certification)
                    )
                    // Confirming sends the user to the verify screen with the same type under both
                    // keys.
                    dialog.setOnConfirmListener {
                        Internals.launchActivity(
                            context,
                            VipAuthorizeVerifyActivity::class.java,
                            *arrayOf("ACHIEVEMENT_TYPE" to achieveType, "VERIFY_AGREEMENT_SCENE" to achieveType),
                            needClearTop = true
                        )
                    }
                    dialog.show()
                } else {
                    elseBlock?.invoke()
                }
            } catch (e: Exception) {
                // A failed query still runs elseBlock, so errors do not block the caller's flow.
                com.brivarex.fintechapp.journey.common.utils.Logger2.logException(e)
                elseBlock?.invoke()
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first match fires: a held certificate at level 0,
     * then a level rise, then the default. A null rsp reaches onDefault.
     */
    fun routeByLevel(
        rsp: com.brivarex.fintechapp.journey.vip.beans.VipUserDialogRsp?,
        onCertedLevelZero: (() -> Unit)?,
        onLevelUp: (() -> Unit)?,
        onDefault: (() -> Unit)?
    ) {
        // A null rsp or extParam gives an empty list, so hasOldCert is false.
        val certedOldList = rsp?.extParam?.certedAchieves ?: emptyList()
        val hasOldCert = certedOldList.any {
            val type = it.toInt()
            type == AchieveTypeEnum.INSURANCE.ordinal ||
                    type == AchieveTypeEnum.TREASURE.ordinal ||
                    type == AchieveTypeEnum.PINNACLE.ordinal
        }
        // A missing levelCode maps to -1 and cannot equal 0.
        if (hasOldCert && (rsp?.levelCode?.toInt() ?: -1) == 0) {
            onCertedLevelZero?.invoke()
            return
        }

        val levelChangeFlag = rsp?.extParam?.levelChangeFlag?.toInt() ?: 0
        // Example: levelChangeFlag 1 with levelCode 2 calls onLevelUp. Flag 1 with levelCode 0 and
        // no held certificate calls onDefault.
        if (levelChangeFlag == 1 && (rsp?.levelCode?.toInt() ?: -1) > 0) {
            onLevelUp?.invoke()
            return
        }

        onDefault?.invoke()
    }
}
