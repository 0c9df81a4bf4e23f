/*
 * Shows a single message whose title, HTML body and timestamp come from the launching intent's
 * extras. initData renders the body through linkifyHtml, which parses the HTML. For each link
 * found, replaceUrlSpan adds a clickable span that opens the link in the shared web-view screen.
 * LinkMovementMethod on the body view routes taps to those spans.
 */
package com.brivarex.fintechapp.journey.account.activities

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.account.viewmodels.MineViewModel
import com.brivarex.fintechapp.journey.base.BaseActivity
import com.brivarex.fintechapp.journey.common.activity.CommonWebViewActivity
import com.brivarex.fintechapp.journey.common.extension.clickWithTrigger
import com.brivarex.fintechapp.journey.common.tools.Internals
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import com.brivarex.fintechapp.journey.common.utils.TradeTimeUtils
import com.brivarex.fintechapp.journey.databinding.ActivityMessageDetailBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class MessageDetailActivity : BaseActivity<MineViewModel, ActivityMessageDetailBinding>() {

    private fun linkifyHtml(html: String): CharSequence {
        val spanned = Html.fromHtml(html)
        val ssb = SpannableStringBuilder(spanned)
        // Collects every URLSpan produced by the parse; text without anchors gives an empty array
        // and is returned as a plain copy.
        val textViewSpans = ssb.getSpans(0, spanned.length, URLSpan::class.java)
        for (span in textViewSpans) {
            replaceUrlSpan(ssb, span)
        }
        return ssb
    }

    private fun replaceUrlSpan(ssb: SpannableStringBuilder, span: URLSpan) {
        // Start, end and flags are copied so that the new span covers exactly the link's text and
        // has the same boundary behaviour.
        val start = ssb.getSpanStart(span)
        val end = ssb.getSpanEnd(span)
        val flags = ssb.getSpanFlags(span)
        val clickableSpan = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // The URL is read from the original span at tap time, so the page opened is the
                // href from the HTML.
                val url = span.url
                Internals.startActivity(this@MessageDetailActivity, CommonWebViewActivity::class.java, arrayOf("key_web_url" to url), true)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // super is not called, so only the underline and the paint's link colour are applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.color = ds.linkColor
            }
        }
        ssb.setSpan(clickableSpan, start, end, flags)
    }

    override fun initView() {
        AppUtils.setupTitleBar(
            this,
            leftIv = mViewBinding.topNavigation.backButton,
            middleTv = mViewBinding.topNavigation.titleText,
            middleText = resources.getString(R.string.mesDetail),
            activity = this
        )
        mViewBinding.topNavigation.backButton.setOnClickListener { finish() }
    }

    override fun initData() {
        val bundle = intent.extras
        val title = bundle?.getString("title")
        val content = bundle?.getString("content")
        // getLong returns 0 for a missing key; time is null only when the intent carries no extras
        // at all.
        val time = bundle?.getLong("time")
        mViewBinding.tvTitle.text = title
        // A missing body becomes an empty string before parsing.
        mViewBinding.tvContent.text = linkifyHtml(content ?:"")
        // Without LinkMovementMethod, taps on the clickable spans would not reach onClick.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mViewBinding.tvTime.text = TradeTimeUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss")

    }

    override fun initClick() {
        mViewBinding.topNavigation.backButton.clickWithTrigger{
            finish()
        }
    }

    override fun initVM() {

    }

    override fun hideStatusBar() = true

}
