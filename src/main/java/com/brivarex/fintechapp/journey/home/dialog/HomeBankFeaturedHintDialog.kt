/*
 * Shows a centred hint dialog with an optional title, a required body text and one confirm button.
 * newInstance packs the title and content into the fragment arguments under two string keys, and
 * onCreateView reads them back from there. Because the text comes from the arguments, it is
 * restored along with the fragment. The confirm button reports the click and then dismisses.
 * onStart sizes the window to 85% of screen width and gives it a transparent background.
 */
package com.brivarex.fintechapp.journey.home.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogHomeBankFeaturedHintBinding
import app.tracking.EventTracker

/**
 * 属于普通 Hint-Dialog
 *
 * 补充说明：
 * 1. 当构造实例时，可不传 Title（不传则不设置标题文本）
 *
 */
class HomeBankFeaturedHintDialog : BaseDialogFragment() {

    companion object {
        val TAG = HomeBankFeaturedHintDialog::class.simpleName

        /**
         * [title] 弹窗标题，为 null 或空白时不设置标题文本。
         * [content] 弹窗正文 必输内容。
         */
        internal fun newInstance(title: String? = null, content: String): HomeBankFeaturedHintDialog {
            return HomeBankFeaturedHintDialog().apply {
                val bundle = Bundle()
                // A null title adds no key, so getString returns null in onCreateView and the
                // layout's default title text stays.
                title?.apply { bundle.putString("BUNDLE_KEY_TITLE", this) }
                bundle.putString("BUNDLE_KEY_CONTENT", content)
                arguments = bundle
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogHomeBankFeaturedHintBinding.inflate(LayoutInflater.from(context), container, false)

        binding.tvConfirm.setClickWithTrigger {
            // The tracked title is whatever tvTitle shows at click time, which is the layout
            // default when no non-blank title was passed.
            EventTracker.trackHintDialogClick(binding.tvTitle.text.toString(), it.text.toString())
            dismiss()
        }

        val content = arguments?.getString("BUNDLE_KEY_CONTENT")
        val title = arguments?.getString("BUNDLE_KEY_TITLE")
        // Blank titles such as " " are skipped as well as null, so tvTitle keeps its default text.
        title?.apply { if(this.isNotBlank())  binding.tvTitle.text = this }
        binding.tvContent.text = content

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Width example: a screen width of 1080 gives (1080 * 0.85f).toInt() = 918, and the
            // height wraps the content.
            setLayout((getScreenWidth() * 0.85f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

}
