/*
 * Holds a titled contest with a start and end time, a total count and its list of options.
 */
package com.brivarex.fintechapp.journey.leek.beans

data class PkDetail(
        val title: String?,
        val startTime: Long?,
        val endTime: Long?,
        val contentPkId: String?,
        val allDataCnt: Int,
        val pkOptionList: List<PkOptionDetail>?
) {
    val isRunning: Boolean
        get() {
            // A null end time becomes 0, so the contest then reads as not running.
            return (endTime ?: 0L) >= System.currentTimeMillis()
        }
}
