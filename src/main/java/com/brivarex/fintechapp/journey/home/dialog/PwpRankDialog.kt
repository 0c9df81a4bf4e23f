/*
 * Shows a centred popup listing PWP ranks in the recycleView list, backed by PwpRankAdapter.
 * onCreateView gives the list a linear layout and attaches the adapter when a context is
 * available. It lets the dialog close on an outside touch but consumes all key events, and it
 * forwards dismissal to an optional callback. onStart sizes the window to three quarters of the
 * screen width.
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
import com.brivarex.fintechapp.journey.common.extension.setLinearLayout
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.FragmentDialogPwpRankDialogBinding
import com.brivarex.fintechapp.journey.home.adapters.PwpRankAdapter

/**
 * 展示PWP排行
 *
 */
class PwpRankDialog : BaseDialogFragment() {
    /**
     * 弹窗相关监听
     */
    private var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentDialogPwpRankDialogBinding.inflate(LayoutInflater.from(context), container, false)
        binding.recycleView.setLinearLayout()
        // If context is null the adapter is never attached, so the list shows nothing.
        context?.apply {
            binding.recycleView.adapter = PwpRankAdapter(this)
        }
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            // 拦截所有按键事件（包括返回键）
            setOnKeyListener { _, _, _ -> true }
        }

        // ✅ 添加关闭监听
        dialog?.setOnDismissListener {
            // Fires on every close, whether from an outside tap or a programmatic dismiss,
            // provided a callback is set.
            onDismissCallback?.invoke()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Integer arithmetic: a width of 1000 gives 1000 / 4 * 3 = 750, so the remainder is
            // dropped before multiplying.
            setLayout(getScreenWidth() / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

}
