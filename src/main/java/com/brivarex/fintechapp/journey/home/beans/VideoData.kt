/*
 * One page of video entries, with page size and total page and row counts.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class VideoData(
    val data: ArrayList<VideoVOList>,
    val pageSize: Int,
    val totalPage: Int,
    val totalRow: Int
) : Serializable
