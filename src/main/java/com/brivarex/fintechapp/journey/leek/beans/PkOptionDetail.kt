/*
 * Holds one option's text, count, selection flag and percentage string, along with values derived
 * from them for display.
 */
package com.brivarex.fintechapp.journey.leek.beans

import com.brivarex.fintechapp.journey.common.extension.formatNumericString

data class PkOptionDetail(
        val content: String,
        val optionTitle: String,
        val contentPkOptionId: String,
        val dataCnt: Int,
        val selectFlag: Int,
        val percentage: String
) {
    val formatPercent: String
        get() {
            // Formats with thousands grouping and no decimal places, then appends a percent sign.
            return percentage.formatNumericString("###,##0")+"%"
        }

    val isSelected: Boolean
        get() {
            // Only the flag value 1 counts as selected.
            return selectFlag == 1

        }
}
