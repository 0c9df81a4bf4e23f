/*
 * Describes one report floor; all four fields default to null, and the codes for
 * marketReportFloorType are listed in the companion.
 */
package com.brivarex.fintechapp.journey.find.beans.response

data class MarketReportFloorInfo(
    val marketReportFloorName: String? = null,
    val marketReportFloorType: Int? = null,
    val articleSimple: ArticleSimple? = null,
    val informationSimple: InformationSimple? = null
) {
    /**
     * Codes run from 1 to 3; no code is defined for 0 or null.
     */
    companion object {
        /**
         * 找声音
         */
        const val FIND_VOICE = 1

        /**
         * 今日点评
         */
        const val TODAY_COMMENT = 2

        /**
         * 每日点评
         */
        const val EVERYDAY_COMMENT = 3
    }
}
