/*
 * Bottom-anchored dialog fragment with share, about and cancel rows. It is configured through
 * chained setters before calling show(). show attaches it through the stored FragmentManager,
 * replacing any earlier instance under the same tag. It commits with state loss allowed. Option
 * clicks pass the inflated view to the listener and then dismiss. onStart makes the window full
 * width, transparent and anchored to the bottom.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.databinding.FragmentMiniProgramMoreDialogBinding
import java.lang.reflect.Field

class MiniProgramMoreDialogFragment : BaseDialogFragment() {
    private var onDialogClickListener: OnDialogClickListener? = null
    private var showShare = false
    private var hostFragmentManager: FragmentManager? = null

    /**
     * Read in onCreateView, so it must be set before show() for the share row's visibility to take
     * effect.
     */
    fun setShowShare(isShowShare: Boolean): MiniProgramMoreDialogFragment {
        showShare = isShowShare
        return this
    }

    /**
     * Without this, show() returns without doing anything.
     */
    fun setFragmentManager(fragment: FragmentManager): MiniProgramMoreDialogFragment {
        // Stored on this instance only, so it does not outlive this dialog.
        hostFragmentManager = fragment
        return this
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener): MiniProgramMoreDialogFragment {
        onDialogClickListener = listener
        return this
    }

    /**
     * Skips dismissal when not attached. Allowing state loss keeps it from throwing after the
     * host's state is saved.
     */
    override fun dismiss() {
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 加载布局
        val view = inflater.inflate(R.layout.fragment_mini_program_more_dialog, container, false)
        val binding = FragmentMiniProgramMoreDialogBinding.bind(view)
        binding.tvCancel.setClickWithTrigger {
            dismiss()
        }
        binding.llShare.setClickWithTrigger {
            // The listener may be null. The dialog still dismisses either way.
            onDialogClickListener?.onFirstOptionClick(view)
            dismiss()
        }
        binding.llAbout.setClickWithTrigger {
            onDialogClickListener?.onSecondOptionClick(view)
            dismiss()
        }
        binding.llShareGroup.visibility = if (!showShare) View.GONE else View.VISIBLE
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has started, so layout, background and gravity
        // are applied here.
        dialog?.window?.apply {
            // 设置对话框的宽高
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // 设置窗口背景为透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置窗口的位置到底部
            setGravity(Gravity.BOTTOM)
        }

    }

    fun show() {
        val manager = hostFragmentManager ?: return
        val transaction = manager.beginTransaction()
        try {
            // Writes the dismissed and shown-by-me flags by reflection on BaseDialogFragment so
            // the manual add below is treated as a normal show. If either field lookup or write
            // throws, the catch falls back to the standard show with the same transaction.
            val dismissedField: Field = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
            val shownByMeField: Field = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true

        } catch (e: java.lang.Exception) {
            super.show(transaction, TAG)
            return
        }

        // All instances share TAG, so this finds any earlier copy and removes it. At most one
        // stays attached.
        val prev: Fragment? = manager.findFragmentByTag(TAG)
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.add(this, TAG)
        // Allowing state loss avoids a crash when called after onSaveInstanceState, but the add
        // can be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * onFirstOptionClick fires for the share row and onSecondOptionClick for the about row.
     */
    interface OnDialogClickListener {
        fun onFirstOptionClick(view: View?)
        fun onSecondOptionClick(view: View?)
    }

    companion object {
        private val TAG = MiniProgramMoreDialogFragment::class.java.simpleName

    }
}
