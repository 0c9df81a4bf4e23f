package com.brivarex.fintechapp.journey.common.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for amount fields: keeps the text within [setMaxLength] characters (no limit until
 * it is set) and, once the text holds a decimal point, allows at most two digits after it. Text
 * that is cut keeps its leading part.
 */
class AmountInputFilter(context: Context) : InputFilter {

    private var maxLength = Int.MAX_VALUE

    fun setMaxLength(length: Int) {
        maxLength = length
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Room left once the replaced range is taken out of dest.
        val keep = maxLength - (dest.length - (dend - dstart))
        var accepted: CharSequence = if (keep <= 0) "" else if (keep >= end - start) source.subSequence(start, end) else source.subSequence(start, start + keep)
        val result = StringBuilder(dest).replace(dstart, dend, accepted.toString()).toString()
        val dot = result.indexOf('.')
        if (dot >= 0) {
            val extra = result.length - dot - 1 - DECIMALS
            // Input that holds the point or follows it can push it past two decimals: trim that input.
            if (extra > 0 && dot < dstart + accepted.length) {
                val cut = if (dot >= dstart && extra > accepted.length - (dot - dstart) - 1) dot - dstart else accepted.length - extra
                accepted = accepted.subSequence(0, cut.coerceAtLeast(0))
            }
        }
        return if (accepted.length == end - start) null else accepted
    }

    private companion object {
        const val DECIMALS = 2
    }
}
