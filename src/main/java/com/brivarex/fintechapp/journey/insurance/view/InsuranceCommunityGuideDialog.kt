/*
 * Shows a guide dialog whose window position comes from the gravity and vertical offset saved in
 * its arguments by newInstance and read back in onCreate. Each onStart sizes and positions the
 * window, then wires the two clickable views and the dismiss listener. The close view records
 * tracking events and opens PWPActivity, going through login first when the user is signed out.
 * The ivJoin view only records tracking events and dismisses. Every dismissal runs
 * dismissCallback.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.engine.login.LoginGuard
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.databinding.PopupAssociationBinding
import com.brivarex.fintechapp.journey.insurance.enigne.insurancedetail.WarrantyDetailActivity
import com.brivarex.fintechapp.journey.pwp.activity.PWPActivity
import app.tracking.InsuranceTracker as GuideDialogTracker

class InsuranceCommunityGuideDialog : BaseAppCompatDialogFragment() {

    /**
     * Window gravity passed to setGravity in setDialogWindow; restored from the "gravity" argument
     * in onCreate.
     */
    private var gravity: Int = Gravity.CENTER

    private var binding: PopupAssociationBinding? = null

    /**
     * Run from the dialog's dismiss listener, so it fires on every dismissal, whichever view
     * caused it.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {

        /**
         * Values go into the arguments bundle rather than fields, so onCreate can read them back
         * when the fragment is re-created.
         */
        fun newInstance(
            gravity: Int = Gravity.CENTER,
            moveY: Int = 0
        ): InsuranceCommunityGuideDialog {
            val fg = InsuranceCommunityGuideDialog()
            val args = Bundle()
            args.putInt("gravity", gravity)
            args.putInt("moveY", moveY)
            fg.arguments = args
            return fg
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to the same defaults as newInstance: centre gravity and no
        // offset.
        gravity = arguments?.getInt("gravity") ?: Gravity.CENTER
        moveY = arguments?.getInt("moveY") ?: 0
        setStyle(DialogFragment.STYLE_NORMAL, R.style.capitaldialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_association, container, false)
        return binding?.root
    }

    /**
     * The window, listeners and icon are applied here because the dialog and its window exist by
     * onStart; they are set again on every start.
     */
    override fun onStart() {
        super.onStart()
        setDialogWindow()
        binding()
        // The close icon image is swapped only when the host context is WarrantyDetailActivity.
        if (context is WarrantyDetailActivity){
            binding?.close?.setImageResource(R.drawable.icon_insurance_ma_two)
        }
    }

    private fun binding() {
        binding?.close?.setClickWithTrigger {
            InsuranceTracker.trackGuideBookingDialog()
            GuideDialogTracker.onGuideDialogConfirmClick()
            GuideDialogTracker.onGuideDialogLeave()
            // With no context, navigation is skipped but the dialog is still dismissed below.
            context?.let {
                val pair1 = "key_appointment_scenes" to 14
                val pair2 = "key_auth_scenes" to 101

                // 检查登录状态
                if (LoginGuard.isLoggedIn()) {
                    Internals.startActivity(it, PWPActivity::class.java, arrayOf(pair1, pair2))
                } else {
                    // When signed out, the same two scene extras go to the login flow, together
                    // with a jump flag and PWPActivity's class name, so login can continue to the
                    // same target.
                    LoginGuard.launchLogin(it,
                        "key_need_jump" to true,
                        "key_target_intent" to PWPActivity::class.java.name,
                        pair1, pair2
                    )
                }
            }
            // dismiss() triggers the listener below, which invokes dismissCallback once.
            dismiss()
        }
        binding?.ivJoin?.setClickWithTrigger {
            GuideDialogTracker.onGuideDialogCloseClick()
            GuideDialogTracker.onGuideDialogLeave()
            dismiss()
        }
        // This listener sits on the dialog itself, so dismissals from either view pass through it.
        dialog?.setOnDismissListener {
            InsuranceTracker.noOp()
            dismissCallback?.invoke()
        }
    }

    /**
     * Vertical offset written to the window's params.y. With gravity BOTTOM and moveY 100, the
     * dialog sits 100 px above the bottom edge.
     */
    private var moveY = 0
    /**
     * 窗口设置
     */
    private fun setDialogWindow() {
        // The dialog cannot be cancelled by back or by an outside touch, so it closes only through
        // the close or ivJoin click handlers.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val window = dialog?.window
        window?.let {
            // Full width and wrap-content height, with a transparent window background, so only
            // the inflated layout is visible.
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
            val params = it.attributes
            params.y = moveY
            it.attributes = params
        }
    }

    /**
     * Uses a fixed tag, so every instance shown this way is registered under the same fragment
     * tag.
     */
    fun show(fragmentManager:FragmentManager){
       show(fragmentManager, "InsuranceCommunityGuideDialog")
    }
}
