/*
 * Shows a centered dialog with an optional title and HTML content, both passed in through the
 * fragment arguments. newInstance packs them into a Bundle, and onCreateView reads them back and
 * renders them. It also reports an exposure event carrying the plain-text content. The confirm
 * button reports a click and then dismisses the dialog, and onStart sizes the window once it
 * exists.
 */
package com.brivarex.fintechapp.journey.live.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tracking2.LivePageTracker
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.extension.setHtmlText
import com.brivarex.fintechapp.journey.common.extension.stripHtml
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLiveHotRankHintBinding

class LiveHotRankHintDialog : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The confirm click sends a tracking event with a fixed label before dismissing, so the
        // event fires even though the dialog closes right after.
        val binding = DialogLiveHotRankHintBinding.inflate(LayoutInflater.from(context), container, false).apply {
            tvConfirm.setClickWithTrigger {
                LivePageTracker.trackRuleDialog("我知道了")
                this@LiveHotRankHintDialog.dismiss()
            }
        }
        val content = arguments?.getString(BUNDLE_KEY_CONTENT)
        val title = arguments?.getString(BUNDLE_KEY_TITLE)
        // A missing or blank title leaves whatever title text the layout already holds.
        if (!title.isNullOrBlank()) {
            binding.tvTitle.text = title
        }
        // Absent content renders as an empty string rather than failing.
        binding.tvContent.setHtmlText(content ?: "")
        // The exposure event gets the content with HTML removed, or an empty string when no
        // content was passed.
        LivePageTracker.exposeRuleDialog(content?.stripHtml() ?: "")
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The width is 85% of the screen, so a 1080 px screen gives 918 px, while the height
            // wraps the content.
            setLayout(
                (getScreenWidth() * 0.85f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    companion object {
        //fragment的标记
        private val TAG = LiveHotRankHintDialog::class.simpleName

        //bundle 的key
        private const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"
        private const val BUNDLE_KEY_CONTENT = "BUNDLE_KEY_CONTENT"

        /**
         * The title key is written only for a non-null title, so onCreateView then reads null and
         * keeps the layout's title; content is always written.
         */
        fun newInstance(title: String?, content: String) = LiveHotRankHintDialog().apply {
            val bundle = Bundle()
            if (title != null)
                bundle.putString(BUNDLE_KEY_TITLE, title)
            bundle.putString(BUNDLE_KEY_CONTENT, content)
            arguments = bundle
        }

        fun getDialogTag(): String? = TAG
    }
}
