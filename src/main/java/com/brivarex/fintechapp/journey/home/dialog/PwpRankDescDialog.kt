/*
 * Shows a centred popup from the FragmentDialogPwpRankDescDialogBinding layout, with no data bound
 * to it. onCreateView lets the dialog close on an outside touch while swallowing every key event.
 * It also forwards dismissal to an optional callback. onStart sizes the window to three quarters
 * of the screen width.
 */
package com.brivarex.fintechapp.journey.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentDialogPwpRankDescDialogBinding

/**
 * 展示PWP排行的pop
 *
 */
class PwpRankDescDialog : BaseDialogFragment() {
    /**
     * 弹窗相关监听
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDialogPwpRankDescDialogBinding.inflate(LayoutInflater.from(context), container, false)

        dialog?.apply {
            setCanceledOnTouchOutside(true)
            // 拦截所有按键事件（包括返回键）
            setOnKeyListener { _, _, _ -> true }
        }

        // ✅ 添加关闭监听
        dialog?.setOnDismissListener {
            // Runs the callback, if one is set, whenever the dialog closes, whatever the cause.
            onDismissCallback?.invoke()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Integer division happens first: a width of 1080 gives 1080 / 4 * 3 = 810, and 1081
            // also gives 810.
            setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

}
