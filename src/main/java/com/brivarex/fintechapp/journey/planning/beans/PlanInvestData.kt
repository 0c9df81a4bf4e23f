/*
 * Describes one point by its index, with a radius defaulting to 8f and a color resource.
 */
package com.brivarex.fintechapp.journey.planning.beans

import com.brivarex.fintechapp.journey.R

data class PlanInvestData(val pointIndex: Int, val pointRadius: Float = 8f, val color:Int = R.color.color_DB0011)
