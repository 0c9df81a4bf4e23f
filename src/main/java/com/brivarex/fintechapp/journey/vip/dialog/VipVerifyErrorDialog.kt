/*
 * Centered error dialog for VIP verification with a title, a description, a configurable back
 * button label, and help and close controls. Each text button sends a click event to
 * MemberBuryingPointTracker before acting. Back runs backBlock, help runs helpBlock, and both then
 * dismiss. The close icon logs a separate event and only dismisses.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.buryingpoint.MemberBuryingPointTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.DialogVipErrorTipBinding

/**
 * VIP 认证错误提示弹窗
 */
class VipVerifyErrorDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val backText: String,
    val backBlock: () -> Unit,
    val helpBlock: () -> Unit,
) : FadeDialog(context, R.style.DialogTheme) {

    /**
     * Null until onCreate runs, so getRootView returns null before the dialog is first shown.
     */
    private var binding: DialogVipErrorTipBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVipErrorTipBinding.inflate(LayoutInflater.from(context))
        binding?.apply {
            tvClose.setClickWithTrigger {
                // Logs the title and this button's label, both read from the views at click time,
                // so the recorded label is backText.
                MemberBuryingPointTracker.instance.trackAuthPopupClick(
                    tvTitle.text.toString(),
                    tvClose.text.toString()
                )
                backBlock.invoke()
                dismiss()
            }
            tvHelp.setClickWithTrigger {
                MemberBuryingPointTracker.instance.trackAuthPopupClick(
                    tvTitle.text.toString(),
                    tvHelp.text.toString()
                )
                helpBlock.invoke()
                dismiss()
            }
            ivClose.setClickWithTrigger {
                MemberBuryingPointTracker.instance.trackAuthErrorPopupClick(true)
                dismiss()
            }
            // The content is attached first, and the three texts are then filled from the
            // constructor arguments.
            setContentView(binding!!.root)
            tvTitle.text = title
            tvDesc.text = desc
            tvClose.text = backText
        }
    }

    override fun onStart() {
        super.onStart()
        val window = window
        val layoutParams = window?.attributes
        window?.setGravity(Gravity.CENTER)
        layoutParams?.apply {
            alpha = 1f
            // Width is 80% of screen width, so 1080 px becomes 864; height keeps whatever the
            // attributes already hold.
            width = (getScreenWidth() * 0.8f).toInt()
        }
        // Writing the attributes back is what applies the changed width and alpha.
        window?.attributes = layoutParams
    }

    fun getRootView(): View? = binding?.root
}
