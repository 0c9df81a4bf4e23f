/*
 * An edit field that undoes any insertion of two or more chars containing a char outside the
 * allowed ranges. beforeTextChanged saves the insert position and the previous text. onTextChanged
 * checks the inserted span and, on a hit, shows a toast, restores the saved text and moves the
 * cursor to the end. emojiDetected covers the re-entrant change that setText causes. While it is
 * set, the snapshot is kept, and the next onTextChanged only clears the flag.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText

/**过滤建emoji表情符*/
class ContainsEmojiEditText : AppCompatEditText {

    private var context: Context
    private var startIndex = 0
    private var lastText: String? = null
    private var emojiDetected = false

    constructor(context: Context) : super(context) {
        this.context = context
        addEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        addEmojiFilter()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.context = context
        addEmojiFilter()
    }

    private fun addEmojiFilter() {
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (!emojiDetected) {
                    startIndex = start
                    lastText = s.toString()
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // count >= 2伪表情（一个表情占2个长度）
                if (!emojiDetected) {
                    // Single-char inserts are never checked; a character above 0xFFFF, such as
                    // most emoji, is two UTF-16 chars, so count is 2.
                    if (count >= 2) {
                        val subSequence: CharSequence = s.subSequence(startIndex, startIndex + count)
                        if (containsEmoji(subSequence.toString())) {
                            emojiDetected = true
                            Toast.makeText(context, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show()
                            // setText re-enters this watcher synchronously; because emojiDetected
                            // is already true, the nested calls keep the snapshot and just reset
                            // the flag.
                            setText(lastText)
                            val text = text!!
                            if (text is Spannable) {
                                Selection.setSelection(text, text.length)
                            }
                        }
                    }
                } else {
                    emojiDetected = false
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }


        })
    }

    companion object {
        fun containsEmoji(source: String): Boolean {
            val len = source.length
            for (i in 0 until len) {
                // A char is one UTF-16 unit, so a character above 0xFFFF arrives as two surrogates
                // in 0xD800..0xDFFF, which no allowed range covers, and is reported.
                val codePoint = source[i]
                if (!isAllowedChar(codePoint)) {// 返回true，则为emoji 表情字符
                    return true
                }
            }
            return false
        }

        private fun isAllowedChar(codePoint: Char): Boolean {
            // Allowed: NUL, tab, LF, CR, 0x20..0xD7FF and 0xE000..0xFFFD; other control chars and
            // 0xFFFE/0xFFFF are rejected as well.
            return (codePoint.code == 0x0 || codePoint.code == 0x9 || codePoint.code == 0xA || codePoint.code == 0xD || codePoint.code >= 0x20 && codePoint.code <= 0xD7FF || codePoint.code >= 0xE000 && codePoint.code <= 0xFFFD || codePoint.code >= 0x10000 && codePoint.code <= 0x10FFFF)
        }
    }


}
