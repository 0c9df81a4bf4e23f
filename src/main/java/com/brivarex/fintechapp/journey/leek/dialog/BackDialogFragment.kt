/*
 * Full-screen, bottom-anchored dialog with a confirm button, a checkbox and a close icon. Callers
 * chain setFragmentManager, setOnConfirmListener and setOnCheckedChangeCallback, then call show(),
 * which does nothing unless a FragmentManager was set. Each checkbox change is passed to the
 * callback and also kept in checked for later reads. The confirm button only calls its listener;
 * closing goes through dismiss() or a cancel.
 */
package com.brivarex.fintechapp.journey.leek.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentLeekBackDialogBinding

class BackDialogFragment : BaseDialogFragment() {

    companion object {
        private val TAG = BackDialogFragment::class.java.simpleName
    }
    /**
     * 标记弹窗是否在展示
     */
    private var isShowing = false
    /**
     * Needed by show(); while it is null, show() returns without showing anything.
     */
    private var fragmentManager: FragmentManager? = null
    private var onConfirmListener: ((BackDialogFragment) -> Unit)? = null
    private var onCheckedChangeCallback: ((Boolean) -> Unit)? = null

    fun setOnCheckedChangeCallback(onCheckedChangeCallback: ((Boolean) -> Unit)?): BackDialogFragment {
        this.onCheckedChangeCallback = onCheckedChangeCallback
        return this
    }

    /**
     * checkBox是否有被选中
     */
    var checked: Boolean = false
        get() = field
        /**
         * Only the checkbox listener writes this, so it stays false until the user toggles the
         * box.
         */
        private set

    fun setFragmentManager(fragment: FragmentManager): BackDialogFragment {
        this.fragmentManager = fragment
        return this
    }

    fun setOnConfirmListener(onConfirmListener: ((BackDialogFragment) -> Unit)?): BackDialogFragment {
        this.onConfirmListener = onConfirmListener
        return this
    }

    override fun dismiss() {
        // Returns early when the fragment is not attached, so repeat calls after removal do
        // nothing; dismissAllowingStateLoss lets it close even after state has been saved.
        if (!isAdded) return
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bindView = FragmentLeekBackDialogBinding.inflate(LayoutInflater.from(context), container, false)
        // 确认按钮
        val drawable = GradientDrawable()
        drawable.setColor(requireContext().getColor(R.color.color_16142D))
        // A radius of 35 dp, converted to pixels, rounds the ends of the button background.
        drawable.cornerRadius = dpToPxInt(35).toFloat()
        bindView.knowButton.background = drawable
        bindView.knowButton.setClickWithTrigger {
            // The listener receives the fragment so it can call dismiss(); otherwise the dialog
            // stays open.
            onConfirmListener?.invoke(this)
        }
        bindView.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChangeCallback?.invoke(isChecked)
            checked = isChecked
        }
        bindView.closeIcon.setClickWithTrigger {
            dismiss()
        }
        // A back-press cancel does not pass through dismiss(), so the flag is also cleared here.
        dialog?.setOnCancelListener {
            isShowing = false
        }
        return bindView.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The window fills the screen and its background is transparent, so only the inflated
            // layout is visible.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setGravity(Gravity.BOTTOM)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.dialog_anim_style)
        }
    }

    fun show() {
        this.fragmentManager?.let {
            isShowing = true
            val ft = it.beginTransaction()
            try {
                // Sets the private mDismissed and mShownByMe fields on BaseDialogFragment by
                // reflection, mirroring what a normal show() sets before it adds the fragment. If
                // either lookup or set throws, it falls back to show(ft, TAG) and returns.
                val mDismissField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                mDismissField.isAccessible = true
                mDismissField.set(this, false)
                val mShownByMeField = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                mShownByMeField.isAccessible = true
                mShownByMeField.set(this, true)
            } catch (ex: Exception) {
                super.show(ft, TAG)
                return
            }

            // Removes any fragment already held under the same tag in this transaction, so
            // repeated calls leave one instance. commitAllowingStateLoss avoids an exception when
            // state is already saved.
            it.findFragmentByTag(TAG)?.also { ft.remove(it) }

            ft.add(this, TAG)
            ft.commitAllowingStateLoss()
        }
    }
}
