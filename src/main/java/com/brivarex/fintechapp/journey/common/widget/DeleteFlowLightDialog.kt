/*
 * Non-cancelable dialog whose window position and width come from the gravity, vertical offset and
 * screen-width fraction given at construction. onCreate sets the content and the window layout.
 * show then sizes the ivKnow image and wires its click, which dismisses the dialog and then runs
 * confirmBlock with it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.view.OneShotPreDrawListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHeight
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.databinding.DialogDeleteFlowLightBinding

class DeleteFlowLightDialog(
    private val ctx: Context,
    private val widthPer: Float = 1f,
    private val gravity: Int = Gravity.TOP,
    private val moveY: Int = 0,
    val confirmBlock: ((dialog: DeleteFlowLightDialog) -> Boolean)? = null
) : BaseAppCompatDialog(
    ctx,
    R.style.delete_flow_anim
) {
    private val binding = DialogDeleteFlowLightBinding.inflate(LayoutInflater.from(context), null, false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Neither a touch outside nor the back key closes it, which leaves the ivKnow click as the
        // user's way to close it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        var window = window
        window?.setWindowAnimations(R.style.dialog_right_left)
        val attributes: WindowManager.LayoutParams? = window?.attributes;
        window?.setGravity(gravity)

        // The offset subtracts 142dp from moveY; with the default moveY of 0 it is -142dp from the
        // gravity edge.
        attributes?.y = moveY - 142.dpToPxInt()
        attributes?.alpha = 1.0f
        // Width comes from screen width, so 1080px and widthPer 0.5 give 540px.
        attributes?.width = (DisplayUtils.getScreenWidth() * widthPer).toInt()

        window!!.attributes = attributes
        OneShotPreDrawListener.add(binding.root) {
        }
    }

    override fun show() {
        super.show()
        // Done after super.show so the content view is in place; each call to show sets the click
        // listener again, replacing the previous one.
        binding.ivKnow.setHeight(140.dpToPxInt())
        binding.ivKnow.setClickWithTrigger {
            dismiss()
            confirmBlock?.invoke(this@DeleteFlowLightDialog)
        }
    }
}
