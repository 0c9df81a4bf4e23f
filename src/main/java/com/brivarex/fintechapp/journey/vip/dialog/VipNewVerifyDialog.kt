/*
 * Shows a small centered notice dialog with a fixed real-verification message, using FadeDialog
 * with the DialogTheme style and closable by back press or outside touch.
 */
package com.brivarex.fintechapp.journey.vip.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.autoSizeDpToPx
import com.brivarex.fintechapp.journey.common.widget.FadeDialog
import com.brivarex.fintechapp.journey.databinding.ToastVipNewVerifyBinding

class VipNewVerifyDialog(context: Context) : FadeDialog(context, R.style.DialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is built in onCreate, so the text and window size are set when the dialog is
        // first shown, not in the constructor.
        val binding = ToastVipNewVerifyBinding.inflate(LayoutInflater.from(context))
        binding.toastText.text = context.getString(R.string.vip_new_real_verify)
        this.setContentView(binding.root)
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        window?.apply {
            setGravity(Gravity.CENTER)
            // Square box of 120 dp per side, converted to pixels by autoSizeDpToPx.
            setLayout(autoSizeDpToPx(120), autoSizeDpToPx(120))
        }
    }
}
