package com.brivarex.fintechapp.journey.common.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenHeight
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.databinding.FragmentPwpAuthorizationDialogBinding

/**
 * Bottom sheet asking the user to authorize the planner agreement: shows the agreement text
 * (HTML), "authorize" runs the confirm action and "exit" the reject action (the caller closes the
 * sheet or its screen there). It cannot be cancelled by back press or an outside tap.
 */
class PWPAuthorizationDialogFragment : BaseDialogFragment() {

    private var fm: FragmentManager? = null
    private var content: String = ""
    private var onConfirm: (() -> Unit)? = null
    private var onReject: (() -> Unit)? = null

    fun setAgreementContent(content: String) {
        this.content = content
    }

    fun withFragmentManager(fragmentManager: FragmentManager): PWPAuthorizationDialogFragment {
        fm = fragmentManager
        return this
    }

    fun setActionListeners(confirm: () -> Unit, reject: () -> Unit): PWPAuthorizationDialogFragment {
        onConfirm = confirm
        onReject = reject
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored by the system has lost its text and actions, so it is closed.
        if (savedInstanceState != null && onConfirm == null && onReject == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPwpAuthorizationDialogBinding.inflate(inflater, container, false)
        if (content.isNotEmpty()) binding.tvContent.setHtmlText(content)
        // The text area is capped at 60% of the screen height once laid out.
        binding.scrollView.post {
            val maxHeight = (getScreenHeight() * 0.6).toInt()
            if (binding.scrollView.height > maxHeight) {
                binding.scrollView.layoutParams = binding.scrollView.layoutParams.also { it.height = maxHeight }
            }
        }
        binding.exitText.setOnClickListener { onReject?.invoke() }
        binding.authorizeButton.setOnClickListener { onConfirm?.invoke() }
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.dialog_anim_style)
        }
    }

    override fun dismiss() {
        if (isAdded) super.dismissAllowingStateLoss()
    }

    /** Shows the sheet once: an earlier sheet under the same tag is removed first. Needs [withFragmentManager]. */
    fun show() {
        val manager = fm ?: return
        if (isAdded) return
        manager.findFragmentByTag(TAG)?.let { manager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        super.show(manager, TAG)
    }

    private companion object {
        val TAG: String = PWPAuthorizationDialogFragment::class.java.simpleName
    }
}
