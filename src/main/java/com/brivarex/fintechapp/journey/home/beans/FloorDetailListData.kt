/*
 * Wraps a nullable list of FloorDetail as one Serializable object.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.io.Serializable

data class FloorDetailListData(
    val floorDetailList: ArrayList<FloorDetail>?
) : Serializable
