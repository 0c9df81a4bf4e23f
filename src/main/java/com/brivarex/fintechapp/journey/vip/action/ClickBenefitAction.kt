/*
 * Handles a tap on a membership benefit: it shows a verification prompt, runs a certificate check
 * for the three special achieve types, or runs a generic benefit check. onBenefitClick is the
 * entry point. Special types go through querySceneInter, which either falls through to
 * checkBenefitInter or, after checkMutualExclusion, shows a failure dialog that leads to
 * verification. Each network step shows a CommonLoadingManager, runs the request on the given
 * dispatcher inside a coroutine launched on Main, and dismisses the loader before touching UI.
 * Achieve types are plain Ints compared against AchieveTypeEnum ordinals.
 */
package com.brivarex.fintechapp.journey.vip.action

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.result.ErrorResultMapper
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.vip.activity.AuthorizeResultActivity
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitIntroActivity
import com.brivarex.fintechapp.journey.vip.beans.BenefitBean
import com.brivarex.fintechapp.journey.vip.beans.VipCheckAchieveBenefitReq
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.dialog.CommonLoadingManager
import com.brivarex.fintechapp.journey.vip.dialog.VipBenefitClickFailureDialog
import com.brivarex.fintechapp.journey.vip.dialog.VipUnVerifyDialog
import com.brivarex.fintechapp.journey.vip.net.VipApiManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ClickBenefitAction {

   @VisibleForTesting
   fun trackVerifyDialog(dialog: VipUnVerifyDialog) {
      val messageTv = dialog.contentRoot
      // contentRoot can be null, and exposure tracking needs it, so the popup is reported only
      // when it exists.
      if (messageTv != null) {
         MemberBuryingPointTracker.trackRightsClaimPopupExposure(
            messageTv,
            dialog.messageText
         )
      }
   }

   /**
    * 处理权益点击
    */
   fun onBenefitClick(
      context: Context,
      data: BenefitBean,
      isFromVipPanel: Boolean = true,
      isVipPanelVerify: Boolean? = false
   ) {
      // The prompt appears when the tap comes from the panel and verification is not explicitly
      // true, so null counts as unverified. When isFromVipPanel is false, the flag is ignored.
      if (isFromVipPanel && (isVipPanelVerify == false || isVipPanelVerify == null)) {
         val myDialog = VipUnVerifyDialog(context)
         myDialog.show()
         trackVerifyDialog(myDialog)
         return
      }
      // Example: an achieveType equal to TREASURE.ordinal goes to querySceneInter, while null or
      // any other Int goes straight to checkBenefitInter.
      if (isVipAchieveType(data.achieveType)) {
         querySceneInter(context, data)
      } else {
         checkBenefitInter(context, data)
      }
   }

   @VisibleForTesting
   fun getAchieveTypeDesc(context: Context, achieveType: Int?): String {
      // Example: PINNACLE.ordinal yields the pinnacle text, while INSURANCE.ordinal, null and
      // unknown values all reach the else branch.
      return when (achieveType) {
         AchieveTypeEnum.TREASURE.ordinal -> context.getString(R.string.vip_hui_treasure_desc)
         AchieveTypeEnum.PINNACLE.ordinal -> context.getString(R.string.vip_hui_pinnacle_desc)
         else -> context.getString(R.string.vip_hui_insurance_desc) // 其他都传保险
      }
   }

   /**
    * Matching is by ordinal, so reordering AchieveTypeEnum changes which Ints qualify. Null never
    * matches.
    */
   @VisibleForTesting
   fun isVipAchieveType(achieveType: Int?): Boolean =
      achieveType == AchieveTypeEnum.INSURANCE.ordinal ||
         achieveType == AchieveTypeEnum.TREASURE.ordinal ||
         achieveType == AchieveTypeEnum.PINNACLE.ordinal

   @VisibleForTesting
   fun querySceneInter(
      context: Context,
      data: BenefitBean,
      dispatcher: CoroutineDispatcher = Dispatchers.IO
   ) {
      // The loader is shown before launching so it stays visible during the request. Both the
      // success path and the catch dismiss it.
      val commonLoadingManager = CommonLoadingManager(context)
      commonLoadingManager.show()
      CoroutineScope(Dispatchers.Main).launch {
         try {
            // The request runs on the supplied dispatcher (IO by default), and the coroutine
            // resumes on Main before any dialog or activity is touched.
            val resposne = withContext(dispatcher) {
               VipApiManager.getApiService().queryAchieveCert(data.achieveType)
            }
            commonLoadingManager.dismiss()
            // A null data or certFlag is treated like false. A certified user gets the same
            // benefit check as a non-special type.
            if (resposne.data?.certFlag == true) {
               checkBenefitInter(context, data)
            } else {
               // 非贵宾场景，直接点击奖励走统一流程
               if (isVipAchieveType(data.achieveType).not()) {
                  checkBenefitInter(context, data)
               } else {
                  // 贵宾场景，判断互斥
                  if (checkMutualExclusion(context, dispatcher, data)) {
                     val dialog = VipBenefitClickFailureDialog(context, data.achieveType, data.name)
                     dialog.configure(
                        context.getString(R.string.help_center_dialog_hotline_title),
                        getAchieveTypeDesc(context, data.achieveType),
                        context.getString(R.string.vip_panel_alight)
                     ) {
                        // Both extras carry the same achieveType value.
                        Internals.startActivity(
                           context, VipAuthorizeVerifyActivity::class.java,
                           arrayOf(
                              "ACHIEVEMENT_TYPE" to data.achieveType,
                              "VERIFY_AGREEMENT_SCENE" to data.achieveType
                           ), true
                        )
                        true
                     }
                     dialog.showAndTrack(context)
                  }
               }
            }
         } catch (e: Exception) {
            // The loader is dismissed here as well because the exception may be thrown before the
            // dismiss on the success path. Failures are only logged, and no message is shown to
            // the user.
            commonLoadingManager.dismiss()
            Logger2.logException(e)
         }
      }
   }

   @VisibleForTesting
   fun checkBenefitInter(
      context: Context,
      data: BenefitBean,
      dispatcher: CoroutineDispatcher = Dispatchers.IO
   ) {
      val commonLoadingManager = CommonLoadingManager(context)
      commonLoadingManager.show()
      CoroutineScope(Dispatchers.Main).launch {
         try {
            val resposne = withContext(dispatcher) {
               // The id is sent as a String, and a null id sends a null benefitId.
               VipApiManager.getApiService().checkBenefit(
                  VipCheckAchieveBenefitReq(
                     benefitId = data.id?.toString()
                  )
               )
            }
            // Only ErrorResultMapper.limit opens the intro screen, and only 13710 opens the
            // upgrade dialog. Any other retCode ends silently once the loader is gone.
            commonLoadingManager.dismiss()
            // 成功展示奖励介绍
            if (resposne.retCode == ErrorResultMapper.limit) {
               Internals.startActivity(
                  context,
                  VipBenefitIntroActivity::class.java,
                  arrayOf("BENEFIT_ID" to data.id),
                  true
               )
            } else {
               // 弹出对话框
               if (resposne.retCode == 13710) {
                  // 对话框
                  val dialog = VipBenefitClickFailureDialog(context, data.achieveType, data.name)
                  dialog.configure(
                     context.getString(R.string.help_center_dialog_hotline_title),
                     context.getString(R.string.vip_check_benefit_dialog_desc),
                     context.getString(R.string.vip_go_upgrade)
                  ) {
                     // This button opens AuthorizeResultActivity, unlike querySceneInter's dialog,
                     // which opens VipAuthorizeVerifyActivity.
                     Internals.startActivity(
                        context, AuthorizeResultActivity::class.java,
                        arrayOf(
                           "ACHIEVEMENT_TYPE" to data.achieveType,
                           "VERIFY_AGREEMENT_SCENE" to data.achieveType,
                        ), true
                     )
                     true
                  }
                  dialog.showAndTrack(context)
               }
            }
         } catch (e: Exception) {
            commonLoadingManager.dismiss()
            Logger2.logException(e)
         }
      }
   }

   @VisibleForTesting
   suspend fun checkMutualExclusion(
      context: Context,
      dispatcher: CoroutineDispatcher,
      data: BenefitBean?
   ): Boolean {
      // Only INSURANCE and PINNACLE take part in the check. Null data or TREASURE returns true
      // without any request.
      if (data != null && (data.achieveType == AchieveTypeEnum.INSURANCE.ordinal ||
            data.achieveType == AchieveTypeEnum.PINNACLE.ordinal)
      ) {
         var metMutualExclusion = false
         // 互斥判断
         val res = withContext(dispatcher) {
            VipApiManager.getApiService().queryUserAchieveTypes()
         }
         // A null data or list means no conflict is detected.
         val userAchieveTypes = res.data?.userAchieveTypes
         when (data.achieveType) {
            // Example: tapping INSURANCE while the user's list contains PINNACLE.ordinal shows the
            // insurance exclusion dialog and yields false. The PINNACLE branch mirrors this with
            // the roles swapped.
            AchieveTypeEnum.INSURANCE.ordinal -> {
               if (userAchieveTypes?.contains(AchieveTypeEnum.PINNACLE.ordinal) == true) {
                  metMutualExclusion = true
                  val dialog =
                     VipBenefitClickFailureDialog(context, data.achieveType, data.name)
                  dialog.configure(
                     context.getString(R.string.help_center_dialog_hotline_title),
                     context.getString(R.string.vip_hui_insurance_mutualexclusion_desc),
                     context.getString(R.string.dialog_common_close)
                  ) {
                     true
                  }
                  dialog.showAndTrack(context)
               }
            }

            AchieveTypeEnum.PINNACLE.ordinal -> {
               if (userAchieveTypes?.contains(AchieveTypeEnum.INSURANCE.ordinal) == true) {
                  metMutualExclusion = true
                  val dialog =
                     VipBenefitClickFailureDialog(context, data.achieveType, data.name)
                  dialog.configure(
                     context.getString(R.string.help_center_dialog_hotline_title),
                     context.getString(R.string.vip_hui_pinnacle_mutualexclusion_desc),
                     context.getString(R.string.dialog_common_close)
                  ) {
                     true
                  }
                  dialog.showAndTrack(context)
               }
            }
         }
         // The result is inverted, so true means the caller may continue to its own failure
         // dialog.
         return metMutualExclusion.not()
      }
      return true
   }
}
