/*
 * Limits an EditText's input to characters that each match a regex, and also caps the total
 * length.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import java.util.regex.Pattern

/**
 * @apiNote 只保留匹配中文正则的字符，最大长度 60
 */
class ChineseEditText : AppCompatEditText {
    private var maxLength: Int = 60
    private var chinesePattern: Pattern = Pattern.compile("[\u4E00-\u9FA5]")

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        // Filters run in array order, so the pattern filter removes characters before the length
        // filter counts what remains.
        filters = arrayOf<InputFilter>(ChineseCharFilter(), InputFilter.LengthFilter(maxLength))
    }

    fun setChinesePattern(pattern: Pattern) {
        chinesePattern = pattern
    }

    /**
     * Being an inner class, it reads chinesePattern on each call, so a pattern set later applies
     * to following input.
     */
    inner class ChineseCharFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            val sourceText = source?.toString() ?: ""
            var filtered = ""
            // Each character is tested alone; e.g. pasting "a中b" keeps only "中".
            for (i in start until end) {
                // 不匹配中文
                val matcher = chinesePattern.matcher(sourceText[i].toString())
                if (matcher == null || !matcher.matches()) {
                    continue
                }
                filtered = filtered.plus(sourceText[i])
            }
            return filtered
        }
    }
}
