/*
 * Uses the same revert-to-lastText scheme as JustNumEditText, set for values with at most two
 * integer digits and three decimals, and with no maximum value. DecimalInputFilter cuts keystrokes
 * that would add a fourth decimal digit. onTextChanged then rejects invalid text by restoring
 * lastText. Since the view is its own TextWatcher, that setText re-enters onTextChanged, which
 * re-checks the restored text and calls onInputChanged2.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * @Describe 只能输入数字。并且小数点后面最多有3位数字。
 */
class JustThreeNumEditText : AppCompatEditText, TextWatcher {
    private var listener: OnThreeEditTextChangeListener? = null
    /**
     * Last text that passed every check; each rejection writes it back into the field.
     */
    private var lastText = ""
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        keyListener = DigitsKeyListener.getInstance("0123456789.")
        filters = arrayOf<InputFilter>(DecimalInputFilter())
        addTextChangedListener(this)
    }

    private fun countChar(s: String, sub: Char): Int {
        var count = 0
        for (element in s) {
            if (element == sub) {
                count++
            }
        }
        return count
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s)) {
            setSelection(start)
            listener?.onInputChanged2()
            return
        }
        // first number is dot
        if (s.length == 1 && s.toString() == ".") {
            setText("")
            setSelection(0)
            listener?.onInputChanged2()
            return
        }
        var count = countChar(s.toString(), '.');
        if (count > 1) {
            setText(lastText)
            setSelection(start)
            listener?.onInputChanged2()
            return
        } else if (count == 1) {
            // With one dot the whole text is at most six characters, and the dot sits at index 2
            // or lower. "12.345" passes, while "12.3456" and "123.4" are restored.
            if (s.length > 6 || s.indexOf('.') > 2) { // 2 + 1 + 3
                setText(lastText)
                setSelection(start)
                listener?.onInputChanged2()
                return
            }
        } else if (s.length > 2) {
            setText(lastText)
            setSelection(start)
            listener?.onInputChanged2()
            return
        }
        val num0Count = countChar(s.toString(), '0')
        // Same leading-zero rule as the two-decimal field: "00" and "07" are restored, while
        // "0.07" passes.
        if (num0Count > 1) {
            if (s.length > 1 && s.toString().startsWith("0") && s[1] != '.') {
                setText(lastText)
                setSelection(start)
                listener?.onInputChanged2()
                return
            }
        } else if (num0Count == 1) {
            if (s.length > 1 && s.toString().startsWith("0")) {
                var v = s.toString().substring(1, 2)
                if (v != ".") {
                    setText(lastText)
                    setSelection(start)
                    listener?.onInputChanged2()
                    return
                }
            }
        }
        // Reached only when every check passes; this is the one place lastText advances.
        lastText = text.toString()
        listener?.onInputChanged2()
    }

    /**
     * Same trimming as the two-decimal filter, with the limit at three. dest "1.234" gives v = 1,
     * so a fourth decimal keystroke is dropped; "1.23" gives v = 0, so the keystroke is accepted.
     * Edits at or before the dot are not trimmed.
     */
    inner class DecimalInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            //删除等特殊字符， 直接返回
            if (source != null && source.isEmpty()) {
                return null
            }
            val destStr: String = dest.toString()
            val arr =
                destStr.split(".")
            if (arr.size > 1) {
                val digits = arr[1].length
                if (dend <= destStr.indexOf(".")) {
                    return null
                }
                val v: Int = digits + 1 - 3
                if (v > 0 && source != null) { //如果输入会使小数点后超过3位，把输入原始字符串截断
                    return source.subSequence(start, end - v)
                }
            }
            return null
        }
    }

    /**
     * @Describe 设置小数点输入框的监听
     * @param onDialogClickListener
     */
    fun setOnThreeEditTextChangeListener(onDialogClickListener: OnThreeEditTextChangeListener) {
        this.listener = onDialogClickListener
    }

    interface OnThreeEditTextChangeListener {
        fun onInputChanged2()
    }
}
