/*
 * Hosts an InputCommentView inside a transparent dialog anchored to the bottom of the screen.
 * Arguments set by the factories or by mergeArguments are read in onStart under the keys "pk_tag",
 * "hint_text" and "comment_content". They supply the tag, the hint and the prefilled text, and the
 * view is shown again each time the dialog starts. The view's send callback forwards to the
 * sendCommentClick set on this fragment, and its close callback dismisses the dialog. show adds
 * the fragment under the fixed tag "InputCommentFragment", replacing any earlier instance, with a
 * commit that tolerates state loss.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.input

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.widget.BaseAppCompatDialogFragment
import com.brivarex.fintechapp.journey.common.widget.BaseDialogFragment
import com.brivarex.fintechapp.journey.databinding.LayoutInputCommentDialogBinding
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager

class InputCommentFragment: BaseAppCompatDialogFragment() {
    companion object{
        fun newInstance(bundle: Bundle): InputCommentFragment {
            val inputCommentFragment = InputCommentFragment()
            inputCommentFragment.arguments = bundle
            return inputCommentFragment
        }

        /**
         * Stores the text under "comment_content", the key onStart reads to prefill the input.
         */
        fun newInstanceWithComment(commentRaw: String): InputCommentFragment {
            val inputCommentFragment = InputCommentFragment()
            inputCommentFragment.arguments = bundleOf(
                "comment_content" to commentRaw
            )
            return inputCommentFragment
        }
    }
    private var sendCommentClick: ((CharSequence) -> Unit)? = null
    private var commentText:String? = null
    /**
     * The first value is the tag text and the second is a color resource id, resolved to a color
     * in onStart.
     */
    private var tagPair: Pair<String, Int>? = null
    private var hintText: CharSequence? = null
    lateinit var viewBinding:LayoutInputCommentDialogBinding
    fun getSendCommentClick() = sendCommentClick

    fun setSendCommentClick(sendCommentClick: ((CharSequence) -> Unit)?) {
        this.sendCommentClick = sendCommentClick
    }

    /**
     * Existing keys that are absent from the bundle survive, and keys present in both take the
     * bundle's value. With no arguments yet, the bundle itself becomes the arguments.
     */
    fun mergeArguments(bundle: Bundle){
        if(arguments != null){
            arguments?.putAll(bundle)
        }else{
            arguments = bundle
        }
    }

    /**
     * viewBinding must already be set by onCreateView, so calling this earlier throws. The
     * keyboard is hidden first. With no fragmentManager nothing more happens; otherwise the
     * dismissal tolerates state loss.
     */
    override fun dismiss() {
        viewBinding.inputComment.hideInput()
        if (fragmentManager == null){
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.style_input_comment_dialog)
        EmojiManager.loadEmojis(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = LayoutInputCommentDialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The window settings need the dialog, which exists by onStart. Because arguments are reread
     * here, every restart resets the edit text to the argument comment, or to empty when there is
     * none.
     */
    override fun onStart() {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        super.onStart()
        viewBinding.apply {
            // If the stored value is missing or not a Pair, the safe cast yields null. The tag
            // then falls back to null and the color to transparent.
            tagPair = arguments?.getSerializable("pk_tag") as? Pair<String, Int>
            hintText = arguments?.getCharSequence("hint_text")
            // For example, a pair ("#topic", a color resource) shows "#topic" in that color.
            // Without a pair, the view receives a null tag, which it shows as an empty string,
            // together with the resolved transparent color.
            inputComment.setEditTagAndHint(tagPair?.first, ContextCompat.getColor(requireContext(),tagPair?.second ?: android.R.color.transparent),hintText)
            commentText = arguments?.getString("comment_content")
            inputComment.showInput(commentText ?: "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // The mask stays visible but is drawn transparent, so taps on it still reach the close
            // handler, which here dismisses the dialog.
            inputComment.binding.vInputCommentMaskBg.setBackgroundResource(R.color.transparent)
            inputComment.setSendCommentClick {
                // The field is read at click time, so a callback set after the view is created
                // still takes effect.
                getSendCommentClick()?.invoke(it)
            }
            inputComment.setCloseInputComment {
                dismiss()
            }
        }
    }

    fun show(fm: FragmentManager) {
        val ft = fm.beginTransaction()
        // Set the dialog's internal shown flags by reflection so it can be added with a state-loss tolerant commit
        try {
            // If either field cannot be found or set, the catch falls back to the standard show
            // with the same tag and returns.
            val dismissedField = BaseDialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField.set(this, false)
            val mShownByMe = BaseDialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: Exception) {
            super.show(ft, "InputCommentFragment")
            return
        }
        // Removing the earlier instance in the same transaction leaves at most one fragment under
        // this tag.
        val prev = fm.findFragmentByTag("InputCommentFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.add(this, "InputCommentFragment")
        ft.commitAllowingStateLoss()
    }
}
