/*
 * Shows a full-screen popup with four environment options, tvDev, tvSit, tvMot and tvUat. Tapping
 * one passes its index, 0 to 3, to the callback and then closes the popup. The init block wires
 * everything up, but nothing appears until showAtBottom is called, and that call only shows the
 * popup when the context is a FragmentActivity that is not finishing.
 */
package com.brivarex.fintechapp.journey.common.tools.environment

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.FragmentActivity
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadePopupWindow
import com.brivarex.fintechapp.journey.databinding.PopupEnvironmentBinding

class ChangeEnvironmentPopup(private val context: Context, block: (Int) -> Unit) : FadePopupWindow() {

    /**
     * Inflated lazily with no parent, so the first read happens in init when it becomes the
     * content view.
     */
    private val popupView by lazy { View.inflate(context, R.layout.popup_environment, null) }

    init {
        contentView = popupView
        width = LayoutParams.MATCH_PARENT
        height = LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        // An empty ColorDrawable gives the PopupWindow a background, so touches outside it and
        // back presses can dismiss it.
        setBackgroundDrawable(ColorDrawable())
        animationStyle = 0
        val binding = PopupEnvironmentBinding.bind(popupView)
        binding.apply {
            // The callback runs before dismiss, while the popup is still showing; for example,
            // tapping tvUat calls block(3).
            tvDev.setClickWithTrigger {
                block(0)
                dismiss()
            }
            tvSit.setClickWithTrigger {
                block(1)
                dismiss()
            }
            tvMot.setClickWithTrigger {
                block(2)
                dismiss()
            }
            tvUat.setClickWithTrigger {
                block(3)
                dismiss()
            }
        }
    }

    fun showAtBottom() {
        if (context is FragmentActivity && !context.isFinishing) {
            showAtLocation(contentView, Gravity.BOTTOM, 0, 0)
        }
    }

}
