/*
 * Provides a centered DialogFragment that takes its binding inflater in the constructor. It reuses
 * the same binding callback pattern as the bottom-sheet fragment. onStart sizes the window to 90%
 * of the screen width with content height. It centers the window on a transparent background,
 * applies an optional dim amount, and sets its own animation style.
 */
package com.brivarex.fintechapp.journey.planning.dialog

import android.content.Context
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
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment

class CenterDialogFragment<T : ViewBinding>(
    private val inflate: ((LayoutInflater, ViewGroup?, Boolean) -> T)? = null,) : BaseDialogFragment() {


    private var binding : T? = null

    lateinit var mContext: Context

    /**
     * Nothing in this class changes this value, so back presses and outside touches always close
     * the dialog.
     */
    private var cancelableFlag: Boolean = true

    private var bindingCallback: (T.(bottomSheetDialog: DialogFragment) -> Unit)? = null

    fun setBindingCallback(bindingCallback: (T.(bottomSheetDialog: DialogFragment) -> Unit)?) {
        this.bindingCallback = bindingCallback
    }

    /**
     * When this stays null, the window keeps its default dim amount.
     */
    private var dimAmount: Float? = null

    fun setDimAmount(dimAmount: Float?) {
        this.dimAmount = dimAmount
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system through the no-argument constructor, it has no layout, so it closes.
        if (inflate == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflate?.invoke(inflater, container, false)
        // binding is null only in a recreated dialog, which has no bindingCallback either, so
        // binding!! here cannot fail.
        bindingCallback?.invoke(binding!!,this)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        dialog?.setCancelable(this.cancelableFlag)
        dialog?.setCanceledOnTouchOutside(this.cancelableFlag)

        // For example, a screen width of 1080 gives 972.0, so the width is 972. A width of 1081
        // gives 972.9, which toInt truncates to 972.
        val width = DisplayUtils.getScreenWidth() * 0.9

        // 设置 Dialog 宽度
        dialog?.window?.setLayout(
            width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog?.window?.setGravity(Gravity.CENTER)

        // Inside run, this is the non-null Float, so setDimAmount receives the stored value.
        dimAmount?.run {
            dialog?.window?.setDimAmount(this)
        }

        dialog?.window?.setWindowAnimations(R.style.ios_dialog_style)

    }
}
