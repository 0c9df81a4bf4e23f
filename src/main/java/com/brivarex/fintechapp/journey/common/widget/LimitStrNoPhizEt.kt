/*
 * Edit text that checks each change in onTextChanged: it can strip spaces, and when two or more
 * characters arrive at once it tests only those characters with AppUtils.hasInvalidChar. If they
 * fail, it puts back the last accepted text. restoring marks the setText call made by that
 * rollback, so the nested onTextChanged it triggers only records the restored text and clears the
 * flag.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brivarex.fintechapp.journey.common.utils.AppUtils

/**
 * limit String EditText
 * Not allowed to enter emoji String
 */
class LimitStrNoPhizEt : AppCompatEditText, TextWatcher {
    // 是否回退
    private var restoring = false
    private var textBeforeChange: String? = null
    /**
     * Text after the last accepted change, used as the rollback target.
     */
    private var lastValidText = ""
    private var stripSpaces = true

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (!restoring) {
            textBeforeChange = s.toString()
        }
    }

    override fun onTextChanged(seq: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(seq, start, before, count)
        val mEt = this.text
        val text = mEt.toString()
        // Space stripping works on seq and calls setText, which runs onTextChanged again on the
        // text without spaces. The cursor is put at the start of the change.
        if (stripSpaces && text.contains(" ")) {
            val splitA = seq.toString().split(" ")
            val buffer = StringBuffer()
            for (item in splitA) {
                buffer.append(item)
            }
            setText(buffer.toString())
            setSelection(start)
        }

        // 结束位置
        val selectionEnd: Int = Selection.getSelectionEnd(mEt)

        // Single-character edits are accepted without a check. Pasting "ab" at index 3 checks only
        // the span from 3 to 5.
        if (!restoring) {
            // A change of two or more chars counts as a paste. Only the inserted span is checked.
            if (count >= 2) {
                // ctrl c , ctrl v operation
                val content = seq!!.subSequence(start, start + count)
                if (AppUtils.hasInvalidChar(content.toString())) {
                    restoring = true
                    setText(lastValidText)
                    setSelection(start)
                } else {
                    // Remember for next time
                    lastValidText = seq.toString()
                }
            } else {
                // Remember for next time
                lastValidText = seq.toString()
            }
        } else {
            restoring = false
            lastValidText = seq.toString()
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * Keeps spaces in the text from now on; no call here turns stripping back on.
     */
    fun setIsHaveSpacing() {
        stripSpaces = false
    }
}
