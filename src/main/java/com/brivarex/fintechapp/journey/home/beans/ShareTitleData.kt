/*
 * Pairs a list of PointTaskData with counts of remaining tasks and remaining points.
 */
package com.brivarex.fintechapp.journey.home.beans

data class ShareTitleData(
    val pointTaskData: List<PointTaskData>,
    val remainTaskCount: Int,
    val remainTaskPoint: Int
)
