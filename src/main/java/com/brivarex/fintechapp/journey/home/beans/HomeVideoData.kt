/*
 * Groups one titled column of videos; Serializable for Java object serialization.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class HomeVideoData(
    val columnTitle: String,
    val videoVOList: ArrayList<VideoVO>

) : Serializable
