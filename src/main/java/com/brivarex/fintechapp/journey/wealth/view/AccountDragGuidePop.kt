/*
 * Shows a focusable popup built from an inflated layout that closes on a tap of its floating image
 * or outside it, then runs the caller's close callback.
 */
package com.brivarex.fintechapp.journey.wealth.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupAccountDragGuideBinding

class AccountDragGuidePop(
    private var context: Context,
    close: () -> Unit
) : FadePopupWindow(context) {

    private val binding = PopupAccountDragGuideBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        isFocusable = true
        isOutsideTouchable = true
        // A non-null background lets outside touches dismiss the popup on older Android versions.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = 0

        binding.ivFloat.setClickWithTriggerDefaults {
            dismiss()
        }

        // Both the image tap and outside touches reach the close callback through this listener.
        setOnDismissListener {
            close.invoke()
        }
    }
}
