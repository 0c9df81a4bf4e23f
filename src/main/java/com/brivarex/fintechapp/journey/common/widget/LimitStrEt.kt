/*
 * Edit text that listens to its own changes and rolls back any edit that fails the pattern or
 * exceeds the width limit, putting back the last accepted text with the cursor after it.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brivarex.fintechapp.journey.common.utils.AppUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * EditText that only keeps input matching [mPattern] with a text width of at most 120.
 */
class LimitStrEt(private val mContext: Context, attrSet: AttributeSet) : AppCompatEditText(mContext, attrSet), TextWatcher {
    /**
     * Last accepted value; it starts empty, so an invalid first edit clears the field.
     */
    var mLastText: String = ""
    var mPattern = Pattern.compile("[\\s0-9a-zA-Z|\u4e00-\u9fa5]+")

    fun setPattern(pattern: Pattern) {
        this.mPattern = pattern
    }

    init {
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}

    /**
     * The rollback's setText runs this method again with mLastText, which passes and is stored
     * again, so there is no loop. Empty text skips the pattern check and goes straight to the
     * width check.
     */
    override fun afterTextChanged(editable: Editable?) {
        val text: String = editable.toString()
        val matcher: Matcher = mPattern.matcher(text)
        if (!TextUtils.isEmpty(text) && !matcher.matches()) {
            setText(mLastText)
            // 跳到输入框最后一位
            setSelection(mLastText.length)
        } else {
            if (AppUtils.textWidth(text) > 120) {
                setText(mLastText)
                setSelection(mLastText.length)
            } else {
                mLastText = text
            }
        }

    }

    /**
     * Returns the text with leading and trailing whitespace removed, or an empty string when the
     * field is empty.
     */
    fun getTrim(): String {
        val text = this.text.toString()
        return if (TextUtils.isEmpty(text)) {
            ""
        } else {
            text.trim()
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        super.onTextChanged(p0, p1, p2, p3)
    }


}
