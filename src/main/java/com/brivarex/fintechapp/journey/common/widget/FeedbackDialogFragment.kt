/*
 * A message board dialog that sits at the bottom of the screen. Callers bind a FragmentManager,
 * may store the experience-officer flag in arguments, register a submit listener and then call
 * showDialog. onCreate records the entry time with WealthTracker and reads the flag back, and
 * onCreateView uses it to hide or show the checkbox row. The checkbox listener and
 * ConfirmButtonWatcher both recompute whether submit is enabled from the trimmed text and the
 * checkbox state. The submit handler passes the checkbox state and the trimmed text to the
 * listener and does not dismiss the dialog itself.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.WealthTracker
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentFeedbackDialogBinding

/**
 * 留言板
 */
class FeedbackDialogFragment : BaseDialogFragment() {

    private var callback: ((experienceOfficer: Boolean, feedback: String) -> Unit)? = null

    /**
     * Read from [arguments] in [onCreate]; when true the experience officer option is hidden.
     */
    private var experienceOfficer: Boolean = false

    /**
     * Arguments are created up front so setExperienceOfficer can write to them before the dialog
     * is shown; otherwise the safe call would silently drop the value.
     */
    init {
        arguments = Bundle()
    }

    private var hostManager: FragmentManager? = null

    /** The manager [showDialog] shows the board in. */
    fun bindFragmentManager(manager: FragmentManager) {
        hostManager = manager
    }

    /** True when the user is an experience officer already: the option is hidden. */
    fun setExperienceOfficer(experienceOfficer: Boolean) {
        arguments?.putBoolean("key_experience_officer", experienceOfficer)
    }

    fun setOnSubmitListener(listener: (experienceOfficer: Boolean, feedback: String) -> Unit) {
        callback = listener
    }

    fun showDialog() {
        // Nothing is shown unless bindFragmentManager ran first.
        hostManager?.let { show(it, "FeedbackDialogFragment") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WealthTracker.instance.messageBoardEnterTime = System.currentTimeMillis()
        arguments?.run {
            experienceOfficer = this.getBoolean("key_experience_officer", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewDataBinding = FragmentFeedbackDialogBinding.inflate(LayoutInflater.from(context), container, false).apply {

            rlCheck.visibility = if (experienceOfficer) View.GONE else View.VISIBLE
            // A hidden row leaves the box checked, so a later submit reports true without the user
            // seeing the option.
            cbExperienceOfficer.isChecked = rlCheck.visibility == View.GONE

            cbExperienceOfficer.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    rlCheck.setBackgroundResource(R.drawable.shape_corner_feedback_checkbox_selected)
                } else {
                    rlCheck.setBackgroundResource(R.drawable.shape_corner_feedback_checkbox_unselected)
                }

                // With the row visible, submit is enabled when the text is non-empty or the box is
                // checked. For example, empty text and unchecked gives isEmpty true && !false
                // true, so submit is disabled; checking the box enables it. With the row hidden,
                // only the text counts.
                btnSubmit.isEnabled = if (rlCheck.visibility == View.VISIBLE) {
                    !(TextUtils.isEmpty(etFeedback.text.trim()) && !isChecked)
                } else {
                    !TextUtils.isEmpty(etFeedback.text.trim())
                }
                WealthTracker.instance.trackMessageBoardAngelClick()
            }

            etFeedback.addTextChangedListener(ConfirmButtonWatcher(this))
            btnCancel.setOnClickListener {
                dismiss()
            }

            btnSubmit.setClickWithTrigger {
                WealthTracker.instance.trackMessageBoardConfirmClick()

                // This local shadows the field and holds the live checkbox state at click time.
                val experienceOfficer = cbExperienceOfficer.isChecked
                callback?.invoke(experienceOfficer, etFeedback.text.trim().toString())
            }

            // Returning false leaves the key event unconsumed after dismiss runs.
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                }
                false
            }
        }
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width, a transparent background and bottom gravity make the layout's own shapes
        // appear as a bottom sheet.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun dismiss() {
        // Skips tracking and dismissal when the fragment is not attached.
        if (!isAdded) {
            return
        }

        WealthTracker.instance.trackMessageBoardPageLeave()

        dismissed = true
        // Allowing state loss avoids an exception if dismissal happens after the host saved its
        // state.
        super.dismissAllowingStateLoss()
    }

    /**
     * Applies the same enable rule as the checkbox listener, using the new text s on each edit.
     */
    private class ConfirmButtonWatcher(private val binding: FragmentFeedbackDialogBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (binding.rlCheck.visibility == View.VISIBLE) {
                binding.btnSubmit.isEnabled = !(TextUtils.isEmpty(s?.trim()) && !binding.cbExperienceOfficer.isChecked)
            } else {
                binding.btnSubmit.isEnabled = !TextUtils.isEmpty(s?.trim())
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

    companion object {
        private val TAG = FeedbackDialogFragment::class.java.simpleName
        /**
         * This flag lives in the companion, so every instance shares it.
         */
        private var dismissed = true
    }

}
