/*
 * Builds a centered, content-sized dialog for renaming a platform. Its text field is prefilled
 * with the given platform's name, and a confirmed non-blank entry is handed to a callback. The
 * Builder only stores the context and the platform info. create inflates the layout, wires the
 * cancel and confirm clicks, and returns the dialog without showing it. setContext must be called
 * before create.
 */
package com.brivarex.fintechapp.journey.wealth.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.extension.showToast
import com.brivarex.fintechapp.journey.common.widget.BaseDialog
import com.brivarex.fintechapp.journey.databinding.DialogAddPlatformBinding
import com.brivarex.fintechapp.journey.wealth.beans.response.PlatformClassInfoResp

class EditPlatformDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    class Builder {
        private var context: Context? = null
        private var platformInfo: PlatformClassInfoResp? = null

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setPlatformInfo(propertyPlatForm: PlatformClassInfoResp): Builder {
            platformInfo = propertyPlatForm
            return this
        }

        fun create(add: (content: String) -> Unit): EditPlatformDialog {
            // context!! throws if setContext was never called.
            val dialog = EditPlatformDialog(context!!, R.style.DialogTheme)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val binding = DialogAddPlatformBinding.inflate(LayoutInflater.from(context), null, false)
            dialog.setContentView(binding.root)
            binding.tvTitle.text = "编辑平台"
            // Without setPlatformInfo, platformInfo is null and null is passed to setText.
            binding.etPlatform.setText(platformInfo?.platformName)
            binding.tvCancel.setClickWithTriggerDefaults {
                if (dialog.isShowing)
                    dialog.dismiss()
            }
            binding.tvSure.setClickWithTriggerDefaults {
                // Blank means empty or whitespace-only, such as "  ", and in that case the toast
                // shows and the dialog stays open. Non-blank text is not trimmed, so " A " reaches
                // add with its spaces.
                if (binding.etPlatform.text.toString().isBlank()) {
                    "请输入有效名称".showToast()
                    return@setClickWithTriggerDefaults
                }
                add(binding.etPlatform.text.toString())
                if (dialog.isShowing)
                    dialog.dismiss()
            }
            return dialog
        }
    }
}
