/*
 * Rolls back edits to a numeric EditText by putting back the last accepted text whenever the new
 * text breaks the format allowed for inputType. onTextChanged first picks a length cap from
 * inputType and from whether a dot is present, then runs a chain of checks. The first failing
 * check calls restoreText and returns, and text that passes every check becomes lastValidText.
 * afterTextChanged only notifies the listener so the confirm button can be refreshed.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class DecimalInputWatcher(private val editText: EditText, private val inputType: Int) : TextWatcher {

    /**
     * Starts empty, so a rejected first character leaves the field empty.
     */
    private var lastValidText: String = ""
    private var maxLength = 3
    private var maxLengthWithDot = 0
    private var maxLengthNoDot = 0

    private fun countChar(str: String, c: Char): Int {
        var count = 0
        for (i in str.indices) {
            if (str[i] == c) count++
        }
        return count
    }

    /**
     * setText runs this watcher again on the restored text. setSelection throws when
     * cursorPosition is past the end of the shorter restored text; the exception is caught, so the
     * caret stays where setText left it.
     */
    private fun restoreText(cursorPosition: Int) {
        editText.setText(lastValidText)
        try {
            editText.setSelection(cursorPosition)
        } catch (_: Exception) {
        }
    }

    override fun beforeTextChanged(c: CharSequence, s: Int, cc: Int, a: Int) {}
    /** Told after each edit of the field. */
    interface Listener {
        fun refreshConfirmButton()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun afterTextChanged(e: Editable) {
        listener?.refreshConfirmButton()
    }

    /**
     * s is where the change starts in the new text, and it is reused as the caret position on
     * rollback. Empty text skips every check and leaves lastValidText unchanged.
     */
    override fun onTextChanged(c: CharSequence, s: Int, b: Int, count: Int) {
        if (c.isNotEmpty()) {
            val dotCount = countChar(c.toString(), '.')

            // Caps are 0: 3 digits or 5 with a dot, 1: 3 or 6, 2: 5 or 10, 3: 10 or 13. Any other
            // inputType keeps the previous maxLength, which starts at 3.
            when (inputType) {
                0 -> if (dotCount >= 1) {
                    maxLengthWithDot = 5
                    maxLength = maxLengthWithDot  //xx.xx
                } else {
                    maxLengthNoDot = 3
                    maxLength = maxLengthNoDot  //xxx
                }
                1 -> if (dotCount >= 1) {
                    maxLengthWithDot = 6
                    maxLength = maxLengthWithDot  //xx.xxx
                } else {
                    maxLengthNoDot = 3
                    maxLength = maxLengthNoDot  //xxx
                }
                2 -> if (dotCount >= 1) {
                    maxLengthWithDot = 10
                    maxLength = maxLengthWithDot  //xxxxx.xxxx
                } else {
                    maxLengthNoDot = 5
                    maxLength = maxLengthNoDot  //xxxxx
                }
                3 -> if (dotCount >= 1) {
                    maxLengthWithDot = 13
                    maxLength = maxLengthWithDot  //xxxxxxxxxx.xx
                } else {
                    maxLengthNoDot = 10
                    maxLength = maxLengthNoDot  //xxxxxxxxxx
                }
                else ->{}
            }

            //统计字符串中.的个数，如果.的个数大于1，return
            if (dotCount > 1) {
                restoreText(s)
                return
            }

            // Example for inputType 0: "123.4" has one dot, so the cap is 5 and it passes, while
            // "1234" is over the no-dot cap of 3.
            if (c.length > maxLength) {
                restoreText(s)
                return
            }

            //统计0的个数
            val zeroCount = countChar(c.toString(), '0')

            //如果0的个数大于1，且以00开头，那么不允许输入
            if (zeroCount > 1) {
                if (c.toString().startsWith("00")) {
                    restoreText(s)
                    return
                }
            } else if (zeroCount == 1 && c.length > 1) {
                //如果0的个数是1，且第一个字符是0，第二个字符不是.，那么不允许输入
                if (c.toString().startsWith("0")) {
                    val second = c.toString().substring(1, 2)
                    if (second != ".") {
                        restoreText(s)
                        return
                    }
                }
            }

            // Applies when there is no dot and catches leading zeros that the rules above let
            // through, such as "050".
            if (maxLength == maxLengthNoDot) {
                if (c.length > 1) {
                    val first = c.toString().substring(0, 1)
                    if (first == "0") {
                        restoreText(s)
                        return
                    }
                }
            }

            // With one dot, split gives the integer and fraction parts; "12." yields "12" and "",
            // so index 1 exists. Type 2 allows 5 integer and 4 fraction digits and type 3 allows
            // 10 and 2. Other types allow 2 integer digits, with the fraction bounded only by
            // maxLength.
            if (maxLength == maxLengthWithDot) {
                countChar(c.toString().split(".")[0], '0')

                when (inputType) {
                    2 -> if (c.toString().split(".")[1].length > 4) {
                        restoreText(s)
                        return
                    } else if (c.toString().split(".")[0].length > 5) {
                        restoreText(s)
                        return
                    }
                    3 -> if (c.toString().split(".")[1].length > 2) {
                        restoreText(s)
                        return
                    } else if (c.toString().split(".")[0].length > 10) {
                        restoreText(s)
                        return
                    }
                    else -> if (c.toString().split(".")[0].length > 2) {
                        restoreText(s)
                        return
                    }
                }
            }

            // A leading dot is refused. Otherwise the text is parsed as a number, and values of
            // 100 or more are kept only for inputType 2 and 3, so "99.5" is accepted for type 0
            // while "100" is rolled back.
            val first = c.toString().substring(0, 1)
            if (first == ".") {
                restoreText(s)
                return
            } else {
                if (c.toString().toDouble() < 100) {
                    lastValidText = c.toString()
                } else if (c.toString().toDouble() >= 100) {
                    if (inputType == 2 || inputType == 3) {
                        lastValidText = c.toString()
                    } else {
                        restoreText(s)
                        return
                    }
                }
            }
        }
    }
}
