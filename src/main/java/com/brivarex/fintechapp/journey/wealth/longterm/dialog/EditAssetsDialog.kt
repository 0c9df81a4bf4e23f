/*
 * Shows a centered dialog with a text field for editing an asset type name, pre-filled from
 * withTitle, and passes the entered text to an OnConfirmListener when confirm is tapped. Callers
 * chain withFragmentManager, withTitle and withListener, then call show(). show() commits the
 * dialog in its own transaction after setting BaseDialogFragment's shown flags by reflection.
 * Without a fragment manager, show() does nothing.
 */
package com.brivarex.fintechapp.journey.wealth.longterm.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogEditAssetsBinding

class EditAssetsDialog : BaseDialogFragment() {

    private val tag = EditAssetsDialog::class.java.simpleName

    private var binding: DialogEditAssetsBinding? = null
    private var listener: OnConfirmListener? = null
    private var title: String = ""
    private var fragmentManager: FragmentManager? = null

    init {
        arguments = Bundle()
        title = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout? {
        // The view is inflated from the context rather than the passed inflater. The binding stays
        // null until this runs, so the binding calls in show() have no effect before the first
        // display.
        binding = DialogEditAssetsBinding.inflate(LayoutInflater.from(context), container, false)

        binding?.tvTitle?.text = "编辑资产类型"

        binding?.tvCancel?.setClickWithTrigger {
            this.dismiss()
        }
        // Confirm does not dismiss, so the dialog stays open unless the listener closes it.
        binding?.tvSure?.setClickWithTrigger {
            listener?.onConfirm(binding?.etPlatform?.text.toString())
        }

        dialog?.window?.run {
            setGravity(Gravity.CENTER)
            // This WRAP_CONTENT size is replaced in onStart by the full screen width.
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (title.isNotBlank()) {
            binding?.etPlatform?.setText(title)
        }
        // This blocks back-press and outside-touch dismissal, so the cancel button or a call to
        // dismiss() are the only ways to close the dialog.
        isCancelable = false
        return binding?.root
    }

    fun withFragmentManager(fragment: FragmentManager): EditAssetsDialog {
        this.fragmentManager = fragment
        return this
    }

    fun withTitle(name: String): EditAssetsDialog {
        this.title = name
        return this
    }

    fun withListener(onDialogClickListener: OnConfirmListener): EditAssetsDialog {
        this.listener = onDialogClickListener
        return this
    }

    override fun dismiss() {
        // Dismissal is skipped when the fragment is not attached. It is done with state loss
        // allowed, so a call after the host saved its state does not throw.
        if (!isAdded) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setLayout(getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Does nothing unless withFragmentManager was called first.
     */
    fun show() {
        fragmentManager?.let { fm ->
            val ft = fm.beginTransaction()

            if (title.isNotBlank()) {
                binding?.etPlatform?.setText(title)
            }

            // Mark the dialog as shown before adding it to the transaction by hand
            try {
                // getDeclaredField only sees fields declared directly on BaseDialogFragment. If
                // either lookup or write fails, the standard show(ft, tag) path adds and commits
                // the dialog instead.
                val dismissedField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
                dismissedField.isAccessible = true
                dismissedField[this] = false
                val shownByMeField = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
                shownByMeField.isAccessible = true
                shownByMeField[this] = true
            } catch (e: Exception) {
                super.show(ft, tag)
                return
            }


            // Any fragment already registered under the same class-name tag is removed in this
            // transaction, so repeated show() calls leave one instance. commitAllowingStateLoss
            // lets this run after state is saved.
            val prev = fm.findFragmentByTag(tag)
            prev?.let {
                ft.remove(it)
            }
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    interface OnConfirmListener {
        fun onConfirm(assetType: String)
    }
}
