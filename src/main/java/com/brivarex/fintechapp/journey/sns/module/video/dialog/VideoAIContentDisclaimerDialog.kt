/*
 * Shows a centered notice with an optional title and an HTML body taken from its arguments, and
 * reports its exposure and confirm click to LivePageTracker. newInstance writes both strings into
 * a Bundle under fixed keys that onCreateView reads back, so the dialog expects to be built
 * through newInstance. onStart then sizes and styles the window once it exists.
 */
package com.brivarex.fintechapp.journey.sns.module.video.dialog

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
import com.brivarex.fintechapp.journey.databinding.DialogAiVideoDisclaimerBinding

class VideoAIContentDisclaimerDialog : BaseDialogFragment() {

    companion object {
        private val TAG: String? = VideoAIContentDisclaimerDialog::class.simpleName

        fun getTag(): String? = TAG

        fun newInstance(title: String?, content: String) : VideoAIContentDisclaimerDialog {
            return VideoAIContentDisclaimerDialog().apply {
                arguments = Bundle().apply {
                    // The title is stored only when non-null, and later only a non-blank title
                    // replaces the layout's default title text.
                    title?.let { putString("BUNDLE_KEY_TITLE", it) }
                    putString("BUNDLE_KEY_CONTENT", content)
                }
            }
        }
    }

    /************************************************* Override Method <Start> ******************************************************************/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAiVideoDisclaimerBinding.inflate(LayoutInflater.from(context), container, false).apply {
            tvConfirm.setClickWithTrigger {
                LivePageTracker.trackRuleDialog("我知道了")
                dismiss()

            }

        }

        val content = arguments?.getString("BUNDLE_KEY_CONTENT")
        val title = arguments?.getString("BUNDLE_KEY_TITLE")

        if (title.isNullOrBlank().not()) {
            binding.tvTitle.text = title
        }

        // Missing content is shown as an empty body.
        binding.tvContent.setHtmlText(content ?: "")

        // Exposure is logged with the content passed through stripHtml, or an empty string when
        // there is no content.
        LivePageTracker.exposeRuleDialog(content?.stripHtml() ?: "")

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Width is 85 percent of the screen; for example a 1080-pixel screen gives (1080 *
            // 0.85).toInt() = 918 pixels, while height wraps the content.
            val layoutWidth = (getScreenWidth() * 0.85f).toInt()
            val layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(layoutWidth, layoutHeight)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        }
    }
    /************************************************* Override Method <End> ********************************************************************/

}
