/*
 * Warns that the OS version is too low, in a centred popup that the user can close only through
 * its confirm button. Outside taps and all keys, back included, are blocked. The confirm click
 * dismisses the dialog and calls the optional dismiss callback, and the dialog's own dismiss
 * listener calls that callback as well. getDismissCallback exposes the callback, and onStart sizes
 * the window to three quarters of the screen width.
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
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentDialogRunningLowSdkBinding

/**
 * 当前操作系统版本太低，提示更新
 *
 */
class RunningLowSDKVersionWarningDialog : BaseDialogFragment() {
    /**
     * 弹窗相关监听
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * 获取关闭回调
     */
    fun getDismissCallback(): (() -> Unit)? = onDismissCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDialogRunningLowSdkBinding.inflate(LayoutInflater.from(context), container, false)


        binding.confirmButton.setClickWithTrigger {
            // dismiss() is issued before the callback runs, so the callback executes while the
            // dialog is already closing.
            dismiss()
            getDismissCallback()?.invoke()
        }

        dialog?.apply {
            // Outside taps are ignored here too, so with every key consumed the confirm button is
            // the user's only exit.
            setCanceledOnTouchOutside(false)
            // 拦截所有按键事件（包括返回键）
            setOnKeyListener { _, _, _ -> true }
        }

        // ✅ 添加关闭监听
        dialog?.setOnDismissListener {
            // Also fires on closes that do not come from the button, such as a dismiss() call made
            // elsewhere.
            onDismissCallback?.invoke()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // With a width of 1080, 1080 / 4 * 3 = 810, because integer division drops the
            // remainder before multiplying.
            setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

}
