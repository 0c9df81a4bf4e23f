/*
 * Immutable value pairing an integer range and a set of section numbers with a flag and a colour
 * int.
 */
package com.brivarex.fintechapp.journey.vip.widget

import androidx.annotation.ColorInt

import kotlin.ranges.IntRange as TimelineRange

data class TimelineMeat(
    val timelineRange: TimelineRange,
    val sections: Set<Int>,
    val lastMore: Boolean,
    @ColorInt val color: Int
)
