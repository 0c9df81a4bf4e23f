/*
 * Offers a bottom-sheet style DialogFragment that callers configure through setters instead of
 * subclassing. They supply a binding inflater, a callback to wire views once they are inflated,
 * resume and dismiss callbacks, and a cancelable flag. onCreateView inflates the binding and runs
 * the binding callback with this fragment as its argument. onStart then makes the dialog window
 * full width, transparent, bottom-aligned and animated. All configuration lives in plain fields of
 * this instance, so it must be set before the fragment is shown.
 */
package com.brivarex.fintechapp.journey.planning.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment

class BottomSheetDialogFragment<T : ViewBinding> : BaseDialogFragment() {


    private var binding : T? = null

    lateinit var mContext: Context

    /**
     * Defaults to false, which means neither back nor an outside touch closes the dialog unless
     * this is set to true. It is applied in onStart, so a later change takes effect at the next
     * start.
     */
    private var cancelableFlag: Boolean = false

    fun setCancelableFlag(cancelableFlag: Boolean) {
        this.cancelableFlag = cancelableFlag
    }

    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }


    private   var bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> T)? = null

    fun setBindingInflater(bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> T)?) {
        this.bindingInflater = bindingInflater
    }

    private var bindingCallback: (T.(bottomSheetDialog: DialogFragment) -> Unit)? = null

    private var resumeCallback: ((binding: T?) -> Unit)? = null

    fun setResumeCallback(callback: ((binding: T?) -> Unit)?) {
        this.resumeCallback = callback
    }

    fun setBindingCallback(bindingCallback: (T.(bottomSheetDialog: DialogFragment) -> Unit)?) {
        this.bindingCallback = bindingCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no inflater the binding stays null, and the fragment returns no view.
        binding = bindingInflater?.invoke(inflater, container, false)
        bindingCallback?.invoke(binding!!,this)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy once the fragment's view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the framework's own dismissal handling, for every way the dialog closes.
        dismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // It is invoked on every resume, for example when returning from another activity, not
        // just once.
        resumeCallback?.invoke(binding)
    }

    override fun onStart() {
        super.onStart()
        // The window settings are made in onStart because the dialog and its window exist only
        // after creation. They are reapplied each time the fragment starts.
        dialog?.setCancelable(this.cancelableFlag)
        dialog?.setCanceledOnTouchOutside(this.cancelableFlag)
        // 设置 Dialog 宽度占满屏幕
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 背景全透明
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Dialog显示在最下面
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.dialog_anim_style)
    }


}
