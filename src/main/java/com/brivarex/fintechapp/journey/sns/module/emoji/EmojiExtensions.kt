/*
 * Extension helpers that find the Activity behind a Context, insert `[e:categoryId-id]` tags into
 * an EditText, and render tagged text in a TextView with emojis sized to the font's
 * ascent-to-descent height via EmojiManager spans.
 */
package com.brivarex.fintechapp.journey.sns.module.emoji

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.TextView
import com.brivarex.fintechapp.journey.sns.module.emoji.data.EmojiModel

/**
 * Unwraps ContextWrapper layers until an Activity is found, and throws if the chain ends without
 * one.
 */
fun Context.getActivity(): Activity {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    throw IllegalArgumentException("The passed Context is not an Activity.")
}

fun EditText.insertEmoji(categoryId: String, emoji: EmojiModel, newLine: Boolean = false) {
    // 1. 获取选区索引
    val start = this.selectionStart
    val end = this.selectionEnd

    // 2. 生成规范化的表情字符串
    val tag = emoji.toEmojiTag(categoryId) + if (newLine) "\n" else ""

    // 3. 无选区时追加，否则替换选区
    if (start < 0) {
        this.append(tag)
    } else {
        // Replacing from the smaller to the larger index handles a backward selection; for
        // example, start 7 and end 3 replace 3..7.
        this.text.replace(
            start.coerceAtMost(end), // 防止 start > end 的边界情况
            start.coerceAtLeast(end),
            tag,
            0,
            tag.length
        )
    }
}

fun EmojiModel.toEmojiTag(categoryId: String): String {
    return "[e:$categoryId-${id}]"
}

fun TextView.setEmojiText(sequence: CharSequence?) {
    if (this.isInEditMode) {
        text = sequence
        return
    }

    val spannable = SpannableStringBuilder(sequence ?: "")
    val fontMetrics: Paint.FontMetrics = this.paint.fontMetrics
    val emojiSize = fontMetrics.descent - fontMetrics.ascent

    // 解析并添加 span
    EmojiManager.addEmojiSpans(this.context, spannable, emojiSize)
    setText(spannable)
}
