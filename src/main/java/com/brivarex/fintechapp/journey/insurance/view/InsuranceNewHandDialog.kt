/*
 * Shows a benefits popup that the back key and outside taps cannot close, placed by the caller's
 * gravity and dp offset and stretched to the display width. The layout is inflated into a nullable
 * binding in onCreateView. onStart then sizes the window and wires three section images and a
 * close icon. Each tap dismisses the popup and records a tracking event. The sections also report
 * 0 or 1 to the optional listener, and the third one opens a web page.
 */
package com.brivarex.fintechapp.journey.insurance.view

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.buryingpoint.InsuranceTracker
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.databinding.PopupNewHandBinding
import com.brivarex.fintechapp.journey.insurance.enigne.channel.InsuranceTipsBuilder

class InsuranceNewHandDialog(
    val hostActivity: Activity,
    private val gravity: Int,
    private val yOffset: Int,
    val listener: ((Int?) -> Unit)?
) : BaseAppCompatDialogFragment() {
    /**
     * Set in onCreateView and null before that, so every access goes through safe calls.
     */
    private var binding: PopupNewHandBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.capitaldialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.popup_new_hand, container, false)
        return binding?.root
    }

    /*************************Step 2: Initialising the click  listeners** */
    private fun initClickListeners() {
        // The first and second sections both report 0 to the listener and differ only in the
        // tracking event they record; the third section reports 1.
        binding?.sectionOneImage?.setClickWithTrigger {
            dismiss()
            InsuranceTracker.trackBenefitDialogClose()
            listener?.invoke (0)
        }

        binding?.sectionTwoImage?.setClickWithTrigger{
            dismiss()
            InsuranceTracker.trackBenefitPointsDialog(1)
            listener?.invoke(0)
        }

        binding?.sectionThreeImage?.setClickWithTrigger{
            dismiss()
            InsuranceTracker.trackFreeCoverageDialog()
            listener?.invoke(1)
            // The web view is started after the dismiss, with the URL passed under the key
            // "key_web_url".
            Internals.startActivity(hostActivity,CommonWebViewActivity::class.java, arrayOf("key_web_url" to InsuranceTipsBuilder.fazUrl()),true)
        }

        // The close icon never calls the listener; it only posts true on the "refensh_new_hand"
        // key and records the close event.
        binding?.closeIcon?.setClickWithTrigger {
            LiveDataBus.getInstance().getOrCreateLiveData("refensh_new_hand", Boolean::class.java)
                .postValue(true)
            dismiss()
            InsuranceTracker.trackBenefitDialogClose()
        }
        dialog?.setOnDismissListener {
            notifyDismissed(it)
        }
    }
    private fun notifyDismissed(dialog: DialogInterface?) {
        // ask observers to refresh the new-hand state
        LiveDataBus.getInstance().getOrCreateLiveData("refensh_new_hand", Boolean::class.java)
            .postValue(true)
        InsuranceTracker.noOp()
    }

    /*************************Step 1: Setting the configs for the window** */
    private fun configureWindow() {
        // With both flags off, neither the back key nor a touch outside closes the popup, so among
        // user actions only taps on the four views wired in initClickListeners dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val size = hostActivity.windowManager.defaultDisplay
        val window = dialog?.window
        val windowLayoutParams = window?.attributes
        window?.setGravity(gravity)
        // yOffset is taken in dp and converted to pixels before it is applied along the chosen
        // gravity.
        windowLayoutParams?.y = yOffset.dpToPxInt()
        windowLayoutParams?.alpha = 1F
        windowLayoutParams?.width = size.width * 1
        dialog?.window!!.attributes = windowLayoutParams
    }

    override fun onStart() {
        // The dialog and its window exist by this point, and onStart runs again on every restart,
        // so the window settings and click handlers are reapplied each time.
        super.onStart()
        // Step 3: Configuring the style and the click listeners
        configureWindow()
        initClickListeners()
    }
}
