/*
 * Shows a non-cancelable dialog pinned to the bottom of the screen, with HTML content, an
 * authorize button and an exit text. Callers set it up through the chained setters and then call
 * show(). show() uses the stored FragmentManager and the class tag to replace any copy already
 * attached. Once the view is laid out, the scroll area is capped at 60% of the screen height, and
 * onStart pins the window to the bottom edge at full width.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.databinding.FragmentPwpAuthorizationDialogBinding

class NewActivePWPAuthorizationBottomDialogFragment : BaseDialogFragment() {
    companion object {
        /**
         * Used as the fragment tag, so show() can find and remove an earlier instance before
         * adding a new one.
         */
        private val TAG = NewActivePWPAuthorizationBottomDialogFragment::class.java.simpleName
    }

    /**
     * Run by the authorize button; the dialog does not dismiss itself afterwards, so the callback
     * decides whether it closes.
     */
    private var onConfirm: (() -> Unit)? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * HTML text for tvContent; while it stays empty, the text from the layout is kept.
     */
    private var content: String = ""

    fun setOnConfirm(value: (() -> Unit)?): NewActivePWPAuthorizationBottomDialogFragment {
        this.onConfirm = value
        return this
    }

    /**
     * Unlike the other setters this returns Unit, so it cannot be chained.
     */
    fun setContent(content: String) {
        this.content = content
    }

    /**
     * Must be called before show(); with no manager set, show() does nothing.
     */
    fun setFragmentManager(fragmentManager: FragmentManager): NewActivePWPAuthorizationBottomDialogFragment {
        this.fragmentManager = fragmentManager
        return this
    }

    /**
     * Skips the call when the fragment is not attached, and dismisses allowing state loss so that
     * closing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding =
                FragmentPwpAuthorizationDialogBinding.inflate(
                        LayoutInflater.from(context),
                        container,
                        false)

        if (content.isNotEmpty()) {
            binding.tvContent.setHtmlText(content)
        }

        // Posted so the check runs after layout, when scrollView has a measured height.
        binding.scrollView.post { limitContentHeight(binding) }

        binding.exitText.setOnClickListener { handleCloseClick() }

        binding.authorizeButton.setOnClickListener { handleConfirmClick() }

        // Back presses and outside touches cannot close the dialog; only the exit text, or
        // whatever the confirm callback does, can.
        isCancelable = false

        return binding.root
    }

    private fun limitContentHeight(binding: FragmentPwpAuthorizationDialogBinding) {
        // Example: a 2000 px screen gives a 1200 px limit, so a 1500 px scroll view is cut to 1200
        // px and scrolls, while a 900 px one keeps its size.
        val maxHeight = (getScreenHeight() * 0.6).toInt()
        if (binding.scrollView.height > maxHeight) {
            val params = binding.scrollView.layoutParams
            params.height = maxHeight
            binding.scrollView.layoutParams = params
        }
    }

    /**
     * Exit closes the dialog and also finishes the host activity.
     */
    private fun handleCloseClick() {
        dismiss()
        requireActivity().finish()
    }

    private fun handleConfirmClick() {
        onConfirm?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Full width and wrap-content height, with a transparent window background, let the layout
        // draw the sheet itself against the bottom edge.
        dialog?.window?.run {
            setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }

        dialog?.window?.run { setWindowAnimations(R.style.dialog_anim_style) }
    }

    fun show() {
        fragmentManager?.let {
            val instance = it.findFragmentByTag(TAG)
            // Removing with commitNow finishes the removal at once, so the old instance is gone
            // before show() adds the new one under the same tag.
            instance?.also { f -> it.beginTransaction().remove(f).commitNowAllowingStateLoss() }
            super.show(it, TAG)
        }
    }
}
