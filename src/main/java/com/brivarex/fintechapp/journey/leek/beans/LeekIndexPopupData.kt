/*
 * Mutable popup option holding an optional color, text, type code and selection flag.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class LeekIndexPopupData(
    var color: Int?,
    var text: String,
    var type: Int,
    var isSelected: Boolean
) {
    /**
     * Both constant groups reuse the values 0 and 1.
     */
    companion object {
        const val AVERAGE_LINE_FIVE_DAYS = 0
        const val AVERAGE_LINE_TEN_DAYS = 1
        const val TYPE_WI_INDEX = 0
        const val TYPE_SH_INDEX = 1
    }
}
