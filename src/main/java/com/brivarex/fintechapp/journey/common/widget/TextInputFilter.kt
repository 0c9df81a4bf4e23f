package com.brivarex.fintechapp.journey.common.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter of the name fields: typed or pasted text that holds an emoji (see
 * [ContainsEmojiEditText.containsEmoji]) is refused as a whole; other text passes unchanged.
 */
class TextInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if (ContainsEmojiEditText.containsEmoji(source.subSequence(start, end).toString())) "" else null
}
