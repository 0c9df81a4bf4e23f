/*
 * Shows a centered dialog in which the user types report text, with the title, hint, initial text
 * and length limit taken from the fragment arguments. newInstance stores these values in a bundle.
 * Each time the dialog starts, onStart sizes the window and copies them into the views, and
 * onViewCreated wires the two buttons. The right button passes the trimmed input to rightClick,
 * and each button dismisses the dialog only when its callback is unset. show commits through its
 * own transaction, and closing the dialog hides the soft keyboard.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.util.ViewUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as setClickListener
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.getScreenWidth
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.DialogLayoutInputReportContentBinding

/**
 * 弹窗：输入举报内容
 */
class CenterReportDialog : BaseAppCompatDialogFragment() {
    companion object {
        const val TAG = "CenterReportDialog"
        const val EXTRA_TITLE = "title"
        const val EXTRA_INPUT_HINT = "input_hint"
        const val EXTRA_INPUT_CONTENT = "input_content"
        const val EXTRA_INPUT_MAX_LENGTH = "input_max_length"
        /**
         * Used when newInstance gets no length, and in onStart when arguments is null.
         */
        const val DEFAULT_INPUT_MAX_LENGTH = 200
        fun newInstance(
            title: String? = null,
            inputHint: String? = null,
            inputContent: String? = null,
            maxInputLength: Int = DEFAULT_INPUT_MAX_LENGTH
        ): CenterReportDialog {
            return CenterReportDialog().apply {
                arguments = bundleOf(
                    EXTRA_TITLE to title,
                    EXTRA_INPUT_HINT to inputHint,
                    EXTRA_INPUT_CONTENT to inputContent,
                    EXTRA_INPUT_MAX_LENGTH to maxInputLength
                )
            }
        }
    }

    var leftClick: (() -> Unit)? = null
    /**
     * Receives the input trimmed, so "  spam " arrives as "spam". Setting this stops the right
     * button from dismissing on its own.
     */
    var rightClick: ((String) -> Unit)? = null
    lateinit var viewBinding: DialogLayoutInputReportContentBinding

    override fun dismiss() {
        if (fragmentManager == null) return
        super.dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        viewBinding = DialogLayoutInputReportContentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        //隐藏软键盘
        ViewUtils.hideKeyboard(view?.context, view)
    }

    override fun onStart() {
        super.onStart()
        // Sized here in onStart rather than in onResume: 85% of the screen width, with the height
        // following the content.
        dialog?.window?.setLayout((getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        //初始化输入框数据
        viewBinding.run {
            // A missing or empty title or hint falls back to a string resource.
            tvDialogTitle.text =
                arguments?.getString(EXTRA_TITLE)?.takeIf { it.isNotEmpty() } ?: getString(R.string.comment_report)
            etInputReason.hint = arguments?.getString(EXTRA_INPUT_HINT)?.takeIf { it.isNotEmpty() } ?: getString(
                R.string.please_input_report_reason)
            // The filter is installed before setText, so an initial text longer than the limit is
            // cut to the limit, and typing past it is blocked.
            etInputReason.filters = arrayOf(InputFilter.LengthFilter(arguments?.getInt(EXTRA_INPUT_MAX_LENGTH) ?: DEFAULT_INPUT_MAX_LENGTH))
            // This runs on every start, so the field is reset to the stored content each time.
            // updateInputContent changes what is restored, and null gives an empty field.
            etInputReason.setText(arguments?.getString(EXTRA_INPUT_CONTENT).orEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //默认点击左边按钮将消失
        viewBinding.run {
            // invoke returns Unit, which is never null, so dismiss runs only when the callback
            // itself is null.
            btnLeft.setClickListener { leftClick?.invoke() ?: dismiss() }
            btnRight.setClickListener { rightClick?.invoke(etInputReason.text.toString().trim()) ?: dismiss() }
        }
    }

    /**
     * Works the same way as the confirmation dialog's show: it sets the flags by reflection,
     * removes any fragment under TAG, and commits allowing state loss, falling back to the
     * standard show if reflection fails.
     */
    fun show(fm: FragmentManager) {
        val ft = fm.beginTransaction()
        try {
            //使用反射，将该dialog标记为未关闭且由自身显示
            with(BaseDialogFragment::class.java) {
                with(getDeclaredField("mDismissed")) {
                    isAccessible = true
                    set(this@CenterReportDialog, false)
                }
                with(getDeclaredField("mShownByMe")) {
                    isAccessible = true
                    set(this@CenterReportDialog, true)
                }
            }
        } catch (e: Exception) {
            super.show(ft, TAG)
            return
        }
        val fragment = fm.findFragmentByTag(TAG)
        fragment?.let { ft.remove(it) }
        ft.add(this, TAG)
        ft.commitAllowingStateLoss()
    }

    /**
     * Takes effect at the next onStart. Nothing happens if arguments is null.
     */
    fun updateInputContent(content: String?) {
        arguments?.putAll(bundleOf(EXTRA_INPUT_CONTENT to content))
    }
}
