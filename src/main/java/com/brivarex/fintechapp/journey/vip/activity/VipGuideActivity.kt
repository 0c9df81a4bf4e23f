/*
 * Guide screen that leads the user into VIP verification. initVM sends a VipGuideReq built from
 * fixed behavior values. The verify button opens VipAuthorizeVerifyActivity with the VIP
 * achievement type, the first-access agreement scene and a guide-entry flag, and then closes this
 * screen. Back also closes it, while resume and pause record view and leave tracking events.
 */
package com.brivarex.fintechapp.journey.vip.activity

import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.ActivityVipGuideBinding
import com.brivarex.fintechapp.journey.vip.beans.VipGuideReq
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum
import com.brivarex.fintechapp.journey.vip.viewmodel.VipViewModel
import statusbar.StatusBarHelper
import app.util.ImmersiveBarHelper

class VipGuideActivity :
    BaseActivity<VipViewModel, ActivityVipGuideBinding>() {
    companion object {}

    override fun initView() {
        // Makes the status bar translucent with no offset view, then applies the status bar mode
        // and the immersive setting.
        StatusBarHelper.setTranslucentWithOffsetView(this, 0, null)
        StatusBarHelper.applyStatusBarMode(this)
        ImmersiveBarHelper.applyImmersive(this, false)
    }

    override fun initData() {
    }

    override fun initVM() {
        // The three behavior values are sent unchanged, once each time initVM runs.
        mViewModel.reqVipGuide(VipGuideReq(userPersonalizationBehaviorType = 801, userPersonalizationBehaviorScence = 1, userPersonalizationBehaviorStatus = 2))
    }

    override fun initClick() {
        mViewBinding.apply {
            tvVerify.setClickWithTrigger {
                Internals.startActivity(
                    this@VipGuideActivity,
                    VipAuthorizeVerifyActivity::class.java,
                    arrayOf(
                        "ACHIEVEMENT_TYPE" to AchieveTypeEnum.VIP.ordinal,
                        "VERIFY_AGREEMENT_SCENE" to AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene,
                        "IS_GUIDE_IN" to true
                    ),
                    true
                )
                MemberBuryingPointTracker.instance.trackVipGuideOpenClick()
                // Finishing after the start keeps this guide out of the back stack once
                // verification opens.
                finish()
            }
            // Records a close click before finishing, without opening verification.
            ivBack.setClickWithTrigger {
                MemberBuryingPointTracker.instance.trackVipGuideCloseClick()
                finish()
            }
            ivBack.setClickWithTrigger {
                MemberBuryingPointTracker.instance.trackVipGuideCloseClick()
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Records leaving the guide on every pause, including the pause caused by the finish calls
        // above.
        MemberBuryingPointTracker.instance.trackVipGuideLeave()
    }

    override fun onResume() {
        super.onResume()
        // Records a guide view on every resume, not only on the first display.
        MemberBuryingPointTracker.instance.trackVipGuideView()
    }
}
