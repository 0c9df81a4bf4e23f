/*
 * A numeric text field that accepts only digits and a dot, keeps at most two decimal places and
 * can clamp to a maximum value. Keystrokes first pass DecimalInputFilter, which trims input that
 * would add a third decimal digit. The resulting text is then checked in onTextChanged, which
 * restores lastText, the last accepted value, whenever a rule is broken. Because the view
 * registers itself as its own TextWatcher, every setText re-enters onTextChanged, so restored or
 * clamped text is validated again, and that nested pass updates lastText and notifies the
 * listener.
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
import com.brivarex.fintechapp.journey.common.utils.NumberUtils

/**
 * @Describe 只能输入数字。并显示小数点。
 */
class JustNumEditText : AppCompatEditText, TextWatcher {
    private var listener: OnEditTextChangeListener? = null
    /**
     * Last text that passed every check; restoring it is how rejected edits are undone.
     */
    private var lastText = ""
    /**
     * Length at which the stricter long-number checks begin; setJustNumDigit replaces it.
     */
    private var maxLength = 13
    /**
     * A value of zero or below means no upper bound; only a value above 0 turns on the clamp in
     * onTextChanged.
     */
    private var maxValue = -1.0  // [0~max]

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
            listener?.onInputChanged()
            return
        }
        // 如果输入的数据，比最大值大。替换为最大值。
        if (maxValue > 0 && NumberUtils.isDecimalString(s.toString())
            && s.toString().toDouble() > maxValue
        ) {
            // With maxValue 100.0, typing 150 becomes "100.0". The nested onTextChanged then
            // accepts that text and notifies, so no notify is needed here.
            setText(maxValue.toString())
            return
        }

        // 删除或者输入内容可能会导致：  0003.33，或者，。48。45。这种情况，重置输入内容
        // first number is dot
        if (s.length == 1 && s.toString() == ".") {
            setText("")
            setSelection(0)
            listener?.onInputChanged()
            return
        }
        if (countChar(s.toString(), '.') > 1) {
            setText(lastText)
            setSelection(start)
            listener?.onInputChanged()
            return
        }
        // At or beyond maxLength the text must contain a dot at index maxLength - 3 or later, with
        // at most two decimals. With the default of 13, "1234567890.12" passes and "1234567890123"
        // is restored to lastText.
        if (s.length >= maxLength) {
            if (countChar(s.toString(), '.') < 1) {
                setText(lastText)
                setSelection(start)
                listener?.onInputChanged()
                return
            }
            if (s.toString().indexOf('.') < (maxLength - 3)) {
                setText(lastText)
                setSelection(start)
                listener?.onInputChanged()
                return
            }
            if ((s.toString().split("."))[0].length > maxLength - 1 || (s.toString().split("."))[1].length > 2) {
                setText(lastText)
                setSelection(start)
                listener?.onInputChanged()
                return
            }
            lastText = text.toString()
        }

        // 只有一个0，或者一个是 '0.'开头的数
        val num0Count = countChar(s.toString(), '0')
        // Rejects a leading zero not followed by a dot: "00" and "05" are restored, while "0.05"
        // is kept. Reading s[1] is in range here because two zeros imply at least two characters.
        if (num0Count > 1) {
            if (s.toString().startsWith("0") && s[1] != '.') {
                setText(lastText)
                setSelection(start)
                listener?.onInputChanged()
                return
            }
        } else if (num0Count == 1) {
            if (s.length > 1 && s.toString().startsWith("0")) {
                val sub = s.toString().substring(1, 2)
                if (sub != ".") {
                    setText(lastText)
                    setSelection(start)
                    listener?.onInputChanged()
                    return
                }
            }
        }


        // Mid-length text with a dot keeps at most two decimals. The rejecting branch skips
        // notifying because the nested setText pass does it.
        if (3 <= s.length && s.length < maxLength && s.contains(".")) {
            val split = s.toString().split(".")
            if (split[1].length > 2) {
                setText(lastText)
                setSelection(start)
                return
            } else {
                lastText = text.toString()
                listener?.onInputChanged()
            }
        } else {
            lastText = text.toString()
            listener?.onInputChanged()
        }
    }

    /**
     * Runs before the text changes. Deletions, and edits ending at or before the dot, pass
     * untouched. Otherwise v is how far one inserted character would push the decimals past two,
     * and that many characters are cut from the end of source. Example: dest "3.14" gives v = 1,
     * so a typed "5" becomes empty and is dropped, while "3.1" gives v = 0 and the digit is
     * accepted. Returning null keeps source as typed.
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
                val v: Int = digits + 1 - 2
                if (v > 0 && source != null) { //如果输入会使小数点后超过2位，把输入原始字符串截断
                    return source.subSequence(start, end - v)
                }
            }
            return null
        }
    }

    /**
     * @Describe 设置输入的最大位数
     */
    fun setJustNumDigit(digit: Int) {
        // maxLength counts characters including the dot, so it is digit + 1; passing 12 restores
        // the default of 13.
        this.maxLength = digit + 1
    }

    fun setMax(value: Double) {
        this.maxValue = value
    }

    /**
     * @Describe 设置小数点输入框的监听
     * @param onDialogClickListener
     */
    fun setOnEditTextChangeListener(onDialogClickListener: OnEditTextChangeListener) {
        this.listener = onDialogClickListener
    }

    interface OnEditTextChangeListener {
        fun onInputChanged()
    }
}
