/*
 * Builds a full-screen, non-cancelable insurance agreement dialog with a foldable privacy
 * manifest, an agreement checkbox, a submit button and a close icon. setContext must be called
 * before create, because create dereferences the context with !!. create inflates the binding,
 * sizes the window and wires every listener before it returns the dialog. Each fold or expand tap
 * flips the Builder's checked field and swaps the manifest text, the label and the arrow. The
 * checkbox only recolors the submit button, and submit reports the checkbox state to confirm,
 * while the close icon dismisses and calls onCancel.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.databinding.DialogInsuranceCoverageAgreementBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.audio.UrlConfig

/**
 * @ClassName InsuranceCoverageAgreementDialog
 * @Description 保险期限内协议
 */
class InsuranceCoverageAgreementDialog(context: Context, themeResId: Int) :
    FadeDialog(context, themeResId) {

    class Builder {
        var context: Context? = null
            private set

        /**
         * Expanded state of the manifest. It starts folded and flips on each tap. It lives on the
         * Builder and is reset on each create, so every new dialog starts folded.
         */
        var checked: Boolean = false

        fun setContext(context: Context): Builder {
            this.context = context
            return this
        }

        @SuppressLint("ClickableViewAccessibility")
        fun create(
            confirm: ((Boolean) -> Unit)? = null,
            onCancel: (() -> Unit)? = null
        ): InsuranceCoverageAgreementDialog {
            // The dialog uses R.style.DialogTheme and throws at once if setContext was not called
            // first.
            val dialog =
                InsuranceCoverageAgreementDialog(this.context!!, R.style.DialogTheme)
            val window = dialog.window
            val binding =
                DialogInsuranceCoverageAgreementBinding.inflate(
                    LayoutInflater.from(
                        this.context
                    ), null, false
                )
            // The content view is set before the window is given its gravity and layout, so the
            // inflated root fills the whole screen.
            dialog.setContentView(binding.root)
            window?.setGravity(Gravity.CENTER)
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )

            checked = false
            context?.let {
                binding.llOpenOrFold.clickWithTrigger { _ ->
                    checked = !checked
                    // 展开
                    if (checked) {
                        // A height of 0 with a weight of 1 makes llMain take the space its
                        // LinearLayout parent has left, so the expanded manifest stretches down
                        // the full-screen window.
                        binding.llMain.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            0,
                            1f
                        )
                        binding.tvAgreementPrivacyManifest.text =
                            it.getText(R.string.insurance_agreement_privacy_manifest)
                        binding.tvOpenOrFold.text = this.context?.getText(R.string.fold_more)
                        binding.ivOpenOrFold.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.icon_up_arrow
                            )
                        )
                    }
                    // 折叠
                    else {
                        // Folding puts back WRAP_CONTENT, so llMain shrinks to fit the shorter
                        // incomplete text.
                        binding.llMain.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        binding.tvAgreementPrivacyManifest.text =
                            it.getText(R.string.insurance_agreement_privacy_manifest_incomplete)
                        binding.tvOpenOrFold.text = it.getText(R.string.open)
                        binding.ivOpenOrFold.setImageDrawable(
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.icon_arrow_black_down
                            )
                        )
                    }
                }

                // The order is dismiss, then onCancel, then tracking, so onCancel runs with the
                // dialog already closing.
                InstrumentationCallbacks.setOnClickListenerCalled(binding.ivCloneDialog) { view ->
                    dialog.dismiss()
                    onCancel?.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

                // Only the background changes here, so submit stays clickable whichever way the
                // box is set.
                binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) binding.submitBtn.background =
                        ContextCompat.getDrawable(it, R.drawable.shape_rect_c51724_rc22)
                    else binding.submitBtn.background =
                        ContextCompat.getDrawable(it, R.drawable.shape_787d89_capsule)
                }
                // This must run after inflation, because it reads the agreement text that the
                // layout already placed in tvAgreement.
                applyAgreementLink(binding.tvAgreement, it)

            }

            // Submit does not dismiss the dialog; confirm gets the checkbox state, and the caller
            // decides whether to proceed or close.
            binding.submitBtn.clickWithTrigger {
                confirm?.invoke(binding.cbAgreement.isChecked)
            }

            // The back key and outside touches cannot close it, so the close icon or the caller
            // must dismiss it.
            dialog.setCancelable(false)

            return dialog
        }

        /**
         * 设置政策文件点击
         */
        private fun applyAgreementLink(view: TextView, context: Context) {
            val text = view.text.toString()
            val policyName = context.getString(R.string.insurance_agreement_name)

            val style = SpannableStringBuilder(text)
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan
            // below.
            view.movementMethod = LinkMovementMethod.getInstance()

            // The span covers the first occurrence of the policy name. For example, if the name
            // has length 8 and starts at index 11, the span runs from 11 to 19, so the view text
            // must contain the name.
            style.setSpan(
                WebLinkSpan(),
                text.indexOf(policyName),
                text.indexOf(policyName) + policyName.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // The same range also gets the C51724 color, so the link text matches the checked
            // submit button.
            style.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_C51724)),
                text.indexOf(policyName),
                text.indexOf(policyName) + policyName.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            view.text = style
        }

        /**
         * Being an inner class lets onClick reach the Builder's context without holding its own
         * copy.
         */
        inner class WebLinkSpan : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // If the context is null, nothing is opened, but the click is still tracked below.
                context?.let {
                    // The agreement URL and the localized policy name go to the web view under
                    // key_web_url and key_web_title.
                    Internals.internalStartActivity(
                        it, CommonWebViewActivity::class.java,
                        arrayOf<Pair<String, Any?>>(
                            "key_web_url" to UrlConfig.insuranceAgreementUrl(),
                            "key_web_title" to this@Builder.context?.getString(R.string.insurance_agreement_name),
                        ),
                        true
                    )
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // After the default link styling from super, the underline is forced on.
                ds.isUnderlineText = true
            }
        }
    }
}
