package com.brivarex.fintechapp.journey.common.widget

import android.text.InputFilter
import android.text.Spanned

class IntRangeInputFilter(private var min: Int, private var max: Int) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        try {
            // Appends the typed text to the current text, e.g. "12" + "3" is checked as 123. Text
            // that does not parse, like "-", is rejected.
            val input = (dest.toString() + source.toString()).toInt()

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
