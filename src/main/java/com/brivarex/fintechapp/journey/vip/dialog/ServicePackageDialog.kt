/*
 * Shows a centred card whose title, description and button label depend on an integer scene, and
 * whose button either opens another screen or closes the card. The scene is stored through
 * setScene and read in onCreate, so it has to be set before the dialog is first shown. Every close
 * path and button press reports a popup click to MemberBuryingPointTracker. The service-pack event
 * is used when the host screen is ServicePackageActivity and the rights-fail event otherwise. The
 * view binding exists only once onCreate has run.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.activities.MineWelfareActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogServicePackageInvalidationBinding
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import com.brivarex.fintechapp.journey.vip.activity.ServicePackageActivity

class ServicePackageDialog(context: Context) :
    FadeDialog(context, R.style.DialogTheme) {
    /**
     * The generated setter is renamed on the JVM because setScene(Integer) would otherwise clash
     * with the explicit setScene below, which has the same signature.
     */
    @set:JvmName("setSceneValue")
    internal var scene: Int? = SERVICE_PACKAGE_NORMAL
    private var binding: DialogServicePackageInvalidationBinding? = null
    /**
     * Returns null until onCreate has inflated the binding.
     */
    fun getContentView(): View? = this.binding?.root

    /**
     * Returns the dialog itself so a caller can chain show(). Scene values without a case below,
     * including null and the default 0, fall into the else branches.
     */
    fun setScene(scene: Int?): FadeDialog {
        this.scene = scene
        return this
    }

    /**
     * Back press and outside touches cancel the dialog, which ends here, so these closes are
     * tracked with true, the same flag as the close icon.
     */
    override fun dismiss() {
        super.dismiss()
        // The dialog wraps the context it was built with in a ContextThemeWrapper, so its
        // baseContext identifies the host activity. Any other host selects the rights-fail event.
        if ((context as? ContextThemeWrapper)?.baseContext is ServicePackageActivity) {
            MemberBuryingPointTracker.trackServicePackPopupClick(true)
        } else {
            MemberBuryingPointTracker.trackRightsFailPopupClick(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogServicePackageInvalidationBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        binding.closeIcon.setClickWithTrigger {
            if ((context as? ContextThemeWrapper)?.baseContext is ServicePackageActivity) {
                MemberBuryingPointTracker.trackServicePackPopupClick(true)
            } else {
                MemberBuryingPointTracker.trackRightsFailPopupClick(true)
            }
            // Calls the base dismiss directly because the overridden dismiss would report the same
            // close event a second time.
            super.dismiss()
        }

        binding.nextText.setClickWithTrigger {
            if ((context as? ContextThemeWrapper)?.baseContext is ServicePackageActivity) {
                MemberBuryingPointTracker.trackServicePackPopupClick(false)
            } else {
                MemberBuryingPointTracker.trackRightsFailPopupClick(false)
            }
            // The button's action is chosen from the scene at click time: 101 opens
            // MineWelfareActivity, 102 only closes, and every other scene opens PWPActivity with
            // two scene extras.
            when (scene) {
                101/*领取成功*/ -> {
                    Internals.startActivity(
                        binding.nextText.context,
                        MineWelfareActivity::class.java,
                        emptyArray(),
                        true
                    )
                }
                // Goes through the overridden dismiss, so the tracker also records a close event
                // after the button event.
                102/*领取失败*/ -> {
                    dismiss()
                }
                else -> {
                    Internals.startActivity(
                        binding.nextText.context,
                        PWPActivity::class.java,
                        arrayOf(
                            "key_appointment_scenes" to 5,
                            "key_auth_scenes" to 101
                        ),
                        true
                    )
                }
            }
        }
        // Texts come from string resources chosen by scene. Scenes 2 and 3 and the default share
        // the confirm label, while 101 and 102 have their own labels. For example, scene 3 shows
        // the regular title with the ysx description.
        when (scene) {
            2/*未生效*/ -> {
                binding.titleText.text = context.getString(R.string.please_look_forward)
                binding.descText.text = context.getString(R.string.service_package_dialog_desc_dsx)
                binding.nextText.text = context.getString(R.string.service_package_dialog_confirm)
            }

            3/*已失效*/ -> {
                binding.titleText.text = context.getString(R.string.service_package_dialog_title)
                binding.descText.text = context.getString(R.string.service_package_dialog_desc_ysx)
                binding.nextText.text = context.getString(R.string.service_package_dialog_confirm)
            }
            101/*领取成功*/ -> {
                binding.titleText.text =
                    context.getString(R.string.service_package_dialog_benefit_success_title)
                binding.descText.text =
                    context.getString(R.string.service_package_dialog_benefit_success_desc)
                binding.nextText.text =
                    context.getString(R.string.service_package_dialog_benefit_btn_desc)
            }
            102/*领取失败*/ -> {
                binding.titleText.text =
                    context.getString(R.string.service_package_dialog_benefit_failure_title)
                binding.descText.text =
                    context.getString(R.string.service_package_dialog_benefit_failure_desc)
                binding.nextText.text =
                    context.getString(R.string.close)
            }
            else -> {
                binding.titleText.text = context.getString(R.string.service_package_dialog_title)
                binding.descText.text = context.getString(R.string.service_package_dialog_desc)
                binding.nextText.text = context.getString(R.string.service_package_dialog_confirm)
            }
        }

        this.setContentView(binding.root)
        // Tapping outside or pressing back cancels the dialog, which ends in the overridden
        // dismiss and its tracking.
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        val dialogWindow = window
        val lp = window?.attributes
        dialogWindow?.setGravity(Gravity.CENTER)
        lp?.alpha = 1.0f
        // Width is 85% of the screen width truncated to whole pixels, so 1080 px gives 918. Alpha
        // 1.0 keeps the card fully opaque.
        lp?.width = (getScreenWidth() * 0.85f).toInt()
        window?.attributes = lp
    }

    companion object {
        /**
         * Default scene; it has no case of its own, so it takes the generic texts and the
         * PWPActivity button.
         */
        const val SERVICE_PACKAGE_NORMAL = 0
    }

}
