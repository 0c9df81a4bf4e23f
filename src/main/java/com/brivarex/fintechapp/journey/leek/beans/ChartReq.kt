/*
 * Holds the request values for a chart: index code, interval and jiuyan type. They default to
 * "000001.SH", "1Y" and "0", and the companion object keeps other index and interval codes.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class ChartReq(
    var indexCode: String = SH_INDEX,
    var interval: String = ONE_YEAR,
    var jiuyanType: String = LEEK_SCORE
){
    companion object{
        const val SH_INDEX = "000001.SH"
        const val SH = "000300.SH"
        const val LEEK_SCORE = "0"
        const val ONE_YEAR = "1Y"
        const val THREE_YEAR = "3Y"
        const val FIVE_YEAR = "5Y"
        const val LEEK_FIVE_DAYS = "5D"
        const val LEEK_TEN_DAYS = "10D"
        const val ONE_MONTH = "1M"
        const val ONE_WEEK = "1W"
    }
}
