/*
 * Shows a tip with title, body, confirm button and close icon as a DialogFragment that an outside
 * PageController can show and observe. Callers set the texts, alignment, hideTitle and a
 * FragmentManager before show, because onCreateView copies them into the views. show commits the
 * fragment under a fixed tag, replacing any fragment already under that tag, then notifies the
 * show listeners. Every dismiss path goes through setVisible, which stores the flag that onDismiss
 * later passes to each dismiss listener.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setVisibilityOfDefaults
import com.brivarex.fintechapp.journey.common.manager.BooleanCallback
import com.brivarex.fintechapp.journey.common.manager.PageController
import com.brivarex.fintechapp.journey.common.manager.ShowListener
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogVipCommonTipBinding

class VipCommonTipDialog: BaseDialogFragment(), PageController {

    companion object {
        private val TAG = VipCommonTipDialog::class.java.simpleName

        fun create() = VipCommonTipDialog()
    }

    private var binding: DialogVipCommonTipBinding? = null

    val rootView: View?
        get() = binding?.root

    private var title: String? = null
    private var content: String? = null
    private var confirmText: String? = null
    /**
     * Result given to dismiss listeners; dismiss and dismissAllowingStateLoss set it to false, so
     * it becomes true only through a direct setVisible(true).
     */
    private var dismissResult = false

    private var fragmentManager: FragmentManager? = null

    private val showListeners = mutableListOf<ShowListener>()
    private val dismissListeners = mutableListOf<BooleanCallback>()

    private var confirmCallback: (() -> Unit)? = null

    private var centerAligned: Boolean? = false
    var hideTitle: Boolean = false

    /**
     * Inserts at the front, so listeners added here run in reverse order of adding and before
     * those appended by addOnDismissListener.
     */
    override fun addDismissListener(callback: BooleanCallback) {
        val listener = callback
        dismissListeners.add(0, listener)
    }

    fun enableCenterAlign() {
        centerAligned = true
    }

    /**
     * Without a manager, show returns at once and nothing is displayed.
     */
    fun withFragmentManager(fragment: FragmentManager): VipCommonTipDialog {
        fragmentManager = fragment
        return this
    }

    fun setOnConfirmListener(callback: (() -> Unit)?) {
        confirmCallback = callback
    }

    fun setTexts(title: String?, content: String?, confirmText: String?) {
        this.title = title
        this.content = content
        this.confirmText = confirmText
    }

    fun addOnDismissListener(listener: BooleanCallback) {
       dismissListeners.add(listener)
    }

    override fun dismiss() {
        setVisible(false)
    }

    override fun dismissAllowingStateLoss() {
        setVisible(false)
    }

    override fun setOnShowListener(listener: ShowListener) {
        showListeners.add(listener)
    }

    /**
     * Dismisses whatever the argument is; the argument only sets the result reported to dismiss
     * listeners.
     */
    override fun setVisible(visible: Boolean) {
        dismissResult = visible
        // Calls the superclass version, because the overridden dismissAllowingStateLoss routes
        // back here and would recurse.
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVipCommonTipBinding.inflate(LayoutInflater.from(context))
        binding?.run {
            // The confirm callback runs before the dismiss, so it fires before any dismiss
            // listener.
            tvClose.setClickWithTrigger {
                confirmCallback?.invoke()
                dismiss()
            }
            ivClose.setClickWithTrigger { dismiss() }

            tvTitle.text = title
            // hideTitle is read only here, so changing it after the view is created has no effect.
            tvTitle.setVisibilityOfDefaults(!hideTitle)
            tvDesc.text = content
            tvClose.text = confirmText
            if (centerAligned == true) tvDesc.gravity = Gravity.CENTER
        }

        return binding?.root!!
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListeners.forEach {
            it.onResult(dismissResult)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, where the dialog window exists; for example, 1080 px of screen width
        // gives 918 px.
        dialog?.window?.also {
            it.setLayout((getScreenWidth() * 0.85F).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            it.setGravity(Gravity.CENTER)
        }
    }

    override fun show() {
        val fm = fragmentManager ?: return
        fm.beginTransaction()
            .apply {
                // Removing the old fragment in the same transaction keeps at most one fragment
                // under TAG.
                fm.findFragmentByTag(TAG)?.let {
                    remove(it)
                }
            }
            .add(this, TAG)
            .commitAllowingStateLoss()

        // commitAllowingStateLoss is asynchronous, so listeners are told before the dialog has
        // actually appeared.
        showListeners.forEach {
            it.onShow()
        }
    }
}
