/*
 * Centered two-button dialog: the left button only closes it, and the right button passes
 * selectedValue to confirmListener and then closes. onCreate inflates the binding if none exists
 * and sets it as content. It allows cancelling by back or by an outside touch, and it sizes the
 * window to 85% of the activity's display width. show() logs any exception from the platform call
 * instead of letting it propagate.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.utils.Logger2
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogLiveRequireLocationBinding

class DialogLiveRequireLocation protected constructor(context: Context) : BaseAppCompatDialog(context, 0) {

    private var selectedValue = 0


    private var context: Context? = context

    private var binding : DialogLiveRequireLocationBinding? = null

    companion object {}

    /**
     * Because this is lateinit, it must be assigned before the right button is tapped, or the
     * invoke throws.
     */
    lateinit var confirmListener: (value : Int) ->Unit
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is inflated here when it has not been assigned before the dialog is created.
        if (binding == null) binding = DialogLiveRequireLocationBinding.inflate(layoutInflater)
        val root = binding!!.root
        setContentView(root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        binding!!.run {
            tvLeft.setClickWithTrigger {
                dismiss()
            }
            tvRight.setClickWithTrigger {
                // The listener is called before dismiss, so it runs while the dialog is still
                // showing.
                confirmListener.invoke(selectedValue)
                dismiss()
            }

        }



        // When context is not an Activity, d stays null and the window keeps its default width.
        val activity = context as? Activity
        val d = activity?.windowManager?.defaultDisplay
        val lp: WindowManager.LayoutParams? = window?.attributes
        window?.setGravity(Gravity.CENTER)
        lp?.alpha = 1f
        if (d != null && lp != null) {
            // For example, a display 1080 pixels wide gives a dialog width of 918.
            lp.width = (d.width * 0.85).toInt()
        }
        window?.attributes = lp

    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            Logger2.e(e)//防止抛出异常
        }
    }
}
