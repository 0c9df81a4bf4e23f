package com.brivarex.fintechapp.journey.common.widget

import android.text.InputFilter
import android.text.Spanned

class IntRangeInputFilter(private var min: Int, private var max: Int) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        try {
            // Checks the text as it would be after the edit, e.g. "3" typed after "12" is checked
            // as 123. Empty text is kept so the field can be cleared. Text that does not parse,
            // like "-", is rejected.
            val result = dest.toString().replaceRange(dstart, dend, source.toString().substring(start, end))
            if (result.isEmpty()) {
                return null
            }
            val input = result.toInt()

            if (isInRange(min, max, input)) {
                return null
            }
        } catch (nfe: Exception) {
        }
        // Returning empty rejects the edit; returning null keeps it.
        return ""
    }

    // 上限不大于下限时不做限制
    private fun isInRange(min: Int, max: Int, input: Int): Boolean {
        return max <= min || input in min..max
    }
}
