/*
 * Shows a centered alert at 85% of the screen width that reports a failed benefit action, with a
 * primary button and a close icon. Callers call configure before the first show, because onCreate
 * reads title, message, button text and interceptor only once, when the dialog is first built. Any
 * field left null falls back to a string resource, and the button label is picked by achieveType.
 * Both buttons log a tracker event whose kind depends on whether the dialog's base context is
 * VipBenefitActivity. showAndTrack makes the same check on the context it is given.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogVipBenefitClickFailureBinding
import com.brivarex.fintechapp.journey.vip.activity.VipBenefitActivity
import com.brivarex.fintechapp.journey.vip.constant.AchieveTypeEnum
import com.brivarex.fintechapp.journey.vip.constant.BtnClickAction

/**
 * achieveType is compared with AchieveTypeEnum ordinals and also passed on to
 * BtnClickAction.verifyAction; a null value never matches a specific label.
 */
class VipBenefitClickFailureDialog(context: Context, val achieveType: Int?, val benefitName: String?) :
    FadeDialog(context, R.style.DialogTheme) {


    /**
     * Checked after the primary button dismisses and logs; returning true stops verifyAction,
     * while null or false lets it run.
     */
    private var interceptor: (() -> Boolean)? = null
    private var message: String? = null
    private var binding: DialogVipBenefitClickFailureBinding? = null
    private var title: String? = null
    private var buttonText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVipBenefitClickFailureBinding.inflate(LayoutInflater.from(context))
        // The click is logged before the interceptor is consulted, so it is recorded even when the
        // follow-up action is suppressed.
        binding?.gotItBtn?.setClickWithTrigger {
            this.dismiss()
            // The dialog's context wraps the hosting activity
            if((context as? ContextThemeWrapper)?.baseContext is VipBenefitActivity) {
                MemberBuryingPointTracker.instance.trackRightsCenterPopupClose(benefitName,false)
            }else {
                MemberBuryingPointTracker.instance.trackRightsClaimPopupClick(
                    benefitName,
                    false,
                    binding?.gotItBtn?.text.toString()
                )
            }
            if (interceptor?.invoke() == true) {
                return@setClickWithTrigger
            }
            // If the context is not a ContextThemeWrapper, verifyAction receives null rather than
            // the hosting activity.
            BtnClickAction.verifyAction((context as? ContextThemeWrapper)?.baseContext, achieveType)
        }
        binding?.ivClose?.setClickWithTrigger {
            if((context as? ContextThemeWrapper)?.baseContext is VipBenefitActivity) {
                MemberBuryingPointTracker.instance.trackRightsCenterPopupClose(benefitName,true)
            }else {
                MemberBuryingPointTracker.instance.trackRightsClaimPopupClick(benefitName,true)
            }
            dismiss()
        }

        binding?.tvTitle?.text = title ?: context.getString(R.string.benefit_dialog_title)
        binding?.tvDesc?.text = message ?: context.getString(R.string.vip_benefit_click_failure)
        // Example: buttonText null and achieveType equal to INSURANCE.ordinal gives the insurance
        // label; a null achieveType falls to the confirm text.
        binding?.gotItBtn?.text = buttonText
            ?: when (achieveType) {
                AchieveTypeEnum.INSURANCE.ordinal -> context.getString(R.string.vip_insurance_achieve_light)
                AchieveTypeEnum.TREASURE.ordinal -> context.getString(R.string.vip_treasure_achieve_light)
                else -> context.getString(R.string.warranty_confirm)
            }
        // binding was assigned a few lines above, so the non-null assertion holds here.
        setContentView(binding?.root!!)
        window?.let {
            // Example: a 1080 px wide screen gives a 918 px wide window.
            it.setLayout((getScreenWidth() * 0.85F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    fun configure(
        title: String?,
        message: String?,
        buttonText: String?,
        interceptor: (() -> Boolean)?,
    ) {
        this.title = title
        this.message = message
        this.buttonText = buttonText
        this.interceptor = interceptor
    }

    /**
     * Dialog.show builds the dialog, which runs onCreate and sets binding, so the exposure is
     * logged from the first call onward.
     */
    fun showAndTrack(context: Context) {
        show()
        binding?.root?.let {
            if(context is VipBenefitActivity) {
                MemberBuryingPointTracker.instance.trackRightsCenterPopupExposure(it,benefitName)
            }else {
                MemberBuryingPointTracker.instance.trackRightsClaimPopupExposure(it,benefitName)
            }

        }

    }
}
