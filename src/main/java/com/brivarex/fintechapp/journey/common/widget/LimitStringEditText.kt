/*
 * Edit text whose afterTextChanged puts back the previous text whenever AppUtils.textWidth of the
 * new text exceeds limitLength, which is 10 unless it is changed.
 */
package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brivarex.fintechapp.journey.common.extension.moveCursorToEnd
import com.brivarex.fintechapp.journey.common.utils.AppUtils

class LimitStringEditText(ctx: Context, attrs: AttributeSet) : AppCompatEditText(ctx, attrs), TextWatcher {
    /**
     * Last accepted text; it is null until the first accepted edit and is not updated when the
     * field is emptied.
     */
    private var lastText: String? = null
    private var limitLength = 10

    init {
        addTextChangedListener(this)
    }

    fun setLimitLength(limitLength: Int) {
        this.limitLength = limitLength
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val text: String = editable?.toString() ?: ""
        if (TextUtils.isEmpty(text)) {
            return
        }
        // setText calls afterTextChanged again with lastText, which is within the limit, so it is
        // stored again without a loop. A null lastText empties the field and returns early.
        if (AppUtils.textWidth(text) > limitLength) {
            setText(lastText)
            moveCursorToEnd()
        } else {
            lastText = text
        }
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(sequence, start, before, count)
    }

}
