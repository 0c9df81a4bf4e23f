/*
 * An emoji-capable edit text that can keep a tag, drawn as a bordered span, at the start of both
 * its text and its hint. setTagText stores the tag and its color. onTextChanged puts the tag span
 * back whenever the text lacks one. dispatchKeyEvent and onSelectionChanged keep deletion and the
 * cursor out of the tag. getRealText gives the text without the tag. The companion's buildTagText
 * makes the span used for both text and hint.
 */
package com.brivarex.fintechapp.journey.sns.module.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.annotation.ColorInt

import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.extension.dpToPxInt
import com.brivarex.fintechapp.journey.sns.module.emoji.EmojiManager
import com.brivarex.fintechapp.journey.sns.module.emoji.widget.EmojiAppcompatEditText

import app.util.ViewUtils as DisplayUtils
import app.util.withAlpha

class ZyCustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int =
  android.R.attr.editTextStyle) : EmojiAppcompatEditText(context, attrs, defStyleAttr) {

  private var tagText: String? = null
  @ColorInt
  private var tagColor: Int = 0

  fun setTagText(tag: String, tagColor: Int) {
    tagText = tag
    this.tagColor = tagColor
    // Requires a hint to be set beforehand, since the non-null assertion throws otherwise; an
    // empty hint is left without the tag.
    val widgetHint = hint!!
    if (widgetHint.isNotEmpty()) {
      hint = context.buildTagText(tag, this.tagColor).append(widgetHint)
    }
  }

  /**
   * A DEL key-down that enableDelete refuses is consumed here, so it never reaches the editor.
   */
  override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
    if (event != null && event.action == KeyEvent.ACTION_DOWN && KeyEvent
        .KEYCODE_DEL == event.keyCode) {
      if (!enableDelete()) return true
    }
    return super.dispatchKeyEvent(event)
  }

  /**
   * With a tag of length 4, a caret at 5 may delete the character at index 4, but a caret at 4
   * would erase the tag's last character and is refused; a range selection may start at 4 because
   * it removes only what lies after the tag.
   */
  private fun enableDelete(): Boolean {
    if (selectionStart == selectionEnd) {
      if (selectionStart > (tagText?.length ?: 0)) return true
    } else {
      if (selectionStart >= (tagText?.length ?: 0)) return true
    }
    return false
  }

  override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
    val ic = super.onCreateInputConnection(outAttrs)
    if (ic != null) {
      // Clearing IME_FLAG_NO_ENTER_ACTION lets the keyboard's enter key show the configured editor
      // action.
      outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
    }
    return ic
  }

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    // Acts only when the selection starts inside the tag. With a tag of length 4 and selStart 1,
    // this moves the selection start to 4.
    if ((tagText?.length ?: 0) > selStart && text.toString().isNotEmpty()) setSelection(
      (tagText?.length ?: 0), selEnd.coerceAtLeast(tagText?.length ?: 0))
    // The setSelection call above re-enters this method with the corrected range, while this call
    // still passes on the original values; the non-empty check avoids selecting past the end of an
    // empty text.
    super.onSelectionChanged(selStart, selEnd)
  }

  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    // The layout editor preview gets no tag or length handling.
    if (isInEditMode) return
    tagText?.let {
      val textSpan = getTagTextSpan(getText())
      // A non-empty tag missing from the text is prepended and the text is set again; that setText
      // re-enters this method, which now finds the span and goes on to the length check, so
      // returning here avoids checking stale text.
      val textTag = if (textSpan != null || it.isEmpty()) null else it
      textTag?.let {
        val tagAfterText = context.buildTagText(it, tagColor).append(getText())
        setText(tagAfterText)
        setSelection(tagAfterText.length)
        return
      }
    }

    val realText = getRealText()
    // The limit applies to the text without the tag; a result of -1 leaves the text as is. The cut
    // text lacks the span, so setText re-enters and prepends the tag again, and the caret is then
    // placed after it.
    val limitIndex = EmojiManager.findLimitIndex(realText, 200)
    if (limitIndex > -1) {
      setText(realText.subSequence(0, limitIndex))
      setSelection(getText()?.length ?: 0)
    } else {
      super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }
  }

  /**
   * Only the first tag span is removed: tag "News" spanning 0 to 4 in "Newshi" gives "hi".
   */
  fun getRealText(): CharSequence {
    val tagTextSpan = getTagTextSpan(text)
    if (tagTextSpan != null) {
      val start = text?.getSpanStart(tagTextSpan) ?: 0
      val end = text?.getSpanEnd(tagTextSpan) ?: 0
      return text.toString().removeRange(start, end).toString()
    }
    return text.toString()
  }

  private fun getTagTextSpan(editable: Editable?): TextBorderImageSpan? {
    return editable?.getSpans(0, editable.length, TextBorderImageSpan::class.java)?.let { it
        .firstOrNull() }
  }

  companion object {
    @JvmStatic
    fun Context.buildTagText(
        tag: String,
        @ColorInt color: Int,
        enableDraw: Boolean = true
    ): SpannableStringBuilder {
      val gradientDrawable = GradientDrawable().apply {
        cornerRadius = this@buildTagText.resources.getDimensionPixelOffset(R.dimen.corner_100).toFloat()
        // set the default 0.1 transparent
        setColor(color.withAlpha(0.1f))
      }
      val borderWidth = resources.getDimensionPixelOffset(R.dimen.margin_8)
      val horizontal = resources.getDimensionPixelOffset(R.dimen.padding_6)
      val vertical = resources.getDimensionPixelOffset(R.dimen.padding_3)
      val textSize = DisplayUtils.spToPx(this, 10f).toFloat()
      val radius = dpToPxInt(32)
      val spanSettings = TextBorderImageSpan.SpanSettings(
          color, 0, borderWidth, horizontal, vertical, true, textSize, enableDraw,
          radius)
      return SpannableStringBuilder().apply {
        val borderSpan = TextBorderImageSpan(gradientDrawable, spanSettings)
        val start = length
        append(tag)
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the tag, while text
        // typed after the tag stays outside it.
        setSpan(borderSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }
  }

  /**
   * Unlike setTagText, this rebuilds the tag in front of any hint, without needing an earlier
   * hint.
   */
  fun setHintText(hintText: CharSequence) {
    if (tagText.isNullOrEmpty()) {
      hint = hintText
    } else {
      val tagTextSpannable = context.buildTagText((tagText ?: ""), tagColor).append(hintText)
      hint = tagTextSpannable
    }
  }
}
