/*
 * Builds a centered, content-sized dialog for entering a new custom tag name, using the same
 * layout as the edit dialog but with no title or prefilled text. On confirm the input is trimmed.
 * It is rejected with a toast if it matches an existing platform's customTagName or is empty, and
 * otherwise goes to the callback before the dialog closes. The Builder's fields can be read from
 * outside but set only through its setters, and setContext is needed before create.
 */
package com.brivarex.fintechapp.journey.wealth.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.accountbook.beans.response.Platform
import com.brivarex.fintechapp.journey.common.extension.setClickWithTriggerDefaults
import com.brivarex.fintechapp.journey.common.utils.ToastUtils
import com.brivarex.fintechapp.journey.common.widget.BaseDialog
import com.brivarex.fintechapp.journey.databinding.DialogAddPlatformBinding

class QuicklyAccountDialog(context: Context, themeResId: Int) : BaseDialog(context, themeResId) {

    class Builder {
        var context: Context? = null
            private set
        /**
         * When platforms stays null, the duplicate check is skipped.
         */
        var platforms: ArrayList<Platform>? = null
            private set

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        fun setPlatforms(data: ArrayList<Platform>): Builder {
            this.platforms = data
            return this
        }

        fun create(add: (content: String) -> Unit): QuicklyAccountDialog {

            // Throws if setContext was never called.
            val dialog = QuicklyAccountDialog(context!!, R.style.DialogTheme)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val binding =
                DialogAddPlatformBinding.inflate(LayoutInflater.from(context), null, false)
            dialog.setContentView(binding.root)
            binding.tvCancel.setClickWithTriggerDefaults {
                if (dialog.isShowing)
                    dialog.dismiss()
            }
            binding.tvSure.setClickWithTriggerDefaults {
                // Trimming makes "  Rent " compare as, and reach add as, "Rent".
                val customTag = binding.etPlatform.text.toString().trim()
                var sameName = false
                // Matching is exact and case-sensitive, so "rent" does not clash with "Rent", and
                // the loop keeps scanning after a hit.
                platforms?.forEach {
                    // The emptiness guard keeps an empty entry from counting as a duplicate, so it
                    // falls through to the empty-name check below.
                    if (customTag.isNotEmpty() && customTag == it.customTagName) {
                        sameName = true
                    }
                }
                // The duplicate check runs before the empty check, and each failed check keeps the
                // dialog open.
                if (sameName) {
                    ToastUtils.showRepeatableToast(
                        context,
                        context!!.resources.getString(R.string.same_name)
                    )
                    return@setClickWithTriggerDefaults
                }
                if (customTag.isEmpty()) {
                    ToastUtils.showRepeatableToast(
                        context,
                        context!!.resources.getString(R.string.qualified_name)
                    )
                    return@setClickWithTriggerDefaults
                }
                add(customTag)
                if (dialog.isShowing)
                    dialog.dismiss()
            }
            return dialog
        }
    }
}
