/*
 * Builds a non-cancelable guide dialog for the activity page, sized to the display width and
 * placed from the top of the screen using the offset. setActivity must be called before create,
 * because create dereferences the activity with !!. setOffset is optional and defaults to 0. The
 * callback passed to create runs when the confirm button is tapped, just before the dialog is
 * dismissed.
 */
package com.brivarex.fintechapp.journey.find.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.doOnPreDraw
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnDebouncedClickListener
import com.brivarex.fintechapp.journey.databinding.FragmentFindActiveGuideBinding

/**
 * @Description 活动页面的引导提示框
 */
class ActiveGuideDialogFragment(context: Context, themeResId: Int) :
    Dialog(context, themeResId) {

    class Builder {
        private var activity: Activity? = null
        private var offset = 0

        fun setActivity(context: Activity) = apply { this.activity = context }
        fun setOffset(offset: Int) = apply { this.offset = offset }

        fun create(block: () -> Unit): ActiveGuideDialogFragment {
            val dialog =
                ActiveGuideDialogFragment(activity!!,R.style.delete_flow_anim)
            val binding = FragmentFindActiveGuideBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            val window = dialog.window!!
            val lp = window.attributes
            val windowMange = activity?.windowManager
            val display = windowMange?.defaultDisplay
            lp.alpha = 1.0f
            window.attributes = lp
            window.setGravity(Gravity.TOP)
            // The width set here reaches the window only when lp is assigned back to
            // window.attributes inside the pre-draw callback below.
            lp.width = (display?.width!! * 1).toInt() // 布局宽度

            binding.btnIKnow.setOnDebouncedClickListener {
                block.invoke()
                dialog.dismiss()
            }

            binding.root.apply {
                doOnPreDraw {
                    // The heights are known only at pre-draw time, so y is computed here. For
                    // example, offset 800, root height 300 and button height 60 give y = 800 - 300
                    // + 60 = 560.
                    lp.y = offset - height + binding.btnIKnow.height
                    window.attributes = lp

                    lp.alpha = 1.0f
                    window.setGravity(Gravity.TOP)
                }
            }
            return dialog
        }
    }

}
