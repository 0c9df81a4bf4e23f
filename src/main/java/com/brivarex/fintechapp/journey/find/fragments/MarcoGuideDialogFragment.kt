/*
 * Builds a full-width guide dialog from an Activity through a small builder. The dialog cannot be
 * cancelled. Its acknowledge button runs the caller's block and then dismisses the dialog. Its
 * vertical position at top gravity is computed just before the first draw, once the view heights
 * are known. setContext must be called before create.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import androidx.core.view.OneShotPreDrawListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setDebouncedClick
import com.brivarex.fintechapp.journey.databinding.FragmentFindMarcoGuideBinding

class MarcoGuideDialogFragment constructor(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    /**
     * Collects the activity and a numeric value that create uses for positioning.
     */
    class Builder {
        private var context: Activity? = null
        private var themeResId: Int = 0

        fun setContext(context: Activity): Builder {
            this.context = context
            return this@Builder
        }

        fun setThemeResId(themeResId: Int): Builder {
            this.themeResId = themeResId
            return this@Builder
        }

        fun create(block: () -> Unit): MarcoGuideDialogFragment {

            // The style is fixed here; the theme value set on the builder is used only in the y
            // offset below.
            val dialog =
                MarcoGuideDialogFragment(context!!, R.style.delete_flow_anim)
            val dialogBinding = FragmentFindMarcoGuideBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(dialogBinding.root)
            // The dialog can't be dismissed with back or an outside tap; only the button closes
            // it.
            dialog.setCancelable(false)

            val window: Window = dialog.window!!
            val attributes = window.attributes
            // The window width is set to the full display width.
            attributes.width = context?.windowManager?.defaultDisplay?.width!! * 1
            // The caller's block runs before the dismiss.
            dialogBinding.btnIKnow.setDebouncedClick {
                block()
                dialog.dismiss()
            }
            //使用OneShotPreDrawListener在视图绘制前回调来动态设置布局大小
            val view = dialogBinding.root
            // Heights are zero before layout, so the offset is computed in a one-time pre-draw
            // callback.
            OneShotPreDrawListener.add(view) {//绘制前回调
                // For example, a value of 600 with a root height of 400 and a button height of 80
                // gives y = 600 - 400 + 80 = 280.
                val paramsY = themeResId-dialogBinding.root.height+dialogBinding.btnIKnow.height

                attributes.y = paramsY
                // Reassigning the attributes object is what applies the new y to the window.
                window.attributes = attributes

                attributes.alpha = 1f
                window.setGravity(Gravity.TOP)
            }
            return dialog
        }
    }
}
