/*
 * A centred, cancellable dialog whose two text buttons run the onPrimaryClick and onSecondaryClick
 * callbacks. onCreate inflates and shows the layout and wires the clicks. It then adjusts the
 * window to 80% opacity and, when the context is an Activity, to 80% of the display width.
 */
package com.brivarex.fintechapp.journey.live.widget

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Display
import android.view.WindowManager
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialog
import com.brivarex.fintechapp.journey.databinding.DialogNewActiveApplyingBinding

class DialogNewActiveOfflineApplySuccess protected constructor(context: Context) : BaseAppCompatDialog(context, 0) {
    private lateinit var binding: DialogNewActiveApplyingBinding
    private var hostContext: Context? = context

    /**
     * Can only be set from inside this class; the left button invokes it, so it must be assigned
     * before a tap or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onPrimaryClick: () -> Unit
        private set
    lateinit var onSecondaryClick: () -> Unit
        private set
    
    private fun initClickListeners() {
        binding.tvLeft.setClickWithTrigger {
            onPrimaryClick.invoke()
        }
        binding.tvRight.setClickWithTrigger {
            onSecondaryClick.invoke()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the binding before the content view is set.
        binding = DialogNewActiveApplyingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        
        initClickListeners()
        
        // Only an Activity gives a display here; any other context leaves the width as the layout
        // sets it.
        val contextAct = hostContext as? Activity
        val display: Display? = contextAct?.windowManager?.defaultDisplay
        val w = this.window
        var params: WindowManager.LayoutParams? = null
        if (w != null) {
            params = w.attributes
        }
        w?.setGravity(android.view.Gravity.CENTER)
        params?.alpha = 0.8f
        if (display != null && params != null) {
            // For example, a 1080px-wide display gives an 864px-wide dialog.
            params.width = (display.width * 0.8).toInt()
        }
        // Writing the attributes back applies the alpha and width changes to the window.
        window!!.attributes = params
    }
}
