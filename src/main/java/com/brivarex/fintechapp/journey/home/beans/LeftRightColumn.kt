/*
 * Describes one column by block, sorting value, title, id and a list of VideoVOList entries.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

/**
 * copy() is shallow, so copies share the same mutable videoVOList.
 */
data class LeftRightColumn(
    val columnBlock: Int,
    val columnSorting: Int,
    val columnTitle: String,
    val id: Long,
    val trackElementContent: String,
    val videoVOList: ArrayList<VideoVOList>
): Serializable
