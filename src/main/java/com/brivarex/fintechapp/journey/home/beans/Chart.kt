/*
 * Pairs an integer chart type with optional history entries and update time.
 */
package com.brivarex.fintechapp.journey.home.beans

data class Chart (
        val chartType : Int,
        val jiuyanHistoryChartList : List <JiuyanHistoryChart>?,
        val updateTime : Long?
)
