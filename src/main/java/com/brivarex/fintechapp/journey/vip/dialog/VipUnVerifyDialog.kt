/*
 * Shows a popup asking the user to go through VIP verification before using a members-only
 * feature. The confirm button logs a click with its label, opens VipAuthorizeVerifyActivity with
 * the first-access agreement scene and a guide flag, then dismisses the popup. The close icon logs
 * a click and dismisses. The binding is kept in a field so that messageText and contentRoot can
 * read the inflated views. Both of them return null until onCreate has run.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseDialog
import com.brivarex.fintechapp.journey.databinding.DialogVipUnverifyBinding
import com.brivarex.fintechapp.journey.vip.activity.VipAuthorizeVerifyActivity
import com.brivarex.fintechapp.journey.vip.constant.AgreementSceneEnum

/**
 * 会员专享时候需要弹出的popup
 */
class VipUnVerifyDialog(context: Context) : BaseDialog(context, R.style.DialogTheme) {

    /**
     * Null until onCreate inflates the layout.
     */
    private var binding: DialogVipUnverifyBinding? = null

    companion object {
        fun create(context: Context): VipUnVerifyDialog {
            return VipUnVerifyDialog(context)
        }
    }

    /**
     * Returns the confirm button's label, not a separate message view.
     */
    val messageText: String?
        get() = binding?.gotItButton?.text?.toString()

    val contentRoot: View?
        get() = binding?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DialogVipUnverifyBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        binding.gotItButton.setClickWithTriggerDefaults {
            // Passes false together with the button label. The close handler passes true and no
            // label.
            MemberBuryingPointTracker.instance.trackRightsClaimPopupClick(context.getString(R.string.vip_unverify_dialog), false,binding.gotItButton.text.toString() )
            // The extras carry the agreement scene and IS_GUIDE_IN = true, which the verify screen
            // can read.
            Internals.startActivity(
                context,
                VipAuthorizeVerifyActivity::class.java,
                arrayOf(
                    Pair(
                        "VERIFY_AGREEMENT_SCENE",
                        AgreementSceneEnum.VIP_FIRST_ACCESS.agreementScene
                    ),
                    Pair("IS_GUIDE_IN", true)
                ),
                true
            )
            dismiss()
        }

        binding.ivClose.setClickWithTriggerDefaults {
            MemberBuryingPointTracker.instance.trackRightsClaimPopupClick(context.getString(R.string.vip_unverify_dialog), true)
            dismiss()
        }

        setContentView(binding.root)

        // Applied after setContentView. The width is 85% of the screen, e.g. 720 px gives 612 px.
        // The transparent background means only the inflated layout's own drawing shows, not the
        // theme's window background.
        window?.let {
            it.setLayout((getScreenWidth() * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
