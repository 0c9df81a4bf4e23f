/*
 * Shows a localized risk-tolerance label in a TextView for levels 0 to 5 and leaves the view alone
 * for any other level.
 */
package com.brivarex.fintechapp.journey.common.utils

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.brivarex.fintechapp.journey.R

object RiskLevelHelper {

    /**
     * Returns null outside 0..5 so that setRiskText can return early.
     */
    private fun riskLabel(context: Context, riskTolerance: Int): String? {
        return when (riskTolerance) {
            0 -> context.resources.getString(R.string.conservative)
            1 -> context.resources.getString(R.string.cautious)
            2 -> context.resources.getString(R.string.robustness)
            3 -> context.resources.getString(R.string.balanced)
            4 -> context.resources.getString(R.string.aggressive)
            5 -> context.resources.getString(R.string.accelerated)
            else -> null
        }
    }

    /**
     * Only whether s is empty matters; its text is never shown. With a non-empty s, the level
     * number is prefixed, so level 3 shows "3" followed by the balanced string. A null or default
     * s shows the plain label.
     */
    fun setRiskText(context: Context, riskTolerance: Int, tv: TextView, s: String? = "") {
        val txt = riskLabel(context, riskTolerance) ?: return
        if (TextUtils.isEmpty(s)) {
            tv.text = txt
        } else {
            tv.text = riskTolerance.toString() + txt
        }
    }
}
