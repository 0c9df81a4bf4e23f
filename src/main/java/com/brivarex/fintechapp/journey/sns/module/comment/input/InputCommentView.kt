/*
 * A RelativeLayout that combines an emoji-capable edit field, a send button, an emoji container
 * and a full-size mask. showInput makes it visible, focuses it, sets the text, raises the keyboard
 * and optionally shows the mask; hideInput hides the keyboard, the view and the mask. A tap on the
 * mask calls the close callback, or hides the view when no callback is set. Send trims the edit's
 * real text and forwards it only when it has at least two characters. The binding adapter drives
 * visibility and hint from the "isShow" and "hintText" attributes.
 */
package com.brivarex.fintechapp.journey.sns.module.comment.input

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import app.util.ViewUtils as KeyboardUtils
import app.util.ToastUtils
import com.brivarex.fintechapp.journey.common.extension.setClickWithTrigger as clickOrScroll
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.databinding.LayoutInputCommentBinding
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager

@SuppressLint("CheckResult")
class InputCommentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    companion object{
        @JvmStatic
        @BindingAdapter(requireAll = false, value = ["isShow","hintText" ])
        fun InputCommentView.showComment(isShow: Boolean,hintContent: CharSequence?) {
            this.setHint(hintContent)
            if(isShow)
                showInput()
            else
                hideInput()
        }
    }
    /**
     * Inflating with this view as parent attaches the layout's children directly to it.
     */
    val binding: LayoutInputCommentBinding =
        LayoutInputCommentBinding.inflate(LayoutInflater.from(context), this)
    private var closeInputComment: (() -> Unit)? = null
    private var sendCommentClick: ((CharSequence) -> Unit)? = null
    @ColorInt
    private var tagColor: Int = 0
    private var tagText: String? = null

    init {
        binding.vInputCommentMaskBg.clickOrScroll{
            val closeHandler = closeInputComment
            if (closeHandler == null){
                hideInput()
            }else{
                closeHandler()
            }
        }
        binding.tvSend.clickOrScroll{
            // For example, "  a " trims to "a", which has length 1 and shows the toast, while "ok"
            // is sent.
            var editText = binding.etComment.getRealText().trim()
            if (editText.length < 2){
                ToastUtils.showToastById(it.context.applicationContext,R.string.comment_min_limit_tip)
            }else{
                sendCommentClick?.invoke(editText)
            }
        }
        // Consumes every touch that reaches this view, so touches its children don't handle are
        // not passed on to views behind it.
        setOnTouchListener { _, _ ->
            true
        }
        // Emojis are loaded before setUp reads their categories.
        EmojiManager.loadEmojis(context)
        binding.emojiContainer.setUp(binding.etComment,EmojiManager.getCategories())
        binding.etComment.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                var editText = binding.etComment.getRealText().trim()
                // The button is enabled once the trimmed text is non-empty, so a single character
                // enables it, but the click still shows the minimum-length toast.
                binding.tvSend.isEnabled = !TextUtils.isEmpty(editText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun showMaskBg(show:Boolean){
        binding.vInputCommentMaskBg?.visibility = if(show) View.VISIBLE else View.GONE
    }

    fun getCloseInputComment(): (() -> Unit)? {
        return closeInputComment
    }

    fun setCloseInputComment(closeInputComment: (() -> Unit)?) {
        this.closeInputComment = closeInputComment
    }

    fun getSendCommentClick(): ((CharSequence) -> Unit)? {
        return sendCommentClick
    }

    fun setSendCommentClick(sendCommentClick: ((CharSequence) -> Unit)?) {
        this.sendCommentClick = sendCommentClick
    }

    fun getTagColor() = tagColor

    fun setTagColor(tagColor: Int) {
        this.tagColor = tagColor
    }

    fun getTagText() = tagText

    fun setTagText(tagText: String?) {
        this.tagText = tagText
    }

    fun hideInput(){
        KeyboardUtils.hideKeyboard(context, binding.etComment)
        visibility = View.GONE
        showMaskBg(false)
    }

    fun setEditTagAndHint(tag: String?,  @ColorInt tagColor:Int,hintText: CharSequence?){
        // The fields are updated and the edit field receives the tag, with a null tag shown as an
        // empty string.
        this.tagText = tag
        this.tagColor = tagColor
        setEditTagText(tag ?: "",tagColor)
        this.setHint(hintText)
    }

    fun setEditTagText(tag: String, @ColorInt tagColor: Int){
        binding.etComment.setTagText(tag,tagColor)
    }

    fun setHint(hintText: CharSequence?){
        // A null or empty hint falls back to the comment_hint string.
        binding.etComment.setHintText(if(hintText.isNullOrEmpty()) context.getString(R.string.comment_hint) else hintText)
    }

    /**
     * The view is made visible and focused before the keyboard is requested for etComment. setText
     * replaces any current content, so the default argument clears the field.
     */
    fun showInput(text:String="",showMaskBg:Boolean = true){
        binding.emojiContainer.hideEmojiPager()
        visibility = View.VISIBLE
        requestFocus()
        binding.etComment.setText(text)
        KeyboardUtils.showKeyboard(context, binding.etComment)
        showMaskBg(showMaskBg)
    }
}
