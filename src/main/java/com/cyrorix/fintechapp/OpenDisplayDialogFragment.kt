/*
 * Builds a modal first-run notice whose text ends in two tappable links, one to the user agreement
 * and one to the privacy policy, each opened in AppWebViewActivity. setStyledText joins four
 * string resources and styles each segment by its character offsets. The left button dismisses the
 * dialog and finishes the host activity. The right button stores "1" through
 * SharedPrefsManager.setRpk, dismisses the dialog, and posts on the "open_display_jump" LiveData
 * bus. OpenRiverActivity starts MainApplication's SDKs only once getRpk is non-empty.
 */
package com.cyrorix.fintechapp

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brivarex.fintechapp.journey.common.activity.AppWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.autoSizeSpToPx
import com.brivarex.fintechapp.journey.common.utils.DisplayUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setOnClickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.tools.LiveDataBus
import com.brivarex.fintechapp.journey.common.utils.SharedPrefsManager
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogOpenDisplayBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.audio.UrlConfig

class OpenDisplayDialogFragment : BaseDialogFragment() {
    /**
     * The inflated view is kept so a second onCreateView call binds the same view instead of
     * inflating a new one.
     */
    private var rootView: View? = null
    /**
     * Span over the protocolTarget segment, which holds the agreement link text.
     */
    inner class ProtocolLinkSpan(): ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            // Opens the in-app web page with the user agreement URL and its title.
            Internals.openActivity(requireContext(), AppWebViewActivity::class.java,
                "key_web_url" to UrlConfig.getUserAgreementUrl(),
                "key_web_title" to resources.getString(R.string.user_agreement_title))
            // Reports the click to the analytics SDK after the page is launched.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * super applies the default link paint, and the two lines below then remove its underline
         * and its pressed highlight.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false  // 设置是否显示下划线
            ds.bgColor = Color.TRANSPARENT // 取消点击后背景色
        }
    }

    /**
     * Span over the final policy segment; it is the same as ProtocolLinkSpan except that it opens
     * the privacy policy URL and title.
     */
    inner class PolicyLinkSpan(): ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            Internals.openActivity(requireContext(), AppWebViewActivity::class.java,
                "key_web_url" to UrlConfig.getPrivacyPolicyUrl(),
                "key_web_title" to resources.getString(R.string.my_profile_privacy_policy))
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false  // 设置是否显示下划线
            ds.bgColor = Color.TRANSPARENT // 取消点击后背景色
        }

    }

    /**
     * Offsets come from the lengths of the joined parts. With lengths message 10, protocol 4,
     * protocolTarget 6 and policy 6, the result is: 0–10 unstyled, 10–14 at 14sp, 14–20 a bold
     * coloured agreement link at 14sp, and 20–26 a bold coloured policy link at 14sp.
     */
    private fun setStyledText(view: TextView) {
        val message = resources.getString(R.string.string_open_display_message)
        val protocol = resources.getString(R.string.string_open_display_protocol)
        val protocolTarget = resources.getString(R.string.string_open_display_protocol_target)
        val policy = resources.getString(R.string.string_open_display_policy)
        val fullText = message + protocol + protocolTarget + policy
        val spannableStringBuilder = SpannableStringBuilder(fullText)
        // 设置使文本可点击
        view.movementMethod = LinkMovementMethod.getInstance()
        // The protocol segment is only resized and is not clickable.
        spannableStringBuilder.setSpan(AbsoluteSizeSpan(14.autoSizeSpToPx()), message.length, message.length + protocol.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // EXCLUSIVE_INCLUSIVE would let text inserted at a span's end join that span; the builder
        // is not edited after this, so the flag has no effect here.
        spannableStringBuilder.setSpan(ProtocolLinkSpan(),message.length + protocol.length,
            message.length + protocol.length + protocolTarget.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(14.autoSizeSpToPx()),
            message.length + protocol.length,
            message.length + protocol.length + protocolTarget.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), message.length + protocol.length,
            message.length + protocol.length + protocolTarget.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_0067B9
                )
            ),
            message.length + protocol.length,
            message.length + protocol.length + protocolTarget.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // This segment ends at fullText.length, so the policy link reaches the end of the text.
        spannableStringBuilder.setSpan(PolicyLinkSpan(),message.length + protocol.length + protocolTarget.length,
            message.length + protocol.length + protocolTarget.length + policy.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(
            AbsoluteSizeSpan(14.autoSizeSpToPx()),
            message.length + protocol.length + protocolTarget.length,
            message.length + protocol.length + protocolTarget.length + policy.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), message.length + protocol.length + protocolTarget.length,
            message.length + protocol.length + protocolTarget.length + policy.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.c_0067B9
                )
            ),
            message.length + protocol.length + protocolTarget.length,
            message.length + protocol.length + protocolTarget.length + policy.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        view.text = spannableStringBuilder
    }

    fun getFragment(): OpenDisplayDialogFragment {
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflate the layout
        if (rootView == null) {
            // Inflated only once per fragment instance.
            rootView = inflater.inflate(R.layout.dialog_open_display, container)
        }
        // dialog outside onClick disable
        isCancelable = false
        with(DialogOpenDisplayBinding.bind(rootView!!)) {
            tvCommonDialogTitle.text = "重要提示"
            tvContent.text = resources.getString(R.string.string_open_display_message)
            setStyledText(tvContent)
            // Declining closes the dialog and the activity behind it.
            btnCommonDialogLeft.setOnClickWithTrigger {
                dismissAllowingStateLoss()
                requireActivity().finish()
            }
            btnCommonDialogRight.setOnClickWithTrigger {
                // A non-empty rpk value is what OpenRiverActivity checks before calling
                // MainApplication.initSdk().
                SharedPrefsManager.setRpk("1")
                dismissAllowingStateLoss()
                // Posting an empty string signals the "open_display_jump" observers; the posted
                // value carries no data.
                LiveDataBus.getInstance().getLiveData("open_display_jump").value = ""
            }
        }
        return rootView!!
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Integer division runs first, so a 1080 px screen gives 1080/5*4 = 864, and a 1081 px
            // screen also gives 864.
            val size = DisplayUtils.getScreenWidth() / 5 * 4
            setLayout(size, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置背景透明
            setGravity(Gravity.CENTER)
        }
    }
}
