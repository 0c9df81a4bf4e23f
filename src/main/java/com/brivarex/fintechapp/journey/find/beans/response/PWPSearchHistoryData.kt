package com.brivarex.fintechapp.journey.find.beans.response

/**
 * 搜索历史
 */
data class PWPSearchHistoryData(
    val searchList: ArrayList<HistoryData>?
)
