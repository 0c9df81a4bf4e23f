/*
 * Wraps an optional list of point task entries; null is allowed.
 */
package com.brivarex.fintechapp.journey.home.beans

import java.util.ArrayList

data class CommonPointTaskData(
    val pointTaskData: ArrayList<PointTaskDataX>?
)
