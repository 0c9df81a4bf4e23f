/*
 * Shows a full-screen dialog with one message and one button, and tapping the button or the
 * backdrop closes it. newInstance stores the two texts as arguments, and show adds the dialog
 * under TAG. onCreateView inflates the layout and wires the taps, onViewCreated fills in the
 * texts, and onStart sizes and styles the window. An optional callback, set by chaining
 * setOnDismissCallback before show, runs whenever the view is destroyed.
 */
package com.brivarex.fintechapp.journey.pwp.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogBlankClientBinding

class BankClientDialog : BaseDialogFragment() {
    /**
     * Invoked from onDestroyView, so it runs each time the view is torn down, not only after
     * dismiss().
     */
    private var dismissCallback: (() -> Unit)? = null

    private lateinit var binding: DialogBlankClientBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's own layout params are not applied, and the window
        // size set in onStart decides how large the dialog is.
        binding = DialogBlankClientBinding.inflate(LayoutInflater.from(context))
        binding.tvToHbcn.setClickWithTrigger {
            dismiss()
        }
        // A tap anywhere on the root view that no child consumes also dismisses.
        binding.root.setClickWithTrigger {
            dismiss()
        }
        return binding.root
    }

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    fun setOnDismissCallback(callback: () -> Unit): BankClientDialog {
        this.dismissCallback = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The shading behind the content comes from this color drawable alone, because
            // dimAmount is set to zero below and turns off the system dim.
            window.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    window.context,
                    R.color.color_CC000000
                )
            )
            window.setGravity(Gravity.CENTER)
            val windowParams = window.attributes
            windowParams.dimAmount = 0f
            window.attributes = windowParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null argument falls back to the resource string. For example, newInstance()
        // stores nulls, getString returns null, and the default text is shown.
        val content = arguments?.getString(KEY_CONTENT) ?: context?.getString(R.string.hbcn_user_tips)
        val buttonText = arguments?.getString(KEY_BUTTON_TEXT) ?: context?.getString(R.string.i_got_it)
        binding.tvToHbcn.text = buttonText
        binding.tvContent.text = content
    }

    fun show(fragment: FragmentManager) {
        super.show(fragment, TAG)
    }

    companion object {
        const val TAG = "BankClientDialog"
        const val KEY_CONTENT = "content"
        const val KEY_BUTTON_TEXT = "buttonText"

        /**
         * Both keys are always written, even when the value is null, and onViewCreated treats null
         * the same as absent.
         */
        fun newInstance(
            content: String? = null,
            buttonText: String? = null
        ): BankClientDialog {
            val fragment = BankClientDialog()
            val args = Bundle()
            args.putString(KEY_CONTENT, content)
            args.putString(KEY_BUTTON_TEXT, buttonText)
            fragment.arguments = args
            return fragment
        }
    }
}
